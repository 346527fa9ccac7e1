/*
 * Builds absolute file paths in one folder from a millisecond time stamp; the folder comes from
 * PreferenceUtils.context, which must be set before any call.
 */
package app.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of the files a snapshot or a local recording writes, under the app's external files
 * folder, stamped with the current time.
 */
public class FileNameUtils {

    public static String getSnapshotFileName() {
        return new File(folder(), stamp() + ".jpg").getAbsolutePath();
    }

    /**
     * [0] the video file (.dav), [1] the snapshot taken when recording starts (.jpg).
     */
    public static String[] getRecordFileNames() {
        // One stamp is used for both names, so the video and its picture share a base name even if
        // the clock ticks between the two files.
        String name = stamp();
        return new String[]{new File(folder(), name + ".dav").getAbsolutePath(),
                new File(folder(), name + ".jpg").getAbsolutePath()};
    }

    private static File folder() {
        return PreferenceUtils.context.getExternalFilesDir(null);
    }

    private static String stamp() {
        // A new format is made per call because SimpleDateFormat is not thread-safe; Locale.US
        // keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
