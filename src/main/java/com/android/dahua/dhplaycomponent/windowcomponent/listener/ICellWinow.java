/*
 * Groups a cell's gesture calls with four isEnable queries for sit position, EPTZ, PTZ and
 * fisheye.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

/**
 * 单元窗口的手势回调, 由 CellWindowGestureListener 触发
 */
public interface ICellWinow {
    void onCellMoveDown(MotionEvent e);

    void onDoubleClick();

    boolean isEnableSitPosition();

    boolean isEnableEPTZ();

    boolean isEnablePTZ();

    boolean isEnableFishEye();

    /**
     * onCellMoving, onScrollMoveing and onFlingMoveing share one parameter list: downE, curE, both
     * velocities and a Direction; onCellMoveEnd adds isFast.
     */
    boolean onCellMoving(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    boolean onScrollMoveing(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    boolean onFlingMoveing(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    /**
     * Fling begin and end return boolean while onFlinging returns nothing; all three take only a
     * Direction.
     */
    boolean onFlingBegin(Direction direction);

    void onFlinging(Direction direction);

    boolean onFlingEnd(Direction direction);

    boolean onTranslateBegin();

    void onTranslate(float x, float y);

    /**
     * Unlike onTranslateBegin, the end of a translate receives a Direction.
     */
    boolean onTranslateEnd(Direction direction);

    boolean onCellMoveEnd(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction, boolean isFast);
}
