/*
 * Turns one-finger drags on a play window's surface into doTranslate calls, passing the raw view
 * coordinates of each move.
 */
package com.lorreno.opensdk.media;

import android.view.MotionEvent;
import android.view.View;

import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * Touch handler of a play window's surface: a one-finger drag pans the zoomed picture.
 */
public class GestureListener implements View.OnTouchListener {
    private final LCOpenSDK_EventListener listener;
    private final LCOpenSDK_PlayWindow playWindow;

    public GestureListener(LCOpenSDK_EventListener listener, LCOpenSDK_PlayWindow playWindow) {
        this.listener = listener;
        this.playWindow = playWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and up events, and moves with two or more fingers, are not forwarded.
        if (event.getPointerCount() == 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            playWindow.doTranslate(event.getX(), event.getY());
        }
        // Returning true consumes every event, ignored ones included, so the view keeps receiving
        // the gesture's later moves.
        return true;
    }
}
