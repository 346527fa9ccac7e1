/*
 * Base class for tests that need StandInSession. It starts the session once before a subclass's
 * first test and stops it after that subclass's last test. waitFor drains the Robolectric main
 * looper before each check, so results that background work posts to the main thread become
 * visible, and it fails the test once the deadline passes.
 */
package com.android.business.adapter;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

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

    public interface Condition {
        boolean met();
    }

    /**
     * Lets the main looper run what background tasks post to it until the condition holds, for up
     * to 25 s (the heartbeat runs on its own thread every 10 s: two beats).
     */
    public static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 25000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.met()) {
                return;
            }
            // The deadline is checked only after the condition fails, so a condition met on the
            // last pass still succeeds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
