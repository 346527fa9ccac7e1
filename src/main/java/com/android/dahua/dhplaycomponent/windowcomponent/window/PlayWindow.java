/*
 * Builds the component from its layout attributes: the resource, a window policy with the move
 * policy it creates, the manager that owns players and paging, a page handle over the manager, and
 * the event handle for the cells. Calls arrive three ways. App calls by window index go to the
 * manager or page handle and to the cell found by that index. Manager callbacks through
 * IWindowCall update the page view where needed and go on to the listener. Cell events go through
 * EventHandle. init must run before any call that looks up a cell.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.PlayWindowManager;
import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowMove;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.event.WindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

import java.io.File;

/**
 * The play window view: a paged grid of cells, each with its own play window. Layout attributes
 * are read through PlayWindowResource. Window state (pages, split, selection, full-screen,
 * players) is kept by PlayWindowManager; the page view shows it. Windows are addressed by window
 * index, which equals the grid position until cells are swapped.
 */
public class PlayWindow extends FrameLayout implements IWindowCall {
    /**
     * Read from the layout attributes once; setToolbarHeight changes it later, and the cells read
     * it on reload.
     */
    private PlayWindowResource mResource;
    private IWindowPolicy mPolicy;
    private IWindowMove mMove;
    /**
     * In this view, players are created, replaced and destroyed only through it.
     */
    private PlayWindowManager mManager;
    private WindowControlApi mPageHandle;
    private PageWindow mPageWin;
    /**
     * Handed to the cells, so all their events come back to the inner EventHandle.
     */
    private IMessage mEventHandle;
    /**
     * May stay null. Every listener call here is guarded, and boolean events then count as not
     * consumed.
     */
    private IWindowListener mWindowListener;
    /**
     * Last full-screen state reported to the listener. It starts false, so nothing is sent until a
     * window is first maximized.
     */
    private boolean mMaxReported = false;

    public PlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mResource = new PlayWindowResource(context, attrs);
        mPolicy = new WindowPolicy();
        // The move policy comes from the policy, so the policy must be initialised first.
        mPolicy.initWindowPolicy(this);
        mMove = mPolicy.createMoveWindowPolicy();
        mMove.initWindowMove(this);
        mManager = new PlayWindowManager();
        // The manager's page, split, focus and player callbacks come back to this view through
        // IWindowCall.
        mManager.setListener(this);
        mPageHandle = new WindowControlApi(mManager);
        mEventHandle = new EventHandle();
        // The page window is only built here; it gets this view and its grid in init.
        mPageWin = new PageWindow(context);
    }

    /**
     * Sets up the grid: splitNumber cells per page, the page shown first (counted from 1) and the
     * most cells the window holds, where 0 means no limit.
     */
    public void init(int splitNumber, int pageNumber, int maxCellNumber) {
        // The page handle is told of the split before the page window builds its cells, and again
        // after with 0.
        mPageHandle.onPreSetSpllitWindow(maxCellNumber, splitNumber);
        // pageNumber counts from 1 and the page index from 0, so page 1 becomes index 0.
        mPageWin.initPageWindow(this, pageNumber - 1, splitNumber, maxCellNumber);
        mPageHandle.onAfterSetSpllitWindow(0);
    }

    public void uninit() {
        mPageHandle.destroy();
    }

    public void setToolbarHeight(int height) {
        mResource.setToolbarHeight(height);
        // Cells read the height when they reload their toolbar, so every cell is reloaded after
        // the value changes.
        for (CellWindow cell : mPageWin.getCellWin().values()) {
            cell.reloadToolbarResource();
        }
    }

    public void setWindowListener(IWindowListener listener) {
        mWindowListener = listener;
    }

    public void setLogEnable(boolean isOpen) {
        mManager.setLogEnable(isOpen);
    }

    public void forceLayout(int width, int height) {
        mPageWin.forceLayout(width, height);
    }

    // ==== 相机
    public void addCamera(int winIndex, Camera camera) {
        CellPlayWindow cell = getCellPlayWindow(winIndex);
        cell.setHasCamera(true);
        // The player is created on this cell's own render window, with the camera passed as JSON
        // text.
        mManager.createPlayer(winIndex, cell.getLCPlayWindow(), camera.toJsonString());
    }

    public void replaceCamera(int winIndex, Camera camera) {
        CellPlayWindow cell = getCellPlayWindow(winIndex);
        cell.setHasCamera(true);
        // Same as addCamera, but the manager replaces the window's existing player.
        mManager.replacePlayer(winIndex, cell.getLCPlayWindow(), camera.toJsonString());
    }

    public void removeCamera(int winIndex) {
        // The player goes first, then the cell drops its camera mark.
        mManager.destroyPlayer(winIndex);
        getCellPlayWindow(winIndex).setHasCamera(false);
    }

    public void clearCameras() {
        mManager.destroyAllPlayer();
        for (CellWindow cell : mPageWin.getCellWin().values()) {
            cell.getCellPlayWin().setHasCamera(false);
        }
        // All players are destroyed and every cell loses its camera mark before the page window
        // clears its cells.
        mPageWin.clearCellWindow();
    }

    // ==== 窗口与分页
    public int getWinIndex(int position) {
        return mPageHandle.getWinIndexByPostion(position);
    }

    public int getWinPosition(int winIndex) {
        return mPageHandle.getPositionByWinIndex(winIndex);
    }

    public int getCurrentPage() {
        return mPageHandle.getCurrentPageIndex();
    }

    public int getPageCellNumber() {
        return mPageHandle.getCellCountPerPage();
    }

    public int getPageCount() {
        return mPageHandle.getTotalPageNumber();
    }

    public int getSelectedWindowIndex() {
        return mPageHandle.getSelectWinIndex();
    }

    public IWindow getWindow(int winIndex) {
        // Converts the window index to a grid position and returns that cell, so after a swap the
        // result follows the window.
        return mPageWin.getWindowByPosition(getWinPosition(winIndex));
    }

    public boolean isWindowMaximized() {
        return mPageHandle.isMaxingCell();
    }

    /**
     * Full-screen toggles, so an already maximized window is left as it is.
     */
    public void maximizeWindow(int winIndex) {
        if (!isWindowMaximized()) {
            // The page handle works by position, so the index is converted first.
            mPageHandle.onMaxWindow(getWinPosition(winIndex));
        }
    }

    public void hidePlayRander(int winIndex) {
        ((CellWindow) getWindow(winIndex)).hidePlayRander();
    }

    public void showPlayRander(int winIndex) {
        ((CellWindow) getWindow(winIndex)).showPlayRander();
    }

    // ==== 播放
    public void playAsync(int winIndex) {
        mManager.startPlay(mManager.getPlayer(winIndex), mManager.getPlayInfo(winIndex));
        // The request is reported at once; the stream itself is reported later through
        // onStreamPlayed.
        onStreamStartRequest(winIndex);
    }

    public int stop(int winIndex) {
        // Stops the player, clears the manager's playing flag and hides the cell's render, in that
        // order; the result is always 0.
        mManager.stopPlay(winIndex, mManager.getPlayer(winIndex));
        mManager.setPlayingFlag(winIndex, false);
        getCellPlayWindow(winIndex).stopVideo();
        return 0;
    }

    public void stopAsync(int winIndex) {
        // Runs stop on the calling thread and drops its result.
        stop(winIndex);
    }

    public void seekAsync(int winIndex, Time time) {
        // The manager seeks by whole seconds taken from time.
        mManager.seekByTime(winIndex, time.toSeconds());
    }

    public int playAudio(int winIndex) {
        // Audio, snapshot and record calls go straight to the window's player and return its code.
        return mManager.getPlayer(winIndex).playAudio();
    }

    public int stopAudio(int winIndex) {
        return mManager.getPlayer(winIndex).stopAudio();
    }

    public void closeAllAudio() {
        mManager.closeAllAudio();
    }

    public int snapShot(int winIndex, String filePath) {
        return mManager.getPlayer(winIndex).snapShot(filePath);
    }

    /**
     * The free space of the target folder is passed on as the space the recording may fill.
     */
    public int startRecord(int winIndex, String filePath, int recordType) {
        // getAbsoluteFile gives a relative name such as "a.mp4" a parent folder. For
        // "/sdcard/rec/a.mp4", the usable bytes of "/sdcard/rec" are passed.
        long spaceRemain = new File(filePath).getAbsoluteFile().getParentFile().getUsableSpace();
        return mManager.getPlayer(winIndex).startRecord(filePath, recordType, spaceRemain);
    }

    public void stopRecord(int winIndex) {
        mManager.getPlayer(winIndex).stopRecord();
    }

    // ==== 云台与电子放大
    public void enablePTZ(int winIndex) {
        // PTZ, electronic zoom and sit-position modes are set on the page handle by window index.
        mPageHandle.setPTZMode(winIndex, true);
    }

    public void disablePTZ(int winIndex) {
        mPageHandle.setPTZMode(winIndex, false);
    }

    public void enableEZoom(int winIndex) {
        mPageHandle.setEPTZMode(winIndex, true);
    }

    public void disableEZoom(int winIndex) {
        mPageHandle.setEPTZMode(winIndex, false);
    }

    public void disableSitPostion(int winIndex) {
        mPageHandle.setEnableSitPostion(winIndex, false);
    }

    // ==== 组件
    public PageWindow getPageWin() {
        return mPageWin;
    }

    public WindowControlApi getPageHandle() {
        return mPageHandle;
    }

    public PlayWindowManager getPlayerComponent() {
        return mManager;
    }

    public PlayWindowResource getCustomResource() {
        return mResource;
    }

    public IMessage getEventHandle() {
        return mEventHandle;
    }

    public IWindowPolicy getPolicy() {
        return mPolicy;
    }

    private CellPlayWindow getCellPlayWindow(int winIndex) {
        // Maps window index to position, position to cell, then returns that cell's cell play
        // window.
        return ((CellWindow) getWindow(winIndex)).getCellPlayWin();
    }

    private CellWindow getCellByPosition(int position) {
        // Takes a grid position directly, with no window index mapping.
        return (CellWindow) mPageWin.getWindowByPosition(position);
    }

    // ==== IWindowCall: 窗口管理回调
    /**
     * Type 0 is a page turn (in full-screen the pages are positions): the old page's players stop,
     * the new page's start, and the page view swaps the cells. Types 1 and 2 come with entering and
     * leaving full-screen, which doMaxCell and doResumeCell show.
     */
    @Override
    public void doPageChange(int nowPageIndex, int prePageIndex, int winIndex, int type) {
        // The manager is told of every type before the page view changes.
        mManager.onChangePage(nowPageIndex, prePageIndex, type);
        if (type == 0) {
            // A page turn keeps the split, so the same cell count is given for the new and the old
            // page.
            int cellNumber = getPageCellNumber();
            mPageWin.refreshCellView(cellNumber, nowPageIndex, cellNumber, prePageIndex);
            mPageWin.notifyPageChange(winIndex);
            mPageWin.resetCellBorder();
        }
        // The listener hears of all three types, not only page turns.
        if (mWindowListener != null) {
            mWindowListener.onPageChange(nowPageIndex, prePageIndex, type);
        }
    }

    /**
     * The cell fills the window and the other cells of its page stop playing.
     */
    @Override
    public boolean doMaxCell(int pos) {
        int splitNumber = mManager.getSplitNumber();
        // The view changes first, then the manager. The page index is the position divided by the
        // split: position 6 with 4 cells per page is page 1.
        mPageWin.maxCellWin(getCellByPosition(pos));
        mManager.onMaxWindow(getWinIndex(pos), pos / splitNumber, splitNumber);
        return true;
    }

    /**
     * The page's grid comes back and its other cells play again.
     */
    @Override
    public boolean doResumeCell(int pos) {
        int splitNumber = mManager.getSplitNumber();
        // Same order and page arithmetic as doMaxCell. splitNumber must be positive, since it
        // divides the position.
        mPageWin.resumeCellWin(getCellByPosition(pos));
        mManager.onResumeWindow(getWinIndex(pos), pos / splitNumber, splitNumber);
        return true;
    }

    @Override
    public void doShowFocusCell(int pos) {
        CellWindow cell = getCellByPosition(pos);
        // A position with no cell is skipped, but the borders are reset either way.
        if (cell != null) {
            cell.setFocusCell();
        }
        mPageWin.resetCellBorder();
    }

    @Override
    public void doHideFocusCell(int pos) {
        CellWindow cell = getCellByPosition(pos);
        if (cell != null) {
            // Unlike doShowFocusCell, the borders are not reset here.
            cell.lostFocusCell();
        }
    }

    @Override
    public void onNomorePage(boolean isFirst) {
        if (mWindowListener != null) {
            mWindowListener.onNoMorePage(isFirst);
        }
    }

    /**
     * A stream is requested for the window: its video surface replaces the open button.
     */
    @Override
    public void onStreamStartRequest(int winIndex) {
        // The listener hears of the request after the cell has been switched to video.
        getCellPlayWindow(winIndex).playVideo();
        if (mWindowListener != null) {
            mWindowListener.onStreamStartRequest(winIndex);
        }
    }

    @Override
    public void onSplitNumber(int splitNumber, int pageIndex, int preSplitNumber, int prePageIndex) {
        if (mWindowListener != null) {
            mWindowListener.onSplitNumber(splitNumber, pageIndex, preSplitNumber, prePageIndex);
        }
    }

    @Override
    public boolean onLongClickMoveBegin(int winIndex, float rawXdelta, float rawYdelta) {
        if (mWindowListener != null) {
            mWindowListener.onMoveWindowBegin(winIndex);
        }
        // Begin and moving report to the listener but always answer false.
        return false;
    }

    @Override
    public boolean onLongClickMoving(int winIndex, float rawXdelta, float rawYdelta) {
        if (mWindowListener != null) {
            mWindowListener.onMovingWindow(winIndex, rawXdelta, rawYdelta);
        }
        return false;
    }

    @Override
    public boolean onLongClickMoveEnd(int winIndex, float rawXdelta, float rawYdelta) {
        // Without a listener the drop is not consumed.
        return mWindowListener != null && mWindowListener.onMoveWindowEnd(winIndex, rawXdelta, rawYdelta);
    }

    @Override
    public void onSelectWinIndexChange(int newWinIndex, int oldWinIndex) {
        // New index first, then old, as the manager gives them.
        if (mWindowListener != null) {
            mWindowListener.onSelectWinIndexChange(newWinIndex, oldWinIndex);
        }
    }

    // ==== IWindowCall: 播放器事件
    @Override
    public void onPlayerResult(int winIndex, int code, int type) {
        // Player events from the manager are passed on unchanged, and dropped when no listener is
        // set.
        if (mWindowListener != null) {
            mWindowListener.onPlayerResult(winIndex, code, type);
        }
    }

    @Override
    public void onStreamPlayed(int winIndex) {
        if (mWindowListener != null) {
            mWindowListener.onStreamPlayed(winIndex);
        }
    }

    @Override
    public void onPlayFinished(int winIndex) {
        if (mWindowListener != null) {
            mWindowListener.onPlayFinished(winIndex);
        }
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
        if (mWindowListener != null) {
            mWindowListener.onNetworkDisconnected(winIndex);
        }
    }

    @Override
    public void onBadFile(int winIndex) {
        if (mWindowListener != null) {
            mWindowListener.onBadFile(winIndex);
        }
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String context, long startTimeStamp, long endTimeStamp) {
        if (mWindowListener != null) {
            mWindowListener.onPlayerTimeAndStamp(winIndex, context, startTimeStamp, endTimeStamp);
        }
    }

    @Override
    public void onFileTime(int winIndex, Time start, Time end) {
        if (mWindowListener != null) {
            mWindowListener.onFileTime(winIndex, start, end);
        }
    }

    /**
     * Events of the page and its cells. Gestures on a cell go to the page move policy, the
     * window manager and the window listener, by the cell's position and window index.
     */
    public class EventHandle implements IMessage {

        /**
         * The listener sees each touch first; when it consumes one, the cells do not get it.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // The listener gets the selected window's index with every touch, not the touched
            // cell's.
            return mWindowListener != null && mWindowListener.onTouch(getSelectedWindowIndex(), ev);
        }

        @Override
        public boolean isDraging() {
            // The page counts as dragging while the move policy is moving it.
            return mMove.isMoving();
        }

        /**
         * Called after each page layout: a change between full-screen and grid is reported once,
         * with the new size.
         */
        @Override
        public void notifyMaxResume() {
            // With no listener nothing is recorded, so once one is set the current state is
            // reported at the next layout if it differs from the last one sent. Example: going
            // from grid to full-screen compares false against true, so the flag becomes true and
            // onMaximineWindowSize fires; later layouts match and send nothing.
            if (mWindowListener == null || mMaxReported == isWindowMaximized()) {
                return;
            }
            mMaxReported = isWindowMaximized();
            if (mMaxReported) {
                mWindowListener.onMaximineWindowSize(getSelectedWindowIndex(), getWidth(), getHeight());
            } else {
                mWindowListener.onResumeWindowSize(getSelectedWindowIndex(), getWidth(), getHeight());
            }
        }

        @Override
        public void onCurrentSelecteChange(int preIndex, int activePosition) {
            // Without a listener the change is dropped, since no selection state is kept here.
            if (mWindowListener == null) {
                return;
            }
            // preIndex is already a window index; only the new position needs converting.
            int winIndex = getWinIndex(activePosition);
            // Reselecting the same window sends only onWindowSelected.
            if (preIndex != winIndex) {
                mWindowListener.onWindowUnSelected(preIndex);
            }
            mWindowListener.onWindowSelected(winIndex);
        }

        @Override
        public boolean onEvent(EventType eventType, String id, String info) {
            return mWindowListener != null && mWindowListener.onEvent(eventType, id, info);
        }

        @Override
        public boolean isEnablePTZ(CellWindow cell) {
            // The mode checks ask the manager by grid position, not by window index.
            return mManager.isPTZEnable(cell.getPosition());
        }

        @Override
        public boolean isEnableEPTZ(CellWindow cell) {
            return mManager.isEPTZEnable(cell.getPosition());
        }

        @Override
        public boolean isEnableSitPosition(CellWindow cell) {
            return mManager.isSitPositionMode(cell.getPosition());
        }

        @Override
        public boolean isEnableFishEye(CellWindow cell) {
            return mManager.isFishEyeMode(cell.getPosition());
        }

        @Override
        public boolean onCellDown(CellWindow cell, MotionEvent event) {
            // Down, moving and move-end all go to the page move policy, which gets the cell
            // itself.
            return mMove.onCellDown(cell, event);
        }

        /**
         * Toggles full-screen. The listener gets clickTimes 0 when the cell is now full-screen and
         * 1 when the grid is back.
         */
        @Override
        public void onDoubleClick(CellWindow cell) {
            // The page handle toggles first, so isWindowMaximized already shows the new state:
            // going from grid to full-screen gives clickTimes 0.
            mPageHandle.onDBClick(cell.getPosition());
            if (mWindowListener != null) {
                mWindowListener.onWindowDBClick(getWinIndex(cell.getPosition()), isWindowMaximized() ? 0 : 1);
            }
        }

        @Override
        public boolean onCellMoving(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
            return mMove.onCellMoving(cell, downE, curE, velocX, velocY, direction);
        }

        @Override
        public boolean onCellMoveEnd(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction, boolean isFast) {
            return mMove.onCellMoveEnd(cell, downE, curE, velocX, velocY, direction, isFast);
        }

        @Override
        public boolean onScrollMoveing(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
            // Without a listener the scroll is not consumed; the same holds for flings below.
            return mWindowListener != null && mWindowListener.onScrollMoveing(getWinIndex(cell.getPosition()), downE, curE, velocX, velocY, direction);
        }

        @Override
        public boolean onFlingMoveing(CellWindow cell, MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
            return mWindowListener != null && mWindowListener.onFlingMoveing(getWinIndex(cell.getPosition()), downE, curE, velocX, velocY, direction);
        }

        /**
         * A swipe on a PTZ cell starts a PTZ move in its direction; it stops on onFlingEnd.
         */
        @Override
        public boolean onFlingBegin(CellWindow cell, Direction direction) {
            if (mWindowListener != null) {
                mWindowListener.onSlippingBegin(direction);
            }
            // Always handled, with or without a listener.
            return true;
        }

        @Override
        public boolean onFlingEnd(CellWindow cell, Direction direction) {
            if (mWindowListener != null) {
                mWindowListener.onSlippingEnd(direction);
            }
            return true;
        }

        /**
         * With electronic zoom a drag pans the zoomed video; when the player refuses, the drag
         * moves the page instead.
         */
        @Override
        public boolean onTranslateBegin(CellWindow cell) {
            // The listener is told whatever the player answered.
            boolean begun = cell.getCellPlayWin().getLCPlayWindow().doTranslateBegin();
            if (mWindowListener != null) {
                mWindowListener.onTranslateBegin(getWinIndex(cell.getPosition()));
            }
            return begun;
        }

        @Override
        public void onTranslate(CellWindow cell, float x, float y) {
            // The pan goes to the player first, then to the listener.
            cell.getCellPlayWin().getLCPlayWindow().doTranslating(x, y);
            if (mWindowListener != null) {
                mWindowListener.onTranslate(getWinIndex(cell.getPosition()), x, y);
            }
        }

        @Override
        public boolean onTranslateEnd(CellWindow cell) {
            // As in onTranslateBegin, the player's result is returned.
            boolean ended = cell.getCellPlayWin().getLCPlayWindow().doTranslateEnd();
            if (mWindowListener != null) {
                mWindowListener.onTranslateEnd(getWinIndex(cell.getPosition()));
            }
            return ended;
        }

        @Override
        public void onControlClick(CellWindow cell, ControlType controlType) {
            if (mWindowListener != null) {
                // Controls, like the surface events below, reach the listener by window index.
                mWindowListener.onControlClick(getWinIndex(cell.getPosition()), controlType);
            }
        }

        @Override
        public void onSurfaceCreated(CellWindow cell) {
            if (mWindowListener != null) {
                // The cell itself is passed along with its window index.
                mWindowListener.onSurfaceCreated(cell, getWinIndex(cell.getPosition()));
            }
        }

        @Override
        public void onSurfaceChanged(CellWindow cell) {
            if (mWindowListener != null) {
                mWindowListener.onSurfaceChanged(cell, getWinIndex(cell.getPosition()));
            }
        }
    }
}
