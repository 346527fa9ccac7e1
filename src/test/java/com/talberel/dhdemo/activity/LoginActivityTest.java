package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.TextView;

import com.android.business.adapter.StandInTest;
import com.android.business.adapter.StandInSession;
import com.talberel.darwin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginActivityTest extends StandInTest {

    /**
     * The preferences file the screen reads at start and writes after a good login. Robolectric
     * gives each test a fresh application, so it starts empty in every test.
     */
    private static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("darwin", Context.MODE_PRIVATE);
    }

    private static LoginActivity logIn(String password) throws InterruptedException {
        return logIn(password, String.valueOf(StandInSession.server.getPort()));
    }

    private static LoginActivity logIn(String password, String port) throws InterruptedException {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.usernameInput.setText("admin");
        activity.passwordInput.setText(password);
        activity.ipInput.setText("127.0.0.1");
        activity.portInput.setText(port);
        activity.loginButton.performClick();

        // The progress dialog must be up right after the click and show the logging-in text;
        // without it the click never started the login call.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.logging_in), ((TextView) progress.findViewById(R.id.tx_content)).getText());
        // Polls for at most 400 × 25 ms = 10 s. Each turn runs the main-thread tasks the login
        // posted, and the loop ends as soon as the dialog closes. A login that hangs returns after
        // 10 s and then fails on the later assertions.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void opensWithTheSavedLoginFilledIn() {
        // Seeded before the activity is created, because the screen fills its inputs from these
        // keys when it starts.
        saved().edit().putString("username", "system").putString("password", "secret")
                .putString("ip", "127.0.0.1").putString("port", "8443").commit();

        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);

        assertEquals("system", activity.usernameInput.getText().toString());
        assertEquals("secret", activity.passwordInput.getText().toString());
        assertEquals("127.0.0.1", activity.ipInput.getText().toString());
        assertEquals("8443", activity.portInput.getText().toString());
        // loginButton is the same view as tv_login, which the validation test clicks by id.
        assertEquals(activity.loginButton, activity.findViewById(R.id.tv_login));
    }

    @Test
    public void turningThePhoneKeepsTheScreenAndWhatWasTyped() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().usernameInput.setText("system");
        // A copy of the current configuration, so orientation is the only thing that changes.
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;

        // Robolectric recreates the activity unless it handles the change itself. Either way the
        // typed username must survive and the screen must stay open.
        controller.configurationChange(turned);

        assertFalse(controller.get().isFinishing());
        assertEquals("system", controller.get().usernameInput.getText().toString());
    }

    @Test
    public void loginAsksForCredentialsFirstThenForTheAddress() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        TextView login = activity.findViewById(R.id.tv_login);

        // Username is empty, so the credentials message shows even though ip and port are empty
        // too.
        activity.passwordInput.setText("secret");
        login.performClick();
        assertEquals(activity.getString(R.string.username_and_password_cannot_empty), ShadowToast.getTextOfLatestToast());

        // Credentials are now filled but ip is still empty, so the address message shows.
        // Credentials are therefore checked before ip and port.
        activity.usernameInput.setText("system");
        activity.portInput.setText("8443");
        login.performClick();
        assertEquals(activity.getString(R.string.ip_and_port_cannot_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightPasswordSavesTheLoginAndOpensTheTree() throws Exception {
        LoginActivity activity = logIn("admin123");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrganizationTreeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("admin", saved().getString("username", null));
        assertEquals("admin123", saved().getString("password", null));
        assertEquals("127.0.0.1", saved().getString("ip", null));
        assertEquals(String.valueOf(StandInSession.server.getPort()), saved().getString("port", null));
        // Only the presence of uuid is checked, not its value.
        assertNotNull(saved().getString("uuid", null));
        StandInSession.logout();
    }

    @Test
    public void wrongPasswordSaysLoginFailedAndStays() throws Exception {
        LoginActivity activity = logIn("wrong");

        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was saved: the password key appears only after a successful login.
        assertNull(saved().getString("password", null));
    }

    @Test
    public void aPortOutOfRangeSaysLoginFailedAndStays() throws Exception {
        // 99999 is above the highest TCP port, 65535, but still a valid int. The screen therefore
        // goes through the full round trip with the progress dialog, and only then reports
        // failure.
        LoginActivity activity = logIn("admin123", "99999");

        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Past the int range the screen says so at once, and asks nothing.
        int toasts = ShadowToast.shownToastCount();
        // 99999999999 exceeds 2147483647, the largest int; the count check proves the click added
        // exactly one toast.
        activity.portInput.setText("99999999999");
        activity.loginButton.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
    }
}
