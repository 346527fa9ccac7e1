/*
 * Chooses once, at class load, which runtime permissions the app must request: none below API 23,
 * otherwise audio recording and external storage read and write.
 */
package app.permission2;

import android.Manifest;
import android.os.Build;

public class Permissions {

    public static String[] audioPermissions;
    public static String[] storagePermissions;

    static {
        // Below this level the fields get empty arrays rather than null, so they are never null.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            // android 系统，定义一些不需要动态授权的权限
            audioPermissions = new String[0];
            storagePermissions = new String[0];
        } else {
            // android 6.0，定义一些需要动态授权的权限
            audioPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
            storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }
}
