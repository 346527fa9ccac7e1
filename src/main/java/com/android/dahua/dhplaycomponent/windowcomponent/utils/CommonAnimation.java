/*
 * Moves a page window with translate animations, which shift only where the view is drawn. One
 * method leaves the real move to its listener; the other moves the view first and animates it in
 * from its old place.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.android.dahua.dhplaycomponent.windowcomponent.event.WindowMoveHelper;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;

/**
 * 页面滑动动画
 */
public class CommonAnimation {
    private static final long MOVE_BACK_TIME = 200;

    /**
     * Slides the page from where it is to (toX, toY); the listener decides where it ends up, since
     * the view itself is not moved.
     */
    public void moveWindowWithListener(PageWindow pageWin, int toX, int toY, Animation.AnimationListener listener, long duration) {
        // Deltas count from the current place: a page at x 0 with toX -1080 slides 1080 px left.
        TranslateAnimation animation = new TranslateAnimation(0, toX - pageWin.getX(), 0, toY - pageWin.getY());
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        pageWin.startAnimation(animation);
    }

    /**
     * Puts the page at toX at once and slides it there from where it was.
     */
    public void moveWindow(PageWindow pageWin, int toX, int toY, boolean fillAfter) {
        // Offsets are the old place minus the target. Moving x from 300 to 0 gives fromX 300, so
        // the view jumps to 0 and is drawn sliding from 300 back to 0.
        float fromX = pageWin.getX() - toX;
        float fromY = pageWin.getY() - toY;
        WindowMoveHelper.setWinPostionWithX(pageWin, toX);
        pageWin.setY(toY);
        TranslateAnimation animation = new TranslateAnimation(fromX, 0, fromY, 0);
        animation.setDuration(MOVE_BACK_TIME);
        animation.setFillAfter(fillAfter);
        pageWin.startAnimation(animation);
    }
}
