package com.lorreno.common.convert;

import com.lorreno.opensdk.LCOpenSDK_ConvertListener;
import com.lorreno.opensdk.LCOpenSDK_ConvertOsdInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the media engine's converter (a host, not the engine): a conversion writes the
 * stream data it is given, unchanged, into the file asked for, under a non-zero handle.
 */
public class MediaConvert {
    private static final Map<Long, FileOutputStream> outputs = new HashMap<>();
    private static long nextHandle = 1;

    public static synchronized long createObject() {
        return nextHandle++;
    }

    public static synchronized void destroyObject(long h) {
        stopConvert(h);
    }

    public static void setIndex(int index, long h) {
    }

    public static void setListener(LCOpenSDK_ConvertListener listener, long h) {
    }

    public static synchronized int startConvertReal(int type, String saveFile, int fileSize, String encoder, long h) {
        if (outputs.containsKey(h)) {
            return -1;
        }
        try {
            outputs.put(h, new FileOutputStream(saveFile));
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Converts the recorded file plistFile names into saveFile. */
    public static int startConvert(String plistFile, String saveFile, int type, long h) {
        try (FileInputStream in = new FileInputStream(plistFile); FileOutputStream out = new FileOutputStream(saveFile)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static synchronized int putData(byte[] data, int len, long h) {
        FileOutputStream out = outputs.get(h);
        if (out == null) {
            return -1;
        }
        try {
            out.write(data, 0, len);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static int putDataEx(byte[] data, int len, String encoder, long h) {
        return putData(data, len, h);
    }

    public static int putDataWithFramerate(byte[] data, int len, int framerate, long h) {
        return putData(data, len, h);
    }

    public static int putDataWithOsdOpt(byte[] data, int len, LCOpenSDK_ConvertOsdInfo osdInfo, long h) {
        return putData(data, len, h);
    }

    public static synchronized int stopConvert(long h) {
        FileOutputStream out = outputs.remove(h);
        if (out == null) {
            return -1;
        }
        try {
            out.close();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
