/*
 * Loads the native library at most once. The flag is set only after loadLibrary returns, so a
 * failed load is tried again by the next init.
 */
package com.lorreno.opensdk;

/**
 * Loads the media engine library whose native methods the SDK classes declare (BusinessManager).
 */
public class Loader {
    private static boolean loaded = false;

    public static synchronized void init() {
        if (!loaded) {
            System.loadLibrary("CommonSDK");
            loaded = true;
        }
    }
}
