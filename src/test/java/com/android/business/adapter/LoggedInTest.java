package com.android.business.adapter;

import org.junit.After;
import org.junit.Before;

/**
 * A stand-in test whose every test runs logged in as the site's admin.
 */
public abstract class LoggedInTest extends StandInTest {

    @Before
    public void login() throws Exception {
        StandInSession.logIn("admin", "admin123");
    }

    @After
    public void logout() throws Exception {
        StandInSession.logout();
    }
}
