/*
 * Lets a strategy drive page movement from cell gestures after initWindowMove binds it to a
 * PlayWindow. The moving and end calls each get downE, curE, both velocities and a Direction, so
 * the strategy can measure a drag without keeping its own start point; only the end call adds
 * isFast.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * 单元窗口拖动翻页策略
 */
public interface IWindowMove {
    void initWindowMove(PlayWindow playWin);

    boolean onCellMoving(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    boolean onCellMoveEnd(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction, boolean isFast);

    boolean isMoving();

    boolean onCellDown(CellWindow cell, MotionEvent event);
}
