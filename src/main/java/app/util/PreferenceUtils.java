/*
 * Reads and writes string values in one private preferences file named darwin, through the static
 * context, which must be set before the first call.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login values the app keeps between starts (ip, port, username, password, uuid, group_id).
 */
public class PreferenceUtils {
    public static Context context;

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("darwin", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        preferences().edit().putString(key, value).apply();
    }
}
