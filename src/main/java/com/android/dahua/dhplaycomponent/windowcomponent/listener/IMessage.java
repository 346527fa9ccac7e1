/*
 * Cells report touches, gestures, surface events and control clicks through these methods, and
 * always pass themselves. PlayWindow.EventHandle is the implementation shown: it maps the cell's
 * grid position to a window index before telling the window listener. A boolean result says
 * whether the event was consumed; false leaves it to the caller.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/**
 * Events from the page and its cells to the play window: touches, selection, cell gestures and
 * control clicks. Each cell passes itself, so its position and window index can be looked up.
 */
public interface IMessage {
    boolean dispatchTouchEvent(MotionEvent ev);

    /**
     * In the shown implementation this is true while the page move policy is dragging the page.
     */
    boolean isDraging();

    void notifyMaxResume();

    /**
     * preIndex is a window index, while activePosition is a grid position.
     */
    void onCurrentSelecteChange(int preIndex, int activePosition);

    boolean onEvent(EventType eventType, String id, String info);

    boolean isEnablePTZ(CellWindow cell);

    boolean isEnableEPTZ(CellWindow cell);

    boolean isEnableSitPosition(CellWindow cell);

    boolean isEnableFishEye(CellWindow cell);

    /**
     * Down, moving and move-end are handed to the page move policy, and its result is returned.
     */
    boolean onCellDown(CellWindow cell, MotionEvent event);

    void onDoubleClick(CellWindow cell);

    boolean onCellMoving(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    boolean onCellMoveEnd(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction, boolean isFast);

    boolean onScrollMoveing(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    boolean onFlingMoveing(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction);

    boolean onFlingBegin(CellWindow cell, Direction direction);

    boolean onFlingEnd(CellWindow cell, Direction direction);

    boolean onTranslateBegin(CellWindow cell);

    void onTranslate(CellWindow cell, float x, float y);

    boolean onTranslateEnd(CellWindow cell);

    void onControlClick(CellWindow cell, ControlType controlType);

    void onSurfaceCreated(CellWindow cell);

    void onSurfaceChanged(CellWindow cell);
}
