/*
 * Robolectric tests for PermissionRequester's whole flow. Permissions already held are reported at
 * once, and missing ones are asked for through a started PermissionActivity. A denial leads either
 * to a retry dialog or to a dialog that sends the user to the app's settings screen. Each test
 * drives the real activity by hand: it catches the intent the requester starts, builds the
 * activity from it, feeds it a permission result, then clicks dialog buttons. The callback writes
 * each event into calls, so every assertion compares the event sequence as one string.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.talberel.darwin.R;
import com.velvara.permission.core.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The callback built in setUp appends to this list in call order. JUnit makes a new instance
     * per test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private Application app;
    private Activity host;
    private PermissionRequester requester;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        requester = new PermissionRequester(new PermissionRequester.PermissionCallback() {
            public void onAllGranted() { calls.add("granted"); }
            public void onDenied() { calls.add("denied"); }
            public void onSettingsReturned(boolean success) { calls.add("settings " + success); }
        });
    }

    /** Asks for the permissions and returns the PermissionActivity it started, or null. */
    private PermissionActivity request(String... permissions) {
        requester.requestPermissions(host, permissions);
        // Nothing is started when every permission is already held, and then this helper returns
        // null.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    private PermissionActivity open(Intent intent) {
        // By the time setup() returns, the activity has already asked for the permissions, because
        // the tests read that request straight afterwards.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        // Draining this intent means a test's next getNextStartedActivity call sees only later
        // starts, such as a repeat PermissionActivity or the settings screen.
        shadowOf(app).getNextStartedActivity(); // the system's permission prompt
        return activity;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Click handlers may post work to the main looper. Idling it runs that work before the
        // test checks calls or started intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog answer(PermissionActivity activity, String[] permissions, int... results) {
        // 6 is the request code the activity asks with, as the missing-permission test asserts,
        // and a result is handled only under that code.
        activity.onRequestPermissionsResult(6, permissions, results);
        assertTrue(activity.isFinishing());
        // This is the dialog the result opened, or null when none was shown, as after a full
        // grant.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void allGrantedCallsOnAllGrantedAtOnce() {
        shadowOf(app).grantPermissions(AUDIO);
        // Null here means no PermissionActivity was started, and the callback already fired inside
        // requestPermissions.
        assertNull(request(AUDIO));
        assertEquals("[granted]", calls.toString());
    }

    @Test
    public void missingOnesOpenPermissionActivityAndGrantCallsOnAllGranted() {
        shadowOf(app).grantPermissions(AUDIO);
        PermissionActivity activity = request(AUDIO, READ);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only the missing READ is asked for, because AUDIO is already granted.
        assertArrayEquals(new String[]{READ}, asked.requestedPermissions);
        assertEquals(6, asked.requestCode);
        assertNull(answer(activity, asked.requestedPermissions, PackageManager.PERMISSION_GRANTED));
        assertEquals("[granted]", calls.toString());
    }

    @Test
    public void resultWithOtherRequestCodeIsIgnored() {
        PermissionActivity activity = request(AUDIO);
        // Code 7 differs from the activity's 6, so the activity finishes but no callback runs.
        activity.onRequestPermissionsResult(7, new String[]{AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void denialExplainsThenRetryAsksAgainAndCancelReportsDenied() {
        PermissionActivity activity = request(AUDIO);
        // The flag is set after the request but before the answer, so it is read when the denial
        // comes in. True selects the explain-and-retry dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        AlertDialog dialog = answer(activity, new String[]{AUDIO}, PackageManager.PERMISSION_DENIED);
        // The expected text drops the 、 separator from the microphone label, since only one group
        // is named.
        assertEquals(app.getString(R.string.permission_request_due_to_reject, app.getString(R.string.permission_microphone).replace("、", "")),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Retry starts a fresh PermissionActivity carrying the same permissions in its
        // "permissions" extra, and no callback runs yet.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), again.getComponent().getClassName());
        assertArrayEquals(new String[]{AUDIO}, again.getStringArrayExtra("permissions"));
        assertTrue(calls.isEmpty());

        // The rationale flag is still set, so the second denial shows the same kind of dialog. Its
        // negative button then ends the flow as denied.
        AlertDialog second = answer(open(again),
                new String[]{AUDIO}, PackageManager.PERMISSION_DENIED);
        click(second, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[denied]", calls.toString());
    }

    @Test
    public void permanentDenialShowsSettingsDialogNamingPermissionsAndOpensDetails() {
        PermissionActivity activity = request(AUDIO, READ, WRITE);
        // AUDIO and WRITE get no rationale flag, which marks them as permanently denied.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        AlertDialog dialog = answer(activity, new String[]{AUDIO, READ, WRITE}, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        // READ could be asked again, but the permanent denials win and both groups are named once.
        assertEquals("Please allow microphone、storage in the app's settings.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The positive button opens this app's details page in system settings and reports
        // settings true.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
        assertEquals("[settings true]", calls.toString());
    }

    @Test
    public void settingsDialogCancelReportsDeniedAndUnopenableSettingsReportFalse() {
        // AUDIO has no rationale flag, so its denial gives the settings dialog, and that dialog's
        // negative button reports denied.
        AlertDialog dialog = answer(request(AUDIO), new String[]{AUDIO}, PackageManager.PERMISSION_DENIED);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[denied]", calls.toString());

        dialog = answer(request(AUDIO), new String[]{AUDIO}, PackageManager.PERMISSION_DENIED);
        shadowOf(app).checkActivities(true); // no activity handles the details screen
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // When the details screen cannot be started, the user gets the permission_failed_by_rom
        // toast and the callback gets settings false. calls still holds the first round's denied.
        assertEquals(app.getString(R.string.permission_failed_by_rom), ShadowToast.getTextOfLatestToast());
        assertEquals("[denied, settings false]", calls.toString());
    }
}
