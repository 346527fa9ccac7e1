package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.android.business.adapter.DataAdapterInterface;
import com.android.business.adapter.StandInSession;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellPlayWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.talberel.darwin.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import app.core.AppEnvironment;
import app.permission2.Permissions;
import app.util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlayOnlineActivityTest {
    private ActivityController<PlayOnlineActivity> controller;
    private PlayOnlineActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInSession.stop();
    }

    @Before
    public void login() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataAdapterInterface adapter = StandInSession.connect();
        adapter.login("admin", "admin123", "1", "uuid-1", 2, 0);
        PreferenceUtils.context = app;
        PreferenceUtils.putString("ip", "127.0.0.1");
        PreferenceUtils.putString("port", String.valueOf(StandInSession.server.getPort()));
        EnvironmentInfo env = new EnvironmentInfo();
        env.setHttps(true);
        AppEnvironment.AppEnvironmentHolder.instance.environmentInfo = env;
    }

    @After
    public void logout() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StandInSession.logout();
    }

    private static ChannelInfo channel(String code) throws Exception {
        return StandInSession.connect().getDeviceListByChannelList(Collections.singletonList(code))
                .getDevWithChannelList().get(0).getChannelList().get(0);
    }

    private void open(String code) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayOnlineActivity.class)
                .putExtra("channelInfo", channel(code));
        controller = Robolectric.buildActivity(PlayOnlineActivity.class, intent).create().start().resume();
        activity = controller.get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Condition {
        boolean met();
    }

    private void await(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.met()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    private CellPlayWindow cell() {
        return ((CellWindow) activity.playWindow.getWindow(0)).getCellPlayWin();
    }

    private View spinner() {
        CellPlayWindow cell = cell();
        for (int i = 0; i < cell.getChildCount(); i++) {
            if (cell.getChildAt(i) instanceof ProgressBar) {
                return cell.getChildAt(i);
            }
        }
        return null;
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    private void step(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.met()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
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

        step(() -> spinner().getVisibility() == View.VISIBLE);
        assertFalse(activity.isStreamPlaying);
        await(() -> activity.isStreamPlaying);
        assertEquals(View.GONE, spinner().getVisibility());
        assertTrue(activity.playController.isPlaying(0));
        assertTrue(activity.playController.manager.channels.get(0).audioPlaying);
    }

    private void openPlaying(String code) throws Exception {
        open(code);
        controller.visible();
        await(() -> activity.isStreamPlaying);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void fullScreenTurnsTheScreenAndHidesTheTitleAndBackReturns() throws Exception {
        openPlaying("1000001$1$0$0");

        click(R.id.iv_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_title).getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_title).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void snapshotWritesAnImageUnderTheAppsStorageAndToastsItsPath() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.storagePermissions);
        openPlaying("1000001$1$0$0");

        click(R.id.tv_screenshots);

        String toast = ShadowToast.getTextOfLatestToast();
        String prefix = activity.getString(R.string.screenshots_success);
        assertTrue(toast, toast.startsWith(prefix));
        File file = new File(toast.substring(prefix.length()));
        assertEquals(activity.getExternalFilesDir(null), file.getParentFile());
        assertTrue(file.length() > 0);
    }

    @Test
    public void recordStartsAndStopsLeavingItsFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.storagePermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.audioPermissions);
        openPlaying("1000001$1$0$0");

        click(R.id.tv_videotape);
        assertEquals(activity.getString(R.string.recording_start), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.recordButton.isSelected());

        click(R.id.tv_videotape);
        assertEquals(activity.getString(R.string.recording_end), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.recordButton.isSelected());
        assertTrue(activity.recordFiles[0].endsWith(".mp4") && new File(activity.recordFiles[0]).exists());
        assertTrue(activity.recordFiles[1].endsWith(".jpg") && new File(activity.recordFiles[1]).length() > 0);
    }

    @Test
    public void streamErrorShowsTheRefreshButtonAndTappingItPlaysAgain() throws Exception {
        PreferenceUtils.putString("ip", "");
        open("1000001$1$0$0");
        controller.visible();
        await(() -> cell().getRefrshView().getVisibility() == View.VISIBLE);
        assertFalse(activity.isStreamPlaying);

        PreferenceUtils.putString("ip", "127.0.0.1");
        cell().getRefrshView().performClick();

        await(() -> activity.isStreamPlaying);
        assertEquals(View.GONE, cell().getRefrshView().getVisibility());
    }

    @Test
    public void playbackButtonOpensPlaybackWithTheChannel() throws Exception {
        openPlaying("1000001$1$0$0");

        click(R.id.tv_playback);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1000001$1$0$0", ((ChannelInfo) next.getSerializableExtra("channelInfo")).getChnSncode());
    }
}
