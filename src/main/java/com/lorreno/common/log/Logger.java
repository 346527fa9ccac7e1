/*
 * Gates logcat output by one static level shared by every tag, starting at 1 so only errors print
 * until setLogLevel raises it. Each method checks the level again on every call.
 */
package com.lorreno.common.log;

import android.util.Log;

/**
 * Log of the SDK layers. Level 1 shows errors only, 3 adds info and 4 and above add debug lines.
 */
public class Logger {
    private static int logLevel = 1;

    /** logFile is not used: the log goes to logcat only. */
    public static void setLogLevel(int level, String logFile) {
        logLevel = level;
    }

    public static void d(String tag, String msg) {
        if (logLevel >= 4) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel >= 3) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        // A level of 0 or below silences errors too.
        if (logLevel >= 1) {
            Log.e(tag, msg);
        }
    }
}
