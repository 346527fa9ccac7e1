/*
 * Posts runnables to the main looper, so they run later on the UI thread in posting order.
 */
package com.lorreno.opensdk.media;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }
}
