/*
 * Plays camera requests through an LCOpenSDK_PlayWindow initialised on a bare FrameLayout with
 * window index 3, recording URL, start and result callbacks as strings. The first test follows one
 * stream from its URL to the played state. It snapshots and records while the stream plays and
 * checks that stopPlay ends both. The second test uses an empty server address to get a play
 * failure. The third checks that CameraRequest.toJson escapes a quote and a backslash in the
 * password, so parsing the JSON gives the password back unchanged.
 */
package com.lorreno.opensdk;

import static com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindowTest.camera;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.video.CameraRequest;

@RunWith(RobolectricTestRunner.class)
public class LCOpenSDK_PlayWindowTest {
    /**
     * Appended from player callbacks and copied under the lock when read.
     */
    private final List<String> events = new ArrayList<>();
    private LCOpenSDK_PlayWindow window;

    private class Events extends LCOpenSDK_EventListener {
        @Override
        public void onStreamUrl(int index, String url, int streamType) {
            add("url " + index + " " + url);
        }

        @Override
        public void onPlayBegan(int index) {
            add("began " + index);
        }

        @Override
        public void onPlayerResult(int index, String code, int type) {
            add("result " + index + " " + code + " " + type);
        }
    }

    private void add(String event) {
        synchronized (events) {
            events.add(event);
        }
    }

    @Before
    public void setUp() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        window = new LCOpenSDK_PlayWindow();
        window.initPlayWindow(RuntimeEnvironment.getApplication(), container, 3);
        window.setWindowListener(new Events());
    }

    /**
     * Drains the main looper between checks so callbacks posted to it get delivered, and returns a
     * copy, possibly shorter than count, after 5 s.
     */
    private List<String> awaitEvents(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (events) {
                if (events.size() >= count) {
                    return new ArrayList<>(events);
                }
            }
            Thread.sleep(10);
        }
        return new ArrayList<>(events);
    }

    @Test
    public void expressCameraPlaysAndReportsBeganAndFirstFrame() throws Exception {
        // 0 means the request was accepted; the stream's progress arrives later as events.
        assertEquals(0, window.playWithJsonString(camera("1000021$1$0$0", "127.0.0.1").toJsonString()));

        List<String> got = awaitEvents(3);
        // The URL joins server address, port 9100, the uri and the camera id, then the stream type
        // 1 that camera() sets, giving the trailing "/1".
        assertEquals("url 3 rtsp://127.0.0.1:9100/evo-apigw/admin/API/MTS/Video/1000021$1$0$0/1", got.get(0));
        assertEquals("began 3", got.get(1));
        assertEquals("result 3 1 2", got.get(2));
        assertTrue(window.isStreamPlayed());
        assertEquals(0, window.playAudio());

        File snap = File.createTempFile("snap", ".png");
        // A snapshot writes a non-empty file while the stream plays; after stopPlay the same call
        // returns -1.
        assertEquals(0, window.snapShot(snap.getPath()));
        assertTrue(snap.length() > 0);
        File record = new File(snap.getParent(), "record.mp4");
        // The record file must exist as soon as startRecord returns.
        assertEquals(0, window.startRecord(record.getPath(), 1, 0));
        assertTrue(window.isRecording() && record.exists());

        window.stopPlay();
        assertTrue(!window.isRecording() && !window.isStreamPlayed());
        assertEquals(-1, window.snapShot(snap.getPath()));
    }

    @Test
    public void failingPrepareComesBackAsPlayFailure() throws Exception {
        window.playWithJsonString(camera("1000021$1$0$0", "").toJsonString());

        assertEquals("[result 3 -1 99]", awaitEvents(1).toString());
        assertTrue(!window.isStreamPlayed());
    }

    @Test
    public void aPasswordWithQuoteAndBackslashReachesThePlayerAsTyped() throws Exception {
        // The password holds a double quote and a backslash, both of which must be escaped inside
        // a JSON string.
        String live = new CameraRequest("t", "rtsp://127.0.0.1/live", "admin", "pa\"ss\\1", 0, "k", 0.0,
                "1000021", 1, 0, false, false).toJson();
        String playback = new CameraRequest("t", "rtsp://127.0.0.1/back", "admin", "pa\"ss\\1", 0, "k", 0.0,
                false, 1, "1000021", 1, 0, false, 0L, 0L, "f1", false).toJson();

        // The live request nests its fields under RTSPRTCamera and the playback request under
        // RTSPPBCamera.
        assertEquals("pa\"ss\\1", new JSONObject(live).getJSONObject("RTSPRTCamera").getString("pwd"));
        assertEquals("pa\"ss\\1", new JSONObject(playback).getJSONObject("RTSPPBCamera").getString("pwd"));
    }
}
