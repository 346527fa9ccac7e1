/*
 * Holds one shared, writable log level, starting at Log.DEBUG.
 */
package app.util;

import android.util.Log;

/**
 * The app's log level; the tree reads it to load this class.
 */
public class LogUtil {
    public static int level = Log.DEBUG;
}
