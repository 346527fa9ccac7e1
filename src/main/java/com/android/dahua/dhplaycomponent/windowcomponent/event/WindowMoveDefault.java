/*
 * Switches pages without tracking the drag. Move events are ignored, and at move end a Right
 * direction asks the page handle for the previous page while a Left direction asks for the next
 * one. Speed and isFast have no effect, and no animation runs.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowMoveDefault implements IWindowMove {

    public PlayWindow mPlayWin;
    @Override
    public void initWindowMove(PlayWindow playWin) {
        mPlayWin = playWin;
    }

    @Override
    public boolean onCellMoving(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
        return false;
    }

    @Override
    public boolean onCellMoveEnd(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction,boolean isFast) {
        // Only the exact Right and Left values trigger a switch; diagonal directions such as
        // Right_up, and vertical ones, do nothing.
        if (direction == Direction.Right) {
            mPlayWin.getPageHandle().doPrePageTask();
        } else if (direction == Direction.Left) {
            mPlayWin.getPageHandle().doNextPageTask();
        }
        // The result is false whether or not a page switch was requested.
        return false;
    }

    @Override
    public boolean isMoving() {
        // This always returns false because no drag state is kept.
        return false;
    }

    @Override
    public boolean onCellDown(CellWindow cell, MotionEvent event) {
        return false;
    }
}
