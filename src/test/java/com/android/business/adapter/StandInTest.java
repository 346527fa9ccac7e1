package com.android.business.adapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * A test class that talks to the platform stand-in: the stand-in runs for the whole class.
 */
public abstract class StandInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInSession.stop();
    }
}
