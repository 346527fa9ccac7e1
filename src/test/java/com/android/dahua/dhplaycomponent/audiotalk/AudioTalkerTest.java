/*
 * Drives AudioTalker through a talk session and records each listener callback as a string in one
 * list, so a whole run can be compared as text. onTalkPlayReady starts sampling and playback from
 * inside the callback and records their return codes, which interleaves them with the record and
 * receive events. The second test gives an empty server address, so preparation fails and only the
 * error result arrives.
 */
package com.android.dahua.dhplaycomponent.audiotalk;

import static org.junit.Assert.assertEquals;

import com.android.dahua.dhplaycomponent.audiotalk.param.ExpressTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioTalkerTest {
    /**
     * Written from the talker's callback threads and read by the test thread, hence every access
     * is synchronized on the list.
     */
    private final List<String> events = new ArrayList<>();
    private AudioTalker talker;

    private class Events extends LCOpenSDK_TalkerListener {
        @Override
        public void onAudioRecord(byte[] bytes, int w, int i, int i2, int l) {
            add("record " + w);
        }

        @Override
        public void onAudioReceive(byte[] bytes, int w, int i, int i2, int l) {
            add("receive " + w);
        }

        @Override
        public void onTalkPlayReady() {
            add("ready");
            // The ready callback is where sampling and sound are started; the later stop and start
            // calls are checked against this state.
            add("sample " + talker.startSampleAudio());
            add("sound " + talker.playSound());
        }

        @Override
        public void onTalkResult(String error, int type) {
            add("result " + error + " " + type);
        }
    }

    private void add(String event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /**
     * Polls every 10 ms for up to 5 s and returns the list as text whether or not the count was
     * reached, so a timeout shows up as a mismatching string rather than an exception.
     */
    private String awaitEvents(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            synchronized (events) {
                if (events.size() >= count) {
                    return events.toString();
                }
            }
            Thread.sleep(10);
        }
        return events.toString();
    }

    /**
     * Builds the talk request for one camera on port 9100 with fixed sample and encoding settings;
     * only the server address varies between tests.
     */
    private static ExpressTalk talk(String serverIp) {
        ExpressTalkParam param = new ExpressTalkParam();
        param.setCameraID("1000021");
        param.setServerIp(serverIp);
        param.setServerPort(9100);
        param.setUri("/evo-apigw/admin/API/MTS/Audio/");
        param.setTalkType(1);
        param.setTransMode(1);
        param.setSampleRate(8000);
        param.setSampleDepth(16);
        param.setEncodeType(14);
        return new ExpressTalk(param);
    }

    @Test
    public void expressTalkGetsReadyThenSamplesAndPlaysUntilStopped() throws Exception {
        talker = new AudioTalker(talk("127.0.0.1"));
        talker.setListener(new Events());

        // startTalk returns 0 even when preparation later fails; the outcome arrives through
        // onTalkResult.
        assertEquals(0, talker.startTalk());
        assertEquals("[ready, record 320, sample 0, receive 320, sound 0, result 1 2]", awaitEvents(6));

        assertEquals(0, talker.stopSampleAudio());
        assertEquals(0, talker.stopSound());
        // Stopping sampling a second time returns -1 because sampling is no longer running.
        assertEquals(-1, talker.stopSampleAudio());
        talker.stopTalk();
        // stopTalk completes later, so the loop retries startSampleAudio until it returns -1 or 5
        // s pass.
        long end = System.currentTimeMillis() + 5000;
        while (talker.startSampleAudio() != -1 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(-1, talker.startSampleAudio());
        // After destroy, playSound returns -1.
        talker.destroy();
        assertEquals(-1, talker.playSound());
    }

    @Test
    public void talkWhosePrepareFailsReportsTheError() throws Exception {
        // An empty server address yields one result with error "-1" and type 99, after which
        // sampling cannot start.
        talker = new AudioTalker(talk(""));
        talker.setListener(new Events());

        assertEquals(0, talker.startTalk());
        assertEquals("[result -1 99]", awaitEvents(1));
        assertEquals(-1, talker.startSampleAudio());
    }
}
