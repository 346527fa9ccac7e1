/*
 * Implements IWindowListener so a subclass overrides only the callbacks it needs. When such a
 * subclass is the manager's listener, PlayerWindowListener feeds it the player events:
 * onStreamPlayed after the window is marked playing, onPlayFinished and onNetworkDisconnected
 * after it is marked stopped, and onBadFile with the playing flag untouched.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

/**
 * Every callback is a no-op and every boolean callback returns false (event not consumed), so
 * subclasses override only what they handle.
 */
public class BaseWindowListener implements IWindowListener {
    @Override
    public boolean onDirectionEvent(Direction direction) {
        return false;
    }

    /**
     * Sit-position events come as start, doing and stop, each with the window index and an x, y
     * pair.
     */
    @Override
    public void onDoingSitPosition(int winIndex, float x, float y) {
    }

    /**
     * The EZoom trio has no ZoomType at its end, unlike the PTZ and fisheye ones.
     */
    @Override
    public void onEZoomBegin(int winIndex) {
    }

    @Override
    public void onEZoomEnd(int winIndex) {
    }

    @Override
    public void onEZooming(int winIndex, float zoomScale) {
    }

    /**
     * EventType has only Event_Remove_All_Camera, so that is the only type this can receive; id
     * and info go unused here.
     */
    @Override
    public boolean onEvent(EventType eventType, String id, String info) {
        return false;
    }

    /**
     * PlayerWindowListener wraps its long start and end values in Time objects before calling
     * this.
     */
    @Override
    public void onFileTime(int winIndex, Time start, Time end) {
    }

    /**
     * Fisheye user gestures come as a click plus move begin, moving and end, all with x and y.
     */
    @Override
    public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
    }

    @Override
    public void onFishEyeZoomBegin(int winIndex) {
    }

    @Override
    public void onFishEyeZoomEnd(int winIndex, ZoomType ptzZoomType) {
    }

    @Override
    public void onFishEyeZooming(int winIndex, float zoomScale) {
    }

    /**
     * Receives both motion events with velocities and a Direction, the same shape as
     * ICellWinow.onFlingMoveing plus the window index.
     */
    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction) {
        return false;
    }

    @Override
    public void onFrameLost(int winIndex) {
    }

    @Override
    public void onIVSInfo(int winIndex, String ruleCode, byte[] jpegByteBuffer, long u32Length, long u64PTS, long reserved) {
    }

    @Override
    public void onMaximineWindowSize(int winIndex, int width, int height) {
    }

    @Override
    public void onMoveWindowBegin(int winIndex) {
    }

    /**
     * The only move callback that returns a value; onMoveWindowBegin and onMovingWindow are void.
     */
    @Override
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        return false;
    }

    @Override
    public void onMovingWindow(int winIndex, float x, float y) {
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
    }

    @Override
    public void onNoMorePage(boolean flipOrPinch) {
    }

    /**
     * PTZ zoom follows the same begin, zooming, end pattern as fisheye zoom, with a ZoomType given
     * only at the end.
     */
    @Override
    public void onPTZZoomBegin(int winIndex) {
    }

    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType ptzZoomType) {
    }

    @Override
    public void onPTZZooming(int winIndex, float zoomScale) {
    }

    @Override
    public void onPageChange(int currentPage, int totalPage, int type) {
    }

    @Override
    public void onPlayFinished(int winIndex) {
    }

    @Override
    public void onPlayReady(int winIndex) {
    }

    /**
     * code arrives already parsed to int from the string the player hands to PlayerWindowListener.
     */
    @Override
    public void onPlayerResult(int winIndex, int code, int type) {
    }

    @Override
    public void onPlayerTime(int winIndex, Time time, int startTime) {
    }

    /**
     * PlayerWindowListener passes its context, time and stamp into ts, startTimeStamp and
     * endTimeStamp, in that order.
     */
    @Override
    public void onPlayerTimeAndStamp(int winIndex, String ts, long startTimeStamp, long endTimeStamp) {
    }

    @Override
    public void onProgressStatus(int winIndex, String status) {
    }

    /**
     * Two onReceiveData overloads exist; overriding this length-only one does not cover the one
     * with the data bytes.
     */
    @Override
    public void onReceiveData(int winIndex, int length) {
    }

    @Override
    public void onReceiveData(int winIndex, byte[] data, int length) {
    }

    @Override
    public void onRecordStop(int winIndex, int errorcode) {
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
    }

    @Override
    public void onResumeWindowSize(int winIndex, int width, int height) {
    }

    @Override
    public void onSelectWinIndexChange(int winIndex, int selectWinIndex) {
    }

    /**
     * Slipping begin and end report only a Direction, with no window index.
     */
    @Override
    public void onSlippingBegin(Direction direction) {
    }

    @Override
    public void onSlippingEnd(Direction direction) {
    }

    @Override
    public void onSplitNumber(int currentNumber, int totalNumber, int windowNumber, int totalPage) {
    }

    @Override
    public void onStartSitPosition(int winIndex, float x, float y) {
    }

    @Override
    public void onStopSitPosition(int winIndex, float x, float y) {
    }

    @Override
    public void onStreamLogInfo(int winIndex, String info) {
    }

    @Override
    public void onStreamPlayed(int winIndex) {
    }

    @Override
    public void onStreamStartRequest(int winIndex) {
    }

    @Override
    public boolean onTouch(int winIndex, MotionEvent event) {
        return false;
    }

    @Override
    public void onTranslate(int winIndex, float transalteX, float transalteY) {
    }

    /**
     * Both ends of a translate return boolean, while onTranslate itself returns nothing.
     */
    @Override
    public boolean onTranslateBegin(int winIndex) {
        return false;
    }

    @Override
    public boolean onTranslateEnd(int winIndex) {
        return false;
    }

    @Override
    public void onSwapCell(int oldPos, int targetPos) {
    }

    @Override
    public boolean onWindowDBClick(int winIndex, int clickTimes) {
        return false;
    }

    /**
     * Long press has four calls: begin, pressing and end carry a Direction, while
     * onWindowLongPressed carries only the index.
     */
    @Override
    public boolean onWindowLongPressBegin(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direction) {
        return false;
    }

    @Override
    public boolean onWindowLongPressed(int winIndex) {
        return false;
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direction) {
        return false;
    }

    /**
     * The surface callbacks are the only ones here that also receive the CellWindow itself.
     */
    @Override
    public void onSurfaceChanged(CellWindow window, int winIndex) {
    }

    @Override
    public void onSurfaceCreated(CellWindow window, int winIndex) {
    }

    @Override
    public void onWindowSelected(int winIndex) {
    }

    @Override
    public void onWindowUnSelected(int winIndex) {
    }

    /**
     * controlType is one of Control_Reflash, Control_Replay or Control_Open.
     */
    @Override
    public void onControlClick(int winIndex, ControlType controlType) {
    }

    @Override
    public void onBadFile(int winIndex) {
    }

    /**
     * Same parameter list as onFlingMoveing, so a subclass can route scroll and fling through one
     * handler.
     */
    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction) {
        return false;
    }

}
