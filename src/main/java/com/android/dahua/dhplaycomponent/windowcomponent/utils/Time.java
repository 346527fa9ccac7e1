/*
 * Wraps a count of seconds; seekAsync passes it on as seconds.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

/**
 * 播放时间(秒)
 */
public class Time {
    private long mSeconds;

    public Time(long seconds) {
        mSeconds = seconds;
    }

    public long toSeconds() {
        return mSeconds;
    }
}
