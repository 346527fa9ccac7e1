/*
 * Base class that logs in before each test and logs out after it, so one test's session and
 * heartbeat do not carry into the next.
 */
package com.android.business.adapter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceUtils;

/**
 * A stand-in test whose every test runs logged in as the site's admin, with the server's address
 * saved as the login screen saves it.
 */
public abstract class LoggedInTest extends StandInTest {

    @Before
    public void login() throws Exception {
        StandInSession.logIn("admin", "admin123");
        // PreferenceUtils needs its context before any putString, so this assignment comes first.
        // The saved port is the one the server actually bound.
        PreferenceUtils.context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString("ip", "127.0.0.1");
        PreferenceUtils.putString("port", String.valueOf(StandInSession.server.getPort()));
    }

    @After
    public void logout() throws Exception {
        StandInSession.logout();
    }
}
