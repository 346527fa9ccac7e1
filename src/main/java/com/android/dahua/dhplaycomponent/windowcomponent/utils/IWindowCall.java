/*
 * PlayWindow implements this interface: it acts on the page view and passes most events to its
 * window listener. pos arguments are grid positions and winIndex arguments are window indexes, and
 * PlayWindow converts between them.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

/**
 * Calls from PlayWindowManager and PlayerWindowListener to the play window: page, split, focus and
 * full-screen changes, long-click drags, selection, and the player events of each window.
 */
public interface IWindowCall {
    void doPageChange(int nowPageIndex, int prePageIndex, int winIndex, int type);

    /**
     * PlayWindow always returns true from doMaxCell and doResumeCell.
     */
    boolean doMaxCell(int pos);

    boolean doResumeCell(int pos);

    void doShowFocusCell(int pos);

    void doHideFocusCell(int pos);

    void onNomorePage(boolean isFirst);

    void onStreamStartRequest(int winIndex);

    void onSplitNumber(int splitNumber, int pageIndex, int preSplitNumber, int prePageIndex);

    /**
     * In PlayWindow, Begin and Moving return false, and MoveEnd returns the window listener's
     * answer.
     */
    boolean onLongClickMoveBegin(int winIndex, float rawXdelta, float rawYdelta);

    boolean onLongClickMoving(int winIndex, float rawXdelta, float rawYdelta);

    boolean onLongClickMoveEnd(int winIndex, float rawXdelta, float rawYdelta);

    /**
     * PlayWindow passes newWinIndex and oldWinIndex on to the listener in this order.
     */
    void onSelectWinIndexChange(int newWinIndex, int oldWinIndex);

    void onPlayerResult(int winIndex, int code, int type);

    void onStreamPlayed(int winIndex);

    void onPlayFinished(int winIndex);

    void onNetworkDisconnected(int winIndex);

    void onBadFile(int winIndex);

    void onPlayerTimeAndStamp(int winIndex, String context, long startTimeStamp, long endTimeStamp);

    void onFileTime(int winIndex, Time start, Time end);
}
