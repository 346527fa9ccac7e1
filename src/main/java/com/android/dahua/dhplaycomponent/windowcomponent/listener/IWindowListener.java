/*
 * Receives everything the play window reports to the app, with windows named mostly by window
 * index rather than grid position. PlayWindow forwards manager callbacks here only while a
 * listener is set, and its EventHandle adds the touch, gesture, selection and surface events of
 * the cells. Some methods return boolean and PlayWindow returns the listener's answer; for those,
 * no listener counts as false.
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
 * 播放窗口回调: 码流状态、窗口操作(选中、分页、分屏、最大化)与手势(云台、电子放大、鱼眼)
 */
public interface IWindowListener {
    boolean onDirectionEvent(Direction direction);
    void onDoingSitPosition(int winIndex, float x, float y);
    void onEZoomBegin(int winIndex);
    void onEZoomEnd(int winIndex);
    void onEZooming(int winIndex, float zoomScale);
    boolean onEvent(EventType eventType, String id, String info);
    void onFileTime(int winIndex, Time start, Time end);
    void onFishEyeWindowUserClick(int winIndex, float x, float y);
    void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y);
    void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y);
    void onFishEyeWindowUserMoving(int winIndex, float x, float y);
    void onFishEyeZoomBegin(int winIndex);
    void onFishEyeZoomEnd(int winIndex, ZoomType ptzZoomType);
    void onFishEyeZooming(int winIndex, float zoomScale);
    boolean onFlingMoveing(int winIndex, MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction);
    void onFrameLost(int winIndex);
    void onIVSInfo(int winIndex, String ruleCode, byte[] jpegByteBuffer, long u32Length, long u64PTS, long reserved);
    /**
     * Sent once on entering full-screen, and onResumeWindowSize once on leaving it. Both carry the
     * selected window index and the play window's size at that layout.
     */
    void onMaximineWindowSize(int winIndex, int width, int height);
    void onMoveWindowBegin(int winIndex);
    /**
     * Its answer is returned from PlayWindow.onLongClickMoveEnd. Begin and Moving are
     * notifications only, and their caller always gets false.
     */
    boolean onMoveWindowEnd(int winIndex, float x, float y);
    void onMovingWindow(int winIndex, float x, float y);
    void onNetworkDisconnected(int winIndex);
    void onNoMorePage(boolean flipOrPinch);
    void onPTZZoomBegin(int winIndex);
    void onPTZZoomEnd(int winIndex, ZoomType ptzZoomType);
    void onPTZZooming(int winIndex, float zoomScale);
    void onPageChange(int currentPage, int totalPage, int type);
    void onPlayFinished(int winIndex);
    void onPlayReady(int winIndex);
    void onPlayerResult(int winIndex, int code, int type);
    void onPlayerTime(int winIndex, Time time, int startTime);
    void onPlayerTimeAndStamp(int winIndex, String ts, long startTimeStamp, long endTimeStamp);
    void onProgressStatus(int winIndex, String status);
    void onReceiveData(int winIndex, int length);
    void onReceiveData(int winIndex, byte[] data, int length);
    void onRecordStop(int winIndex, int errorcode);
    void onResolutionChanged(int winIndex, int width, int height);
    void onResumeWindowSize(int winIndex, int width, int height);
    void onSelectWinIndexChange(int winIndex, int selectWinIndex);
    /**
     * Sent when a cell's fling begins and ends; the window reports the fling as handled either
     * way.
     */
    void onSlippingBegin(Direction direction);
    void onSlippingEnd(Direction direction);
    void onSplitNumber(int currentNumber, int totalNumber, int windowNumber, int totalPage);
    void onStartSitPosition(int winIndex, float x, float y);
    void onStopSitPosition(int winIndex, float x, float y);
    void onStreamLogInfo(int winIndex, String info);
    void onStreamPlayed(int winIndex);
    void onStreamStartRequest(int winIndex);
    /**
     * winIndex is the selected window, not necessarily the one under the finger.
     */
    boolean onTouch(int winIndex, MotionEvent event);
    void onTranslate(int winIndex, float transalteX, float transalteY);
    boolean onTranslateBegin(int winIndex);
    boolean onTranslateEnd(int winIndex);
    void onSwapCell(int oldPos, int targetPos);
    boolean onWindowDBClick(int winIndex, int clickTimes);
    boolean onWindowLongPressBegin(int winIndex, Direction direction);
    boolean onWindowLongPressEnd(int winIndex, Direction direction);
    boolean onWindowLongPressed(int winIndex);
    boolean onWindowLongPressing(int winIndex, Direction direction);
    /**
     * Both surface callbacks get the cell itself, so the app can reach its display view, together
     * with its window index.
     */
    void onSurfaceChanged(CellWindow window, int winIndex);
    void onSurfaceCreated(CellWindow window, int winIndex);
    /**
     * When the selection moves to another window, onWindowUnSelected for the old one comes first;
     * reselecting the same window sends only onWindowSelected.
     */
    void onWindowSelected(int winIndex);
    void onWindowUnSelected(int winIndex);
    void onControlClick(int winIndex, ControlType controlType);
    void onBadFile(int winIndex);
    /**
     * Its answer is returned to the cell's gesture handling as the scroll result; onFlingMoveing
     * works the same way.
     */
    boolean onScrollMoveing(int winIndex, MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction);
}
