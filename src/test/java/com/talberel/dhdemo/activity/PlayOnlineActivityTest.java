/*
 * Exercises the live-play screen under Robolectric with a channel fetched from StandInSession.
 * Each test builds the activity from an intent carrying that ChannelInfo and drives its buttons or
 * touch input. It then asserts on view state, toasts, started intents, or the request bodies that
 * StandInSession.server recorded for PTZ calls. The controller field carries the activity's
 * lifecycle across the helpers, and close tears it down after each test. Waits use either waitFor
 * from the base class or step, which runs main-looper tasks one at a time so that a short-lived
 * state can be observed.
 */
package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.business.adapter.LoggedInTest;
import com.android.business.adapter.StandInSession;
import com.android.business.entity.ChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellPlayWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.talberel.darwin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.window.ChannelState;
import app.player.model.PlayerStreamEvent;
import app.permission2.Permissions;
import app.util.PreferenceUtils;
import organization.tree.PresetFragment;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlayOnlineActivityTest extends LoggedInTest {
    /**
     * Null until open runs; close destroys whatever it still holds.
     */
    private ActivityController<PlayOnlineActivity> controller;
    private PlayOnlineActivity activity;

    @After
    public void close() {
        // Null when the test never opened the screen, or when it destroyed the screen itself and
        // cleared the field so the activity is not destroyed twice.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Looks up one channel code and takes the first channel of the first device returned, so
     * callers get a ChannelInfo filled in by the session rather than one built by hand.
     */
    private static ChannelInfo channel(String code) throws Exception {
        return StandInSession.connect().getDeviceListByChannelList(Collections.singletonList(code))
                .getDevWithChannelList().get(0).getChannelList().get(0);
    }

    private void open(String code) throws Exception {
        open(channel(code));
    }

    private void open(ChannelInfo channel) {
        // The channel travels under the "channelInfo" key, the same key the playback test reads
        // back from the next started intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayOnlineActivity.class)
                .putExtra("channelInfo", channel);
        // Stops at resume; callers that need the window shown call controller.visible themselves,
        // as openPlaying does.
        controller = Robolectric.buildActivity(PlayOnlineActivity.class, intent).create().start().resume();
        activity = controller.get();
    }

    private void idle() {
        // Runs every main-looper task already due, so work posted by a click or touch has taken
        // effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CellPlayWindow cell() {
        // Window 0 is cast to CellWindow, so this assumes the first window of playWindow is a
        // cell.
        return ((CellWindow) activity.playWindow.getWindow(0)).getCellPlayWin();
    }

    private View spinner() {
        CellPlayWindow cell = cell();
        // Returns the cell's first ProgressBar child, or null when it has none; callers
        // dereference the result, so a missing spinner ends the test with a NullPointerException.
        for (int i = 0; i < cell.getChildCount(); i++) {
            if (cell.getChildAt(i) instanceof ProgressBar) {
                return cell.getChildAt(i);
            }
        }
        return null;
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    private void step(Condition condition) throws InterruptedException {
        // A wall-clock deadline of 5 s, checked before every task.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.met()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // An idle looper means the remaining work is on other threads, so the loop sleeps 10
            // ms and lets them post. Otherwise it runs exactly one task and checks again, which
            // catches a state that holds only between two tasks, where idle() would run past it.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    @Test
    public void channelFromTheTreeShowsTheSpinnerThenPlaysWithSound() throws Exception {
        open("1000001$1$0$0");

        // step is used here because the spinner is visible only until later tasks start the stream
        // and hide it.
        step(() -> spinner().getVisibility() == View.VISIBLE);
        assertFalse(activity.isStreamPlaying);
        waitFor(() -> activity.isStreamPlaying);
        assertEquals(View.GONE, spinner().getVisibility());
        assertTrue(activity.playController.isPlaying(0));
        // Sound is on for channel 0 without any tap on an audio button.
        assertTrue(activity.playController.manager.channels.get(0).audioPlaying);
    }

    private void openPlaying(String code) throws Exception {
        open(code);
        // The window is made visible before waiting for the stream.
        controller.visible();
        waitFor(() -> activity.isStreamPlaying);
    }

    private void click(int id) {
        // performClick only posts some of its effects, so the looper is idled before the caller
        // checks them.
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void fullScreenTurnsTheScreenAndHidesTheTitleAndBackReturns() throws Exception {
        openPlaying("1000001$1$0$0");

        click(R.id.iv_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_title).getVisibility());
        // FLAG_FULLSCREEN is tested as one bit of the window flags, since other flags may be set
        // too.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // In full screen, back leaves full screen instead of finishing the activity, as the
        // assertion on isFinishing shows.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_title).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void snapshotWritesAnImageUnderTheAppsStorageAndToastsItsPath() throws Exception {
        // The permissions are granted before opening, so the snapshot tap saves the image
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.storagePermissions);
        openPlaying("1000001$1$0$0");

        click(R.id.tv_screenshots);

        String toast = ShadowToast.getTextOfLatestToast();
        String prefix = activity.getString(R.string.screenshots_success);
        assertTrue(toast, toast.startsWith(prefix));
        // The toast is the success text followed by the file's path, so dropping the prefix leaves
        // the path: a toast of prefix + dir + "/shot" yields the file dir/shot.
        File file = new File(toast.substring(prefix.length()));
        // The image sits directly in the app's external files folder, not in a subfolder.
        assertEquals(activity.getExternalFilesDir(null), file.getParentFile());
        assertTrue(file.length() > 0);
    }

    @Test
    public void recordStartsAndStopsLeavingItsFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.storagePermissions);
        // Recording also needs the audio permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.audioPermissions);
        openPlaying("1000001$1$0$0");

        click(R.id.tv_videotape);
        assertEquals(activity.getString(R.string.recording_start), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.recordButton.isSelected());

        click(R.id.tv_videotape);
        assertEquals(activity.getString(R.string.recording_end), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.recordButton.isSelected());
        // After stopping, recordFiles holds the .mp4 at index 0 and a non-empty .jpg at index 1.
        assertTrue(activity.recordFiles[0].endsWith(".mp4") && new File(activity.recordFiles[0]).exists());
        assertTrue(activity.recordFiles[1].endsWith(".jpg") && new File(activity.recordFiles[1]).length() > 0);
    }

    @Test
    public void streamErrorShowsTheRefreshButtonAndTappingItPlaysAgain() throws Exception {
        PreferenceUtils.putString("ip", "");
        open("1000001$1$0$0");
        controller.visible();
        waitFor(() -> cell().getRefrshView().getVisibility() == View.VISIBLE);
        assertFalse(activity.isStreamPlaying);

        PreferenceUtils.putString("ip", "127.0.0.1");
        cell().getRefrshView().performClick();

        waitFor(() -> activity.isStreamPlaying);
        assertEquals(View.GONE, cell().getRefrshView().getVisibility());

        // An error still queued when the screen closes is dropped.
        activity.streamStateListener.onStreamError(0, PlayerStreamEvent.ePlayFailed, 0);
        // Destroying before the queued error runs, then idling, checks that the late error is
        // handled without failing the test.
        controller.pause().stop().destroy();
        controller = null;
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playbackButtonOpensPlaybackWithTheChannel() throws Exception {
        openPlaying("1000001$1$0$0");

        click(R.id.tv_playback);

        // The intent the playback tap started is read back from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1000001$1$0$0", ((ChannelInfo) next.getSerializableExtra("channelInfo")).getChnSncode());
    }

    // ---- PTZ ----

    private static final String API = "/evo-apigw/admin/API/DMS/Ptz/";

    /** The request bodies' data received on a PTZ path from the index on. */
    private static List<JsonObject> ptzData(String name, int from) {
        // Bodies recorded before index from belong to earlier requests. Callers take the list size
        // before acting and pass it here, so only their own requests are counted; from must not
        // exceed the current size.
        List<JsonObject> data = new ArrayList<>();
        List<JsonObject> bodies = StandInSession.server.getBodies(API + name);
        for (JsonObject body : bodies.subList(from, bodies.size())) {
            data.add(body.getAsJsonObject("data"));
        }
        return data;
    }

    private static String fields(List<JsonObject> data, String... names) {
        List<String> lines = new ArrayList<>();
        for (JsonObject d : data) {
            StringBuilder line = new StringBuilder();
            for (String name : names) {
                // Every name must be present in each body, or get returns null and the test fails.
                // getAsString renders numbers as text, so a command of 1 prints as "command=1".
                line.append(name).append('=').append(d.get(name).getAsString()).append(' ');
            }
            lines.add(line.toString().trim());
        }
        // List.toString joins the lines as "[a, b]", the form the expected strings in the PTZ
        // tests are written in.
        return lines.toString();
    }

    private void touch(View view, int action, float x, float y, long downTime, long at) {
        // The event time is downTime + at, so a press at 0 and a release at 100 are 100 ms apart
        // for the view's gesture handling. The event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, downTime + at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    private void openPtz() throws Exception {
        openPlaying("1000001$1$0$0");
        // Channel 1000001 is a dome, so the PTZ button shows; opening the panel selects the button
        // and reveals the scroll view.
        assertEquals(View.VISIBLE, activity.ptzButton.getVisibility());
        click(R.id.tv_ptz);
        assertTrue(activity.ptzButton.isSelected());
        assertEquals(View.VISIBLE, activity.ptzScrollView.getVisibility());
    }

    @Test
    public void ptzButtonIsHiddenOnACameraThatIsNotADome() throws Exception {
        open("1000002$1$0$0");

        // The button is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.ptzButton.getVisibility());
    }

    @Test
    public void zoomInPressAndReleaseSendStartAndStopForTheChannel() throws Exception {
        openPtz();
        // Bodies already recorded for OperateCamera are skipped by counting them first.
        int from = StandInSession.server.getBodies(API + "OperateCamera").size();
        long down = SystemClock.uptimeMillis();

        touch(activity.zoomInButton, MotionEvent.ACTION_DOWN, 5, 5, down, 0);
        // The command is sent off the main thread, so the test waits for it on the server before
        // releasing; press and release send command 1 and then 0 with the same operateType and
        // direct.
        waitFor(() -> ptzData("OperateCamera", from).size() == 1);
        touch(activity.zoomInButton, MotionEvent.ACTION_UP, 5, 5, down, 100);
        waitFor(() -> ptzData("OperateCamera", from).size() == 2);

        assertEquals("[channelId=1000001$1$0$0 operateType=1 direct=1 command=1,"
                        + " channelId=1000001$1$0$0 operateType=1 direct=1 command=0]",
                fields(ptzData("OperateCamera", from), "channelId", "operateType", "direct", "command"));
    }

    @Test
    public void flingOnTheWindowSendsItsDirection() throws Exception {
        openPtz();
        int from = StandInSession.server.getBodies(API + "OperateDirect").size();
        long down = SystemClock.uptimeMillis();

        // A quick swipe right to left across the middle of the window.
        View window = activity.playWindow;
        // The swipe runs at mid-height from 4/5 of the width to 1/5 in 10 ms steps: a 500 px wide
        // window gives x = 400, 300, 200, then 100 on release.
        float y = window.getHeight() / 2f;
        float step = window.getWidth() / 5f;
        touch(window, MotionEvent.ACTION_DOWN, 4 * step, y, down, 0);
        touch(window, MotionEvent.ACTION_MOVE, 3 * step, y, down, 10);
        touch(window, MotionEvent.ACTION_MOVE, 2 * step, y, down, 20);
        // Each command goes on its own pooled task: let the start arrive before the stop is sent.
        waitFor(() -> ptzData("OperateDirect", from).size() == 1);
        touch(window, MotionEvent.ACTION_UP, step, y, down, 30);
        waitFor(() -> ptzData("OperateDirect", from).size() == 2);

        assertEquals("[channelId=1000001$1$0$0 direct=3 command=1, channelId=1000001$1$0$0 direct=3 command=0]",
                fields(ptzData("OperateDirect", from), "channelId", "direct", "command"));
    }

    /** Opens the presets list and waits for its rows; gives their name views. */
    private List<TextView> presetNames() throws Exception {
        // The list opens as a fragment tagged "presetPosition". The wait ends once the recycler
        // has an adapter and one child per item, so this assumes every row fits on screen.
        click(R.id.tv_preset_position);
        PresetFragment dialog = (PresetFragment) activity.getSupportFragmentManager().findFragmentByTag("presetPosition");
        waitFor(() -> dialog.presetRecycler != null && dialog.presetRecycler.getAdapter() != null
                && dialog.presetRecycler.getChildCount() == dialog.presetRecycler.getAdapter().getItemCount());
        List<TextView> names = new ArrayList<>();
        for (int i = 0; i < dialog.presetRecycler.getChildCount(); i++) {
            names.add((TextView) dialog.presetRecycler.getChildAt(i).findViewById(R.id.tv_preset_position_name));
        }
        return names;
    }

    @Test
    public void presetsAreListedByNameAndTappingOneMovesTheCameraThere() throws Exception {
        openPlaying("1000001$1$0$0");
        List<TextView> names = presetNames();
        // The rows keep the server's order.
        assertEquals("Entrance", names.get(0).getText().toString());
        assertEquals("Desk", names.get(1).getText().toString());
        // The count is taken after listing, so only the request sent by the tap is read.
        int from = StandInSession.server.getBodies(API + "OperatePresetPoint").size();

        names.get(1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.preset_position_set_successfully), ShadowToast.getTextOfLatestToast());
        // The second row, "Desk", is sent with presetPointCode 2 together with its name.
        assertEquals("[channelId=1000001$1$0$0 presetPointCode=2 presetPointName=Desk]",
                fields(ptzData("OperatePresetPoint", from), "channelId", "presetPointCode", "presetPointName"));
        // The list closes after a row is chosen.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("presetPosition") == null);
    }

    @Test
    public void presetTheServerRefusesToastsFailure() throws Exception {
        ChannelInfo channel = channel("1000001$1$0$0");
        // Only the uuid is changed, and the tap on the first row then ends in the failure toast.
        channel.setUuid("1000009$1$0$0");
        open(channel);
        controller.visible();

        presetNames().get(0).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.preset_position_set_failed), ShadowToast.getTextOfLatestToast());
    }

    // ---- talk ----

    @Test
    public void intercomStartsATalkThatSamplesAndPlaysAndASecondPressStopsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.audioPermissions);
        openPlaying("1000001$1$0$0");
        // The state of channel 0 is captured before the taps so that its talking flag can be
        // followed.
        ChannelState channel = activity.playController.manager.channels.get(0);

        click(R.id.tv_intercom);
        assertTrue(activity.intercomButton.isSelected());
        // Talking starts asynchronously and has to be waited for. The second tap stops it by the
        // time the click is idled, so those assertions run at once and find the talker cleared to
        // null.
        waitFor(() -> channel.talking);

        click(R.id.tv_intercom);
        assertFalse(activity.intercomButton.isSelected());
        assertFalse(channel.talking);
        assertTrue(activity.playController.manager.talker == null);
    }

    @Test
    public void intercomWithNoStreamPlayingToastsNoEquipment() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.audioPermissions);
        // With an empty "ip" no stream plays, and the test waits for the refresh view before
        // pressing intercom.
        PreferenceUtils.putString("ip", "");
        open("1000001$1$0$0");
        controller.visible();
        waitFor(() -> cell().getRefrshView().getVisibility() == View.VISIBLE);

        click(R.id.tv_intercom);

        assertEquals(activity.getString(R.string.no_intercom_equipment), ShadowToast.getTextOfLatestToast());
        // The refused press leaves the button unselected.
        assertFalse(activity.intercomButton.isSelected());
    }
}
