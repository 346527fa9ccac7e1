/*
 * Passes each event on to the listener held by the manager, translating types on the way: the
 * result code is parsed to an int and file times become Time objects.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.lorreno.opensdk.LCOpenSDK_EventListener;

/**
 * Relays the player events of one window to the manager's window call. A stream that began marks
 * the window playing; one that finished or lost its network marks it stopped.
 */
public class PlayerWindowListener extends LCOpenSDK_EventListener {
    /**
     * Every callback looks up getListener() afresh, so a listener swapped on the manager takes
     * effect at the next event.
     */
    private PlayWindowManager mManager;

    public PlayerWindowListener(PlayWindowManager manager) {
        mManager = manager;
    }

    @Override
    public void onPlayerResult(int index, String code, int resultSource) {
        // Integer.parseInt throws NumberFormatException when code is not a decimal integer: "-1"
        // gives -1, but "abc" throws out of this callback.
        mManager.getListener().onPlayerResult(index, Integer.parseInt(code), resultSource);
    }

    @Override
    public void onPlayBegan(int index) {
        // The flag is set before the listener is told, so a listener that asks the manager already
        // sees the window as playing.
        mManager.setPlayingFlag(index, true);
        mManager.getListener().onStreamPlayed(index);
    }

    @Override
    public void onPlayFinished(int index) {
        mManager.setPlayingFlag(index, false);
        mManager.getListener().onPlayFinished(index);
    }

    @Override
    public void onNetworkDisconnected(int index) {
        mManager.setPlayingFlag(index, false);
        mManager.getListener().onNetworkDisconnected(index);
    }

    @Override
    public void onBadFile(int index) {
        mManager.getListener().onBadFile(index);
    }

    @Override
    public void onPlayerTimeAndStamp(int index, String context, long time, long stamp) {
        mManager.getListener().onPlayerTimeAndStamp(index, context, time, stamp);
    }

    @Override
    public void onFileTime(int index, long startTime, long endTime) {
        mManager.getListener().onFileTime(index, new Time(startTime), new Time(endTime));
    }
}
