package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.tree.TreeNode;
import app.util.PreferenceUtils;

import com.android.business.adapter.StandInTest;
import com.android.business.adapter.StandInSession;
import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.common.PushMessageCode;
import com.google.gson.JsonObject;
import com.talberel.darwin.R;
import com.talberel.dhdemo.push.ReconnectService;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import organization.tree.OrganizationTreeFragment;
import standin.server.AlarmStandIn;
import standin.server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OrganizationTreeActivityTest extends StandInTest {
    /**
     * Set by open. Every test must call open before logOut, which drives this controller to
     * destroy.
     */
    private ActivityController<? extends OrganizationTreeActivity> controller;
    private OrganizationTreeActivity activity;
    /**
     * The tree's RecyclerView. Only rows laid out inside it are seen by rows, row, icon and node.
     */
    private RecyclerView list;

    /** What a successful login leaves behind (LoginTask and LoginCallback). */
    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PreferenceUtils writes through this static context, so it must be set before the
        // putString calls below.
        PreferenceUtils.context = app;
        StandInSession.logIn("admin", "admin123");
        PreferenceUtils.putString("uuid", "uuid-1");
        PreferenceUtils.putString("username", "admin");
        PreferenceUtils.putString("password", "admin123");
        // The host hands the service's binder to the activity that binds it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ReconnectService.class),
                Robolectric.setupService(ReconnectService.class).onBind(null));
    }

    @After
    public void logOut() throws Exception {
        // The session ends first, then the activity goes through pause, stop and destroy.
        StandInSession.logout();
        controller.pause().stop().destroy();
    }

    private void open() throws Exception {
        open(OrganizationTreeActivity.class);
    }

    /**
     * Takes a subclass so a test can observe push callbacks through PushedTreeActivity.
     */
    private void open(Class<? extends OrganizationTreeActivity> screen) throws Exception {
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recycler_view);
        // Returns once the first rows arrive or a toast reports a failed load; the test then
        // checks which one happened.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void treeShowsTheRootAndItsGroups() throws Exception {
        open();
        // Only the root shows at first, with description root. Children carry their parent's name
        // as description.
        assertEquals(Arrays.asList("Headquarters|root"), rows());

        tap("Headquarters");
        assertEquals(Arrays.asList("Headquarters|root", "Building A|Headquarters", "Building B|Headquarters"), rows());
    }

    @Test
    public void tappingAGroupShowsItsChannelsOnlineAndOffline() throws Exception {
        open();
        tap("Headquarters");
        tap("Building A");

        // Expanding Building A inserts its device 1000001 and its two channels right below it,
        // before Building B.
        assertEquals(Arrays.asList("Headquarters|root", "Building A|Headquarters", "1000001|Building A",
                "Lobby dome|Building A", "Lobby side|Building A", "Building B|Headquarters"), rows());
        // The drawable resource id tells online from offline icons for channels, groups and
        // devices.
        assertEquals(R.mipmap.icon_grouptree_channel_normal_online2, icon("Lobby dome"));
        assertEquals(R.mipmap.icon_grouptree_channel_normal_offline, icon("Lobby side"));
        assertEquals(R.mipmap.icon_grouptree_organize_online2, icon("Building A"));
        assertEquals(R.mipmap.icon_grouptree_device_online2, icon("1000001"));

        // Collapsing and opening again fetches the channels again without doubling them.
        tap("Building A");
        tap("Building A");
        // Still six rows: the refetch replaced the children instead of appending them.
        assertEquals(6, rows().size());
    }

    @Test
    public void tappingADeviceShowsItsChannels() throws Exception {
        open();
        tap("Headquarters");
        tap("Building B");
        tap("1000002");

        // Gate appears twice: once under device 1000002 and once directly under Building B.
        assertEquals(Arrays.asList("Headquarters|root", "Building A|Headquarters", "Building B|Headquarters",
                "1000002|Building B", "Gate|1000002", "Gate|Building B"), rows());
        assertEquals(R.mipmap.icon_grouptree_channel_normal_online2, icon("Gate"));
    }

    @Test
    public void tappingAChannelOpensItsLiveView() throws Exception {
        open();
        tap("Headquarters");
        tap("Building A");
        tap("Lobby side");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayOnlineActivity.class.getName(), started.getComponent().getClassName());
        // assertSame holds because an intent that is never parceled returns the very object put
        // in. So the screen passed the node's own channel data.
        assertSame(node("Lobby side").data, started.getSerializableExtra("channelInfo"));
        // The tap also toasts the channel name.
        assertEquals("Lobby side", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsTheLoadFailure() throws Exception {
        // Without a session the first load fails, so open returns through its toast condition.
        StandInSession.logout();
        open();

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.organization_tree_organization_load_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionClosedByTheServerLogsInAgainWithTheSavedUser() throws Exception {
        open();
        // Counted before the close. sessions lists admin's sessions oldest first, so the last one
        // is the screen's current session.
        int before = sessions().size();
        PlatformServer.Session first = sessions().get(before - 1);
        // At least one keepalive on that session shows the heartbeat is running before the session
        // is cut.
        waitFor(() -> first.keepalives >= 1);

        StandInSession.server.closeSessions();
        // Wakes the heartbeat from its sleep so it meets the closed session now, not after its
        // interval.
        HeartBeatImp.getInstance().interruptSleep();

        // Passes only when exactly one new admin session exists and the reconnect service is
        // enabled again.
        waitFor(() -> sessions().size() == before + 1 && activity.reconnectService.reconnectEnabled);
    }

    /** The tree screen, keeping what its push listeners get: alarms apart from the other messages. */
    public static class PushedTreeActivity extends OrganizationTreeActivity {
        /**
         * Filled on whichever thread delivers a push and read by the test with a timed poll, hence
         * blocking queues.
         */
        final BlockingQueue<JSONObject> alarms = new LinkedBlockingQueue<>();
        final BlockingQueue<JSONObject> messages = new LinkedBlockingQueue<>();

        @Override
        public void onPushMessage(Context context, Intent intent, int action, String json, String alias) {
            // The thread name decides the queue: pushes delivered on alarmDispatchThread count as
            // alarms, everything else as messages.
            try {
                (Thread.currentThread().getName().equals("alarmDispatchThread") ? alarms : messages).offer(new JSONObject(json));
            } catch (JSONException e) {
                // Bad JSON fails the test instead of being dropped.
                throw new AssertionError(e);
            }
            // The screen's own handling still runs after the push is recorded.
            super.onPushMessage(context, intent, action, json, alias);
        }
    }

    @Test
    public void pushedAlarmsReachTheAlarmListenerAndNoticesTheMessageListener() throws Exception {
        open(PushedTreeActivity.class);
        PushedTreeActivity screen = (PushedTreeActivity) activity;
        AlarmStandIn platform = StandInSession.server.getAlarmStandIn();
        // Each of the three publishes must return 1. The alarms go out in the order A1004, then
        // A1003.
        assertEquals(1, platform.raiseAlarm("A1004"));
        assertEquals(1, platform.raiseAlarm("A1003"));
        JsonObject offline = new JsonObject();
        offline.addProperty("deviceCode", "1000002");
        offline.addProperty("onlineStatus", 0);
        assertEquals(1, platform.publish("state", "node.status", offline));

        for (String alarm : Arrays.asList("A1004", "A1003")) {
            // poll returns null after 10 s, so a missing alarm fails on the next line. The loop
            // also proves the alarms keep their publish order.
            JSONObject pushed = screen.alarms.poll(10, TimeUnit.SECONDS);
            assertEquals(PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue(), pushed.getInt("cmd"));
            assertEquals(alarm, pushed.getString("alarmCode"));
        }
        JSONObject status = screen.messages.poll(10, TimeUnit.SECONDS);
        assertEquals(PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue(), status.getInt("cmd"));
        assertEquals("1000002", status.getString("deviceId"));
        // The published onlineStatus 0 arrives as status 2 in the device-status notice, and
        // deviceCode comes back as deviceId.
        assertEquals(2, status.getInt("status"));
        // The alarm queue is empty: the status notice reached only the message listener.
        assertTrue(screen.alarms.isEmpty());
    }

    @Test
    public void backOnceShowsAHintAndTwiceWithinTwoSecondsExits() throws Exception {
        open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown consumes the first press and shows the hint.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(activity.getString(R.string.press_again_exit_app), ShadowToast.getTextOfLatestToast());

        // A second press later than two seconds only shows the hint again.
        ShadowToast.reset();
        // Moves the recorded press 2500 ms into the past, beyond the 2000 ms window, so the next
        // press counts as a first one again.
        activity.lastBackPressTime -= 2500;
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(activity.getString(R.string.press_again_exit_app), ShadowToast.getTextOfLatestToast());

        SecurityManager host = System.getSecurityManager();
        // Allows every permission, including putting the host manager back, while System.exit
        // throws a SecurityException carrying its status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This third press comes right after the second, within two seconds, so it calls
            // System.exit; the manager turns that into an exception.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second press within two seconds exits");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even when an assertion fails, so later tests run under the host's manager.
            System.setSecurityManager(host);
        }
    }

    /** Sessions of admin on the server, oldest first. */
    private static List<PlatformServer.Session> sessions() {
        // Keeps the server's order, so index size − 1 is the newest admin session.
        List<PlatformServer.Session> admin = new ArrayList<>();
        for (PlatformServer.Session session : StandInSession.server.getSessions()) {
            if (session.userName.equals("admin")) {
                admin.add(session);
            }
        }
        return admin;
    }

    /**
     * Lists each laid-out row in screen order as name|description, e.g. "Building A|Headquarters".
     * Rows outside the 2000 px layout are not included.
     */
    private List<String> rows() {
        layOut();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_item_name)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_item_description)).getText());
        }
        return rows;
    }

    private View row(String name) {
        layOut();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) {
                return row;
            }
        }
        // The failure message lists the rows on screen, to show what was there instead.
        throw new AssertionError("no row " + name + " in " + rows());
    }

    private int icon(String name) {
        // getCreatedFromResId gives the resource id the row's left image came from, which tests
        // compare with R.mipmap ids.
        return shadowOf(((ImageView) row(name).findViewById(R.id.iv_left)).getDrawable()).getCreatedFromResId();
    }

    private TreeNode node(String name) {
        OrganizationTreeFragment fragment = (OrganizationTreeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Relies on the fragment's nodes list having the same order as the adapter positions.
        return fragment.nodes.get(list.getChildAdapterPosition(row(name)));
    }

    /** Taps the row and waits for what the tap loads. */
    private void tap(String name) throws Exception {
        // Clicks, then waits until the fragment's loading dialog is closed. A tap that only
        // collapses must also leave it closed.
        row(name).performClick();
        waitFor(() -> !((OrganizationTreeFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)).loadingDialog.isShowing());
    }

    private void layOut() {
        // Runs pending main-thread work first, so adapter changes are applied before the layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 480×2000 measure and layout pass makes the RecyclerView create its child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }
}
