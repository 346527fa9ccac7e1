/*
 * Drives the launcher activity, and optionally the login flow, on the main looper while printing
 * each screen's visible view tree. start resolves the launcher class by reflection from the
 * package manager's launch intent, builds it with setup, idles the looper, and prints it with
 * show. logIn fills the login fields, polls until either a next activity starts or a toast
 * appears, and binds ReconnectService before building the next screen. print walks each decor view
 * recursively and shows only visible views.
 */
package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.business.adapter.StandInSession;
import com.talberel.darwin.R;
import com.talberel.dhdemo.push.ReconnectService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: launches the manifest's launcher activity and prints
 * what the screen shows; with -Dstart.user and -Dstart.password it also logs in to the platform
 * stand-in as that site user. Run it with the commands in README.md; the normal test run leaves it
 * out.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is loaded by name from the launch intent, so this class depends on no
        // particular screen.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so the decor view is
        // laid out before it is printed.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        show(activity);

        String user = System.getProperty("start.user");
        // The login runs only when start.user is set; the password defaults to empty.
        if (user != null) {
            logIn(activity, user, System.getProperty("start.password", ""));
        }
    }

    /**
     * Types a site user of the platform stand-in, started here on 127.0.0.1, into the login screen,
     * taps login and shows the screen that follows.
     */
    @SuppressWarnings("unchecked")
    private static void logIn(Activity login, String user, String password) throws Exception {
        // The server is started before its port is read into the port field.
        StandInSession.start();
        ((TextView) login.findViewById(R.id.et_username)).setText(user);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        ((TextView) login.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ((TextView) login.findViewById(R.id.et_port)).setText(String.valueOf(StandInSession.server.getPort()));
        login.findViewById(R.id.tv_login).performClick();
        show(login);
        Intent next = null;
        // Polls for at most 400 × 25 ms = 10 s. It stops early once an activity is started, or
        // once any toast appears, such as a login error.
        for (int i = 0; i < 400 && next == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            next = shadowOf(login).getNextStartedActivity();
        }
        // When no screen followed, only the toast's text is printed, which is null if the poll
        // simply timed out.
        if (next == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        // The host hands the app's service binder to the screen that binds it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(login, ReconnectService.class), Robolectric.setupService(ReconnectService.class).onBind(null));
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // This builds the screen whose intent the login started, the same way start builds the
        // launcher.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        // Idles for about 1 s in 25 ms steps so that the new screen's background work can post its
        // results before printing.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        show(activity);
    }

    private static void show(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        // Only the most recent dialog is printed, and only while it is still showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("Dialog:");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id with no resource entry, such as one generated
            // at runtime; such a view is printed without an id.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        // TextView subclasses such as buttons and edit fields print their text and hint. Other
        // views print only if they have a resource id.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " hint=\"" + text.getHint() + "\"";
            System.out.println(indent + view.getClass().getSimpleName() + id + " \"" + text.getText() + "\"" + hint);
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Indentation deepens only below a view with an id, so unnamed layout wrappers add
                // no levels.
                print(group.getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
