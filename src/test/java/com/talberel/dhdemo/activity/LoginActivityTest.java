package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.talberel.darwin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void opensWithTheSavedLoginFilledIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("darwin", Context.MODE_PRIVATE).edit()
                .putString("username", "system").putString("password", "secret")
                .putString("ip", "127.0.0.1").putString("port", "8443").commit();

        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);

        assertEquals("system", activity.usernameInput.getText().toString());
        assertEquals("secret", activity.passwordInput.getText().toString());
        assertEquals("127.0.0.1", activity.ipInput.getText().toString());
        assertEquals("8443", activity.portInput.getText().toString());
        assertEquals(activity.loginButton, activity.findViewById(R.id.tv_login));
    }

    @Test
    public void loginAsksForCredentialsFirstThenForTheAddress() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        TextView login = activity.findViewById(R.id.tv_login);

        activity.passwordInput.setText("secret");
        login.performClick();
        assertEquals(activity.getString(R.string.username_and_password_cannot_empty), ShadowToast.getTextOfLatestToast());

        activity.usernameInput.setText("system");
        activity.portInput.setText("8443");
        login.performClick();
        assertEquals(activity.getString(R.string.ip_and_port_cannot_empty), ShadowToast.getTextOfLatestToast());
    }
}
