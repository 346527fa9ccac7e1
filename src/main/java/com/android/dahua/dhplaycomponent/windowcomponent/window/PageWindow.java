/*
 * Lays out a grid of CellWindow children for one PlayWindow, keyed by absolute cell index across
 * pages, together with a border view over the selected cell. initPageWindow must run first,
 * because it attaches this view and sets mParent and mPosition, which nearly every other method
 * reads. The first onLayout then attaches the current page's windows. Split changes, page changes,
 * maximize, resume and drag swaps go through resetSplitMode, refreshCellView, doMaxCellWindow,
 * resumeCellWin and swapWindowPosition, which edit mCellWindow, mCellWindowPool and
 * mPositionIndexMap. Those methods then recompute layout params from CellWindowPosition
 * rectangles. Touches go through dispatchTouchEvent, which selects a cell on down and reports a
 * repeated tap on the selected cell as a click through a delayed handler message once the finger
 * is lifted.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageWindow extends FrameLayout {
    /**
     * Cap on distinct CellWindow instances: indices below it get their own window, while
     * resetSplitMode and insertCellWindow4Page give indices at or above it the window stored at
     * index % 16, so index 18 reuses the window at key 2; resetSplitMode also rejects split modes
     * above it.
     */
    public static final int MAX_PAGE_CELL_NUMBER = 16;
    private static final String TAG = PageWindow.class.getSimpleName();
    /**
     * Raw screen coordinates of the last single-finger ACTION_DOWN; isMoving measures drag
     * distance from here.
     */
    public float mDownX;
    public float mDownY;
    /**
     * Cells per page for the current split mode, set by initPageWindow and resetSplitMode;
     * insertCellWindow4Page appends this many indices at a time.
     */
    private int mPageCellNumber;
    private int mPageIndex;
    /**
     * Cell count requested by the caller; zero means the count is open-ended, which lets
     * insertCellWindow4Page append pages and makes resetSplitMode round the total up to whole
     * pages.
     */
    private int mMaxCellNumber = MAX_PAGE_CELL_NUMBER;
    /**
     * Number of absolute cell indices in use; bounds the scans in getAbsolutePostion,
     * getPositionView and getCellWindowArray.
     */
    private int mTotalCellNumber = MAX_PAGE_CELL_NUMBER;
    /**
     * Absolute cell index to CellWindow; several keys can hold the same instance, and
     * dealWinConflict splits such duplicates apart within a page before that page is shown.
     */
    private HashMap<Integer, CellWindow> mCellWindow = new HashMap<Integer, CellWindow>();
    /**
     * Every CellWindow created here, in creation order; updateCellWindows detaches from it,
     * refreshAllCellWindow refreshes it and resetSplitMode hides all of it. Removing a key from
     * mCellWindow leaves its window in the pool.
     */
    private List<CellWindow> mCellWindowPool = new ArrayList<CellWindow>();
    /**
     * Filled by swapWindowPosition in both directions for each swap; updateCellWindows uses it to
     * give a swapped window's play view the index it came from instead of its new map key.
     */
    private HashMap<Integer, Integer> mPositionIndexMap = new HashMap<Integer, Integer>();
    /**
     * False until the first onLayout, which then attaches the page's cells instead of running the
     * normal FrameLayout layout.
     */
    private boolean bAddCellView = false;
    private boolean mForcusLayout = false;
    private CellWidowBorder mCellWindowBorder;
    private PlayWindow mParent;
    private CellWindowPosition mPosition;
    /**
     * Message id for the pending single click, and the delay in milliseconds before it is first
     * checked.
     */
    private static final int clickMSG_ID = 5;
    private static final  int click_DelayTime = 400;
    /**
     * Event time of the previous ACTION_DOWN; zero before the first one, in which case
     * dealSelecedEvent treats that first down as its own predecessor.
     */
    public long mLastDownTime=0l;
    /**
     * Posted by dealSelecedEvent for a tap on the already selected cell. If the finger has been
     * lifted or the gesture cancelled when it arrives, it reports the click; otherwise it re-posts
     * the same window and position every 100 ms. A long press therefore becomes a click at
     * release, unless a move beyond 10 pixels, a second pointer or cancelNotifyClick removes it
     * first.
     */
    public final Handler mClickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == clickMSG_ID) {
                if (bClickUp) {
                    onWindowUserClick((CellWindow) msg.obj, msg.arg1, true);
                } else {
                    Message newMsg = new Message();
                    newMsg.what = clickMSG_ID;
                    newMsg.obj = msg.obj;
                    newMsg.arg1 = msg.arg1;
                    mClickHandler.sendMessageDelayed(newMsg, 100);
                }
            }
        }
    };
    /**
     * Cleared on single-finger ACTION_DOWN and set on ACTION_UP or ACTION_CANCEL; mClickHandler
     * reads it to decide between firing and waiting.
     */
    public boolean bClickUp = false;

    public PageWindow(Context context) {
        super(context, null,0);
    }

    public PageWindow(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public PageWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Hit-tests a single-finger down against the visible cells. The first visible cell under the
     * touch is selected at once through onWindowUserClick if it is not at the selected position;
     * if it already is, a delayed click is posted instead. Other non-null cells the loop reaches
     * lose cell focus. Downs under 300 ms apart return before posting, so downs at 1000 and 1200
     * ms (delta 200) give no single click. The very first down has a delta of 0 and likewise posts
     * nothing.
     */
    private void dealSelecedEvent(MotionEvent ev){
        long thisDownTime = ev.getEventTime();
        if (mLastDownTime == 0) {
            mLastDownTime = thisDownTime;
        }
        // Scans every absolute index across all pages, cells per page times page count; a cell
        // matches only while it is VISIBLE.
        int totalWinCount = mParent.getPageHandle().getCellCountPerPage() * mParent.getPageHandle().getTotalPageNumber();
        boolean bFound = false;
        for (int i = 0; i < totalWinCount; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                Rect r = new Rect();
                // getHitRect gives the rect in this view's coordinates, the same space as ev.getX
                // and ev.getY here, because each cell is a direct child.
                mCellWindow.get(i).getHitRect(r);
                if (r.contains((int) ev.getX(), (int) ev.getY()) && !bFound
                        && mCellWindow.get(i).getVisibility() == View.VISIBLE) {
                    int curSelectedIndex = mParent.getPageHandle().getSelectWinIndex();
                    int curSelectedPosition = mParent.getPageHandle().getPositionByWinIndex(curSelectedIndex);
                    mParent.getPageHandle().getWinIndexByPostion(mCellWindow.get(i).getPosition());
                    if (mCellWindow.get(i).getPosition() != curSelectedPosition) {
                        onWindowUserClick(mCellWindow.get(i),curSelectedIndex, true);
                    } else {
                        if (!mCellWindow.get(i).isShowFocusState()) {
                            mCellWindow.get(i).showFocus();
                        }
                        // A newer tap on the selected cell replaces any click still pending from
                        // an earlier one.
                        if (mClickHandler.hasMessages(clickMSG_ID)) {
                            mClickHandler.removeMessages(clickMSG_ID);
                        }
                        long timeDelta = thisDownTime - mLastDownTime;

                        /* 两次按下间隔过短时不发送单击消息 */
                        if (timeDelta < 300) {
                            mLastDownTime = thisDownTime;
                            return;
                        }
                        // arg1 carries the selected position, which the handler passes to
                        // onWindowUserClick as the previous index.
                        Message msg = new Message();
                        msg.what = clickMSG_ID;
                        msg.obj = mCellWindow.get(i);
                        msg.arg1 = curSelectedPosition;
                        mClickHandler.sendMessageDelayed(msg, click_DelayTime);
                    }
                    // Once set, later cells that also contain the point fall to the else branch
                    // and lose focus.
                    bFound = true;
                } else {
                    mCellWindow.get(i).lostFocusCell();
                }
            }
        }
        // Recorded for the next down's 300 ms comparison, whether or not a cell was hit.
        mLastDownTime = thisDownTime;
    }

    /**
     * Within the absolute range beginIndex to endIndex minus one, finds keys holding a window
     * equal to one at a lower key. Each such later key gets its own newly initialised CellWindow,
     * so no instance is shown twice on one page. The shared instance's video is stopped, the new
     * window joins the pool, and the player component is told which index now has which play view.
     */
    private void dealWinConflict(int beginIndex, int endIndex) {
       for (int i = beginIndex; i < endIndex; i++) {
           if(mCellWindow.get(i)==null){
               continue;
           }
           for (int j = i + 1; j < endIndex; j++) {
               if (mCellWindow.get(i).equals(mCellWindow.get(j))) {
                    CellWindow window = new CellWindow(getContext());
                    window.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), j);
                    window.setPosition(j);
                    // get(j) still returns the shared instance here, because the map entry is
                    // replaced only on the next line.
                    mCellWindow.get(j).getCellPlayWin().stopVideo();
                    mCellWindow.put(j, window);
                    mCellWindowPool.add(window);
                    mParent.getPlayerComponent().notifyWinConflictDeal(j,window.getCellPlayWin().getLCPlayWindow());
                 }
            }
        }
    }

    /**
     * Hides every non-null window other than activeWindow across all pages, shows activeWindow,
     * and sizes its params to the parent's current width and height; activeWindow must not be
     * null, since setRelativeParam reads its params.
     */
    private void doMaxCellWindow(CellWindow activeWindow) {
        int totalWinCount = mParent.getPageHandle().getCellCountPerPage() * mParent.getPageHandle().getTotalPageNumber();
        for (int i = 0; i < totalWinCount; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i) != activeWindow) {
                    mCellWindow.get(i).hideCellWindow();
                } else {
                    mCellWindow.get(i).showCellWindow();
                }
            }
        }
        Rect activeRect = new Rect(0, 0, mParent.getWidth(), mParent.getHeight());
        setRelativeParam(activeWindow, activeRect);
    }

    /**
     * Row height for the split number: 1 gives one row, 4 two rows, 6 and 9 three rows, 16 four
     * rows, and any other split gives 0. A 9-split on a 1080-pixel parent gives 360.
     */
    private int getCellHeight(int height) {
        int childHeight = 0;
        int splitMode = mParent.getPageHandle().getSplitNumber();
        switch (splitMode) {
            case 1:
                childHeight = height;
                break;
            case 4:
                childHeight = height / 2;
                break;
            case 6:
            case 9:
                childHeight = height / 3;
                break;
            case 16:
                childHeight = height / 4;
                break;
            default:
                break;
        }
        return childHeight;
    }

    /**
     * Column width with the same table as getCellHeight: a 4-split on a 1920-pixel parent gives
     * 960, and 6 uses a third of the width like 9.
     */
    private int getCellWidth(int width) {
        int childWidth = 0;
        int splitMode = mParent.getPageHandle().getSplitNumber();
        switch (splitMode) {
            case 1:
                childWidth = width;
                break;
            case 4:
                childWidth = width / 2;
                break;
            case 6:
            case 9:
                childWidth = width / 3;
                break;
            case 16:
                childWidth = width / 4;
                break;
            default:
                break;
        }
        return childWidth;
    }

    /**
     * Variant used for the border, with no child; a null rect yields 0x0 params.
     */
    private LayoutParams getRelativeParam(Rect rect) {
        return getRelativeParam(null, rect);
    }

    /**
     * Builds new FrameLayout params from rect: the size is the rect's width and height, the left
     * and top margins place it, and the right and bottom margins use the same -250 as
     * setRelativeParam. child is not read, and a null rect gives zero size.
     */
    private LayoutParams getRelativeParam(CellWindow child, Rect rect) {
        LayoutParams lp = null;
        if (rect == null) {
            lp = new LayoutParams(0, 0);
            return lp;
        }
        lp = new LayoutParams(rect.right - rect.left, rect.bottom - rect.top);
        lp.leftMargin = rect.left;
        lp.topMargin = rect.top;
        lp.rightMargin = -250;
        lp.bottomMargin = -250;
        return lp;
    }

    /**
     * Sets params only for the non-null windows of the current page, taking each rect from
     * mPosition with the window's absolute index and the given bounds; returns early while the
     * parent has no page handle.
     */
    private void layoutScreenByDefault(int l, int t, int r, int b) {
        if (mParent.getPageHandle() == null) {
            return;
        }
        Rect parentRect = new Rect(l, t, r, b);

        int currentPageIndex = mParent.getPageHandle().getCurrentPageIndex();
        int pageCellNumber = mParent.getPageHandle().getCellCountPerPage();
        for (int i = currentPageIndex * pageCellNumber; i < (currentPageIndex + 1) * pageCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                Rect rect = mPosition.getCellWindowRect(i, parentRect);
                setRelativeParam(mCellWindow.get(i), rect);
            }
        }
    }

    /**
     * Applies the grid, or, when the parent reports a maximized window, stretches only the window
     * at the selected position to width by height while the other cells keep their params; a
     * window must exist at that position.
     */
    private void needLayout(int width, int height) {
        if (!mParent.isWindowMaximized()) {
            layoutScreenByDefault(0, 0, width, height);
        } else {
            Rect childRect = new Rect(0, 0, width, height);
            int selectedPositon = mParent.getPageHandle().getPositionByWinIndex(getSelectedWindowIndex());
            CellWindow activeWindow = (CellWindow) this.getWindowByPosition(selectedPositon);
            setRelativeParam(activeWindow, childRect);
        }
    }

    /**
     * Edits the child's existing params in place when it has some, so their other fields are kept,
     * then asks its play view to resize the open image view to the new size. child must be
     * non-null, and any params it has must be FrameLayout params.
     */
    private void setRelativeParam(CellWindow child, Rect rect) {
        LayoutParams lp = (LayoutParams)child.getLayoutParams();
        if(lp==null){
            lp = new LayoutParams(0, 0);
        }
        lp.topMargin = rect.top;
        lp.leftMargin = rect.left;
        lp.rightMargin = -250;
        lp.bottomMargin = -250;
        lp.width = rect.right - rect.left;
        lp.height = rect.bottom - rect.top;
        child.setLayoutParams(lp);
        CellPlayWindow win = child.getCellPlayWin();
        if(win != null){
            win.restOpenImageView(lp.width,lp.height);
        }
    }

    /**
     * Re-applies the grid at the parent's current size only when asked and the page handle is not
     * maximizing a cell; returns true in every case.
     */
    private boolean setSplitModeInside(boolean bNotifyChange) {
        if (bNotifyChange && !mParent.getPageHandle().isMaxingCell()) {
            layoutScreenByDefault(0, 0, mParent.getWidth(), mParent.getHeight());
        }
        return true;
    }

    /**
     * Rebuilds the attached children for the page the parent reports as current. It first removes
     * from this view the first min(pool size, array size) pooled windows that have a parent. Then,
     * for each non-null entry of that page, it sets the play view index, grid params and
     * visibility and re-adds the window. Page 1 with 4 cells per page covers indices 4 to 7,
     * placed in slots 0 to 3 through i % 4.
     */
    private void updateCellWindows(HashMap<Integer, CellWindow> array) {
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        Rect parentRect = new Rect(0, 0, width, height);

        for (int i = 0; i < Math.min(mCellWindowPool.size(), array.size()); i++) {
            if (mCellWindowPool.get(i).getParent() != null) {
                //移除View
                removeView(mCellWindowPool.get(i));
            }
        }

        int currentPage = mParent.getCurrentPage();
        for (int i = currentPage * mParent.getPageCellNumber(); i < (mParent.getCurrentPage() + 1) * mParent.getPageCellNumber(); i++) {
            if (array.get(i) != null) {
                int pos = i;
                // After a drag swap the play view gets the index recorded by swapWindowPosition
                // rather than the map key.
                if (mPositionIndexMap.containsKey(i)) {
                    pos = mPositionIndexMap.get(i);
                }
                array.get(i).getCellPlayWin().getLCPlayWindow().setIndex(pos);

                array.get(i).setLayoutParams(getRelativeParam(array.get(i), mPosition.getCellWindowRect(i%mParent.getPageCellNumber(), parentRect)));
                array.get(i).showCellWindow();
                array.get(i).setVisibility(VISIBLE);
                // Only detached windows are added, so a window already attached here is not added
                // twice.
                if (array.get(i).getParent() == null) {
                    //添加新的View
                    addView(array.get(i));
                }
            }
        }
    }

    /**
     * Drops a pending single click; dispatchTouchEvent calls it when a second pointer appears.
     */
    public void cancelNotifyClick() {
        if (mClickHandler.hasMessages(clickMSG_ID)) {
            mClickHandler.removeMessages(clickMSG_ID);
        }

    }

    /**
     * Clears the page handle's cameras and re-initialises every window below cells per page times
     * page count with its index. It then restores each window's position to its key across the
     * parent's page count and emits Event_Remove_All_Camera with empty arguments.
     */
    public void clearCellWindow() {
        this.mParent.getPageHandle().clearCamera();
        int cellNum = getRealPageCellNumber();
        for (int i = 0; i < cellNum; ++i) {
            if (this.mCellWindow.containsKey(i) && this.mCellWindow.get(i) != null) {
                mCellWindow.get(i).initCellWindow(this.mParent.getCustomResource(),
                        this.mParent.getEventHandle(), this.mParent.getPolicy(),
                        i);
            }
        }
        int totalWinCount = mParent.getPageCellNumber() * mParent.getPageCount();
        doResetCellPosition(0, totalWinCount);
        mParent.getEventHandle().onEvent(EventType.Event_Remove_All_Camera, "", "");
    }

    /**
     * Tracks single-finger gestures for the click logic before the parent's event handle sees the
     * event: down records the raw point, clears bClickUp and selects a cell; a move beyond 10
     * pixels drops a pending click; up or cancel marks the finger as lifted. If the event handle
     * consumes the event, the children never receive it. A second pointer cancels the pending
     * click, and every path returns true so this view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() == 1) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                this.mDownX = ev.getRawX();
                this.mDownY = ev.getRawY();
                this.bClickUp = false;
                dealSelecedEvent(ev);
            }  else if(ev.getAction() == MotionEvent.ACTION_MOVE){
                if(isMoving(ev)){
                    if (mClickHandler.hasMessages(clickMSG_ID)) {
                        mClickHandler.removeMessages(clickMSG_ID);
                    }
                }

            }else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                bClickUp = true;
            }
            if(mParent.getEventHandle().dispatchTouchEvent(ev)){
                return true;
            }
        } else {
            cancelNotifyClick();
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * The two arguments are passed on as the parent's width and height: the cells get grid or
     * maximized params, then every pooled window refreshes and the border is raised.
     */
    public void doForceLayout(int l, int t) {
        resetCellLayout(l, t);
        this.refreshAllCellWindow();
    }

    /**
     * Sets each non-null window's position back to its own key in beginIndex to endIndex minus
     * one; a window held under several keys ends with the highest one. Returns true.
     */
    public boolean doResetCellPosition(int beginIndex, int endIndex) {
        for (int i = beginIndex; i < endIndex; i++) {
            if (this.mCellWindow.containsKey(i) && this.mCellWindow.get(i) != null) {
                this.mCellWindow.get(i).setPosition(i);
            }
        }

        return true;
    }

    /**
     * Overloads View.forceLayout with a size: it lays out at once, then posts message 2 carrying
     * the size in Intent extras, so handler repeats the layout and places the border after the
     * current message finishes.
     */
    public void forceLayout(int width, int height) {
        mForcusLayout = true;
        doForceLayout(width, height);

        Message msg = new Message();
        msg.what = 2;
        msg.obj = new Intent().putExtra("width", width).putExtra("height", height);
        handler.sendMessage(msg);
    }

    /**
     * Returns the lowest key below mTotalCellNumber holding this exact instance, compared by
     * reference, or -1 if none does.
     */
    public int getAbsolutePostion(CellWindow window) {
        for (int i = 0; i < mTotalCellNumber; i++) {
            if (mCellWindow.containsKey(i)) {
                if (mCellWindow.get(i) == window) {
                    return i;
                }
            }
        }

        return -1;
    }

    public CellWindowPosition getCellPosition() {
        return mPosition;
    }

    /**
     * Rect for the child inside a parent of the given size: the whole parent while a cell is
     * maximized, otherwise the grid slot for its position modulo the split number, so with a
     * 4-split position 6 lands in slot 2.
     */
    public Rect getCellRect(CellWindow child, int parentWidth, int parentHeight) {
        Rect parentRect = new Rect(0, 0, parentWidth, parentHeight);
        this.getAbsolutePostion(child);
        int newPosition = child.getPosition() % mParent.getPageHandle().getSplitNumber();
        if (mParent.getPageHandle().isMaxingCell()) {
            return parentRect;
        } else {
            Rect rect = this.mPosition.getCellWindowRect(newPosition, parentRect);
            return rect;
        }
    }

    public HashMap<Integer, CellWindow> getCellWin() {
        return mCellWindow;
    }

    /**
     * count is not read; the number of windows is min(mTotalCellNumber, 16), each new and
     * initialised with its index. Every current child, border included, is detached before
     * updateCellWindows attaches the current page's windows from the new map.
     */
    public HashMap<Integer, CellWindow> getCellWindowArray(int count) {
        HashMap<Integer, CellWindow> array = new HashMap<Integer, CellWindow>();
        for (int i = 0; i < Math.min(this.mTotalCellNumber,MAX_PAGE_CELL_NUMBER); i++) {
            CellWindow window;
            if(i< MAX_PAGE_CELL_NUMBER){
                window = new CellWindow(this.getContext());
                window.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), i);
                window.setPosition(i);
            }else {
                window=array.get(i%MAX_PAGE_CELL_NUMBER);
            }
            array.put(i, window);
        }
        this.detachAllViewsFromParent();
        updateCellWindows(array);

        return array;
    }

    public int getCellWindowNumber() {
        return this.mTotalCellNumber;
    }

    /**
     * Returns the first visible window on any page, other than srcWindow, for which the parent's
     * policy reports a swap with srcWindow, or null if there is none.
     */
    public CellWindow getDesSwapCell(CellWindow srcWindow) {
        int totalWinCount = mParent.getPageHandle().getCellCountPerPage() * mParent.getPageHandle().getTotalPageNumber();
        HashMap<Integer, CellWindow> cellWindows = getCellWin();
        for (int i = 0; i < totalWinCount; i++) {
            if (cellWindows.containsKey(i) && cellWindows.get(i) != srcWindow && cellWindows.get(i).getVisibility() == View.VISIBLE && this.mParent.getPolicy().isWindowSwapEventHappen(cellWindows.get(i), srcWindow)) {
                return cellWindows.get(i);
            }
        }
        return null;
    }

    public int getPageIndex() {
        return this.mPageIndex;
    }

    /**
     * The scan is bounded by min(mTotalCellNumber, pool size); returns the display view of the
     * first window at the given position, or null.
     */
    public SurfaceView getPositionView(int position) {
        for (int i = 0; i < Math.min(mTotalCellNumber, mCellWindowPool.size()); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null && mCellWindow.get(i).getPosition() == position) {
                return mCellWindow.get(i).getDispalyView();
            }
        }
        return null;
    }

    /**
     * Cells per page times page count from the page handle, so 4 cells and 3 pages give 12.
     */
    public int getRealPageCellNumber() {
        int childNumPerPage = this.mParent.getPageHandle().getCellCountPerPage();
        int realPageCellNumber = this.mParent.getPageHandle().getTotalPageNumber() * childNumPerPage;
        return realPageCellNumber;
    }

    /**
     * Falls back to 0 while the parent has no page handle.
     */
    public int getSelectedWindowIndex() {
        if (mParent.getPageHandle() != null) {
            return mParent.getPageHandle().getSelectWinIndex();
        }
        return 0;
    }

    /**
     * Scans keys 0 through size minus one and returns the first non-null window with this
     * position, or null; it finds only windows stored under keys contiguous from 0.
     */
    public IWindow getWindowByPosition(int position) {
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i)) {
                if (mCellWindow.get(i) != null && mCellWindow.get(i).getPosition() == position) {
                    return mCellWindow.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Hides the render and the cell of each window under keys 0 to size minus one, and does
     * nothing when visibility is 1 or 2.
     */
    public void hideAllCellView(int visibility) {
        if (visibility != 1 && visibility != 2) {
            this.mParent.getPageHandle().getCellCountPerPage();
            this.mParent.getPageHandle().getTotalPageNumber();
            for (int i = 0; i < mCellWindow.size(); i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).hidePlayRander();
                    mCellWindow.get(i).hideCellWindow();
                }
            }
        }
    }

    /**
     * First-layout setup: attaches the current page's windows with grid params, then lays out
     * every non-GONE child at its left and top margin with one grid cell's width and height. Each
     * child's params must be FrameLayout params for the cast.
     */
    public void initAddCellView() {
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        Rect parentRect = new Rect(0, 0, width, height);

        updateCellWindows(mCellWindow);

        //遍历View并布局
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final LayoutParams paramc = (LayoutParams) child.getLayoutParams();
                child.requestLayout();
                final int childLeft = paramc.leftMargin;
                final int childTop = paramc.topMargin;
                int w = getCellWidth(width);
                int h = getCellHeight(height);
                child.layout(childLeft, childTop, childLeft + w, childTop + h);
            }
        }

    }

    /**
     * Attaches this view to playWindow at full size and builds the cells. A totalCell of zero
     * keeps the previous total but sets mMaxCellNumber to 0, which enables open-ended paging. The
     * first page's windows are stopped, reloaded and shown, with index 0 focused, and windows
     * beyond the first page are hidden. Then the grid, the border view and the custom-view scaling
     * are set up. Returns true.
     */
    public boolean initPageWindow(PlayWindow playWindow, int pageIndex, int pageCellNumber, int totalCell) {
        playWindow.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        this.mMaxCellNumber = totalCell;
        if (totalCell != 0) {
            this.mTotalCellNumber = totalCell;
        }

        this.mParent = playWindow;
        this.mPageIndex = pageIndex;
        this.mPageCellNumber = pageCellNumber;
        mPosition = new CellWindowPosition(pageCellNumber);
        mCellWindow = getCellWindowArray(pageCellNumber);
        // The pool is rebuilt from the new map with at most 16 entries; the updateCellWindows call
        // inside getCellWindowArray ran against the old pool.
        mCellWindowPool.clear();
        for (int i = 0; i < Math.min(mCellWindow.size(), MAX_PAGE_CELL_NUMBER); i++) {
            mCellWindowPool.add(mCellWindow.get(i));
        }
        for (int i = 0; i < pageCellNumber; i++) {
            if (mCellWindow.containsKey(i)) {
                mCellWindow.get(i).stopVideo();
                mCellWindow.get(i).reloadToolbarResource();
                mCellWindow.get(i).showCellWindow();

                CellWindow window = mCellWindow.get(i);
                if (i == 0) {
                    window.showFocus();
                } else {
                    window.lostFocus();
                }
            }
        }
        for (int i = pageCellNumber; i < this.mTotalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).hideCellWindow();
            }
        }

        setSplitModeInside(true);

        // The border is added after the cells so it starts on top; layoutCellBorderWindow keeps it
        // there.
        mCellWindowBorder = new CellWidowBorder(getContext(), mParent.getCustomResource().getCellBorderColor());
        addView(mCellWindowBorder);
        resetCellBorder();
        resetCustomViewLayout();

        return true;
    }

    /**
     * Appends one page of indices when the cell count is open-ended, that is when mMaxCellNumber
     * is 0, and otherwise does nothing. The page starts at the page containing index
     * mTotalCellNumber, and the total grows by one per index added. With 16 cells and 4 per page
     * it adds indices 16 to 19, which reuse the windows at 0 to 3, and the total becomes 20.
     */
    public void insertCellWindow4Page() {
        int varSize;
        int currentPage;
        int insertNumber;
        if (this.mMaxCellNumber == 0) {
            varSize = this.mTotalCellNumber;
            insertNumber = this.mPageCellNumber;
            currentPage = varSize / insertNumber;
            varSize = currentPage * this.mPageCellNumber;
            int totalCell = this.mPageCellNumber;
            varSize += totalCell;
            for (int j = currentPage * totalCell; j < varSize; j++) {
                CellWindow window;
                if(j<MAX_PAGE_CELL_NUMBER){
                    window  = new CellWindow(this.getContext());
                    window.initCellWindow(this.mParent.getCustomResource(), this.mParent.getEventHandle(), this.mParent.getPolicy(), j);
                    window.setPosition(j);
                    this.mCellWindowPool.add(window);
                }else{
                    window =this.mCellWindow.get(j%MAX_PAGE_CELL_NUMBER);
                }
                this.mCellWindow.put(j, window);
                this.mTotalCellNumber += 1;
            }
            updateCellWindows(mCellWindow);
            setSplitModeInside(true);
        }
    }

    /**
     * True once the pointer has moved more than 10 pixels from the down point, compared as a
     * squared distance: 6 by 8 gives 100 and is not moving, while 8 by 7 gives 113 and is.
     */
    public boolean isMoving(MotionEvent ev){
        float moveX = ev.getRawX() - mDownX;
        float moveY = ev.getRawY() - mDownY;
        return (moveX * moveX + moveY * moveY) > 100;
    }

    /**
     * True if any non-null window on any page has this position.
     */
    public boolean isPositionExist(int position) {
        int cellCount = mParent.getPageHandle().getCellCountPerPage();
        int totalPageNumber = mParent.getPageHandle().getTotalPageNumber();
        for (int i = 0; i < cellCount * totalPageNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null && mCellWindow.get(i).getPosition() == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls layout directly on each non-GONE CellWindow child at getCellRect, bypassing layout
     * params; the border and any other children are skipped.
     */
    public void layoutAllCell(int width, int height) {
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                if(child instanceof CellWindow){
                    CellWindow cellWin = (CellWindow)child;
                    Rect retRect = getCellRect(cellWin, width, height);
                    cellWin.layout(retRect.left, retRect.top, retRect.right, retRect.bottom);
                }
            }
        }
    }

    /**
     * Places the border over the grid slot of the selected window's position and raises it above
     * the cells. While a cell is maximized it stays laid out but invisible, and nothing happens
     * before initPageWindow creates it.
     */
    public void layoutCellBorderWindow(int width, int height) {
        if (mCellWindowBorder == null) {
            return;
        }
        Rect parentRect = new Rect(0, 0, width, height);
        int selectedIndex = getSelectedWindowIndex();
        int position = mParent.getPageHandle().getPositionByWinIndex(selectedIndex);
        Rect rect = mPosition.getCellWindowRect(position, parentRect);
        LayoutParams lp = getRelativeParam(rect);
        mCellWindowBorder.setLayoutParams(lp);
        mCellWindowBorder.setVisibility(mParent.getPageHandle().isMaxingCell() ? INVISIBLE : VISIBLE);
        mCellWindowBorder.bringToFront();
    }

    /**
     * Raises winView, hides the other windows and gives winView the full parent size, then updates
     * the border and scales custom views to the full size.
     */
    public void maxCellWin(CellWindow winView) {
        bringChildToFront(winView);
        doMaxCellWindow(winView);
        resetCellBorder();
        resetCustomViewLayout();
    }

    /**
     * After a page change, re-selects the window at the selected index's position, or changes
     * nothing if no window holds it; while maximizing it also keeps that window maximized.
     */
    public void notifyPageChange(int selectedWinIndex) {
        int activePostion = mParent.getPageHandle().getPositionByWinIndex(selectedWinIndex);
        CellWindow activeWindow = (CellWindow)getWindowByPosition(activePostion);
        if(activeWindow == null) return;
        if(mParent.getPageHandle().isMaxingCell()){
            activeWindow.bringToFront();
            doMaxCellWindow(activeWindow);
        }
        setCellSelected(activeWindow, false);
    }

    /**
     * Skips layout in the editor. The first pass attaches and sizes the cells and posts message 0
     * so needLayout runs with the final measured sizes. Later passes use the normal FrameLayout
     * layout from margins, except during a drag, when the method returns before laying out or
     * notifying. notifyMaxResume runs after either layout path.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (isInEditMode()) {
            return;
        }

        if (!bAddCellView) {
            bAddCellView = true;
            initAddCellView();//子视图初始化

            handler.sendEmptyMessage(0);//后处理窗格大小设置
        } else {
            if(mParent.getEventHandle().isDraging()) return;
            super.onLayout(changed, l, t, r, b);
        }
        this.mParent.getEventHandle().notifyMaxResume();
    }


    /**
     * Stores activeWindow's position as the selected window index, moves focus, reports the
     * previous index and the new position to the event handle, and moves the border; the selection
     * must be stored first because layoutCellBorderWindow reads it.
     */
    public void onWindowUserClick(CellWindow activeWindow, int preIndex, boolean bHandled) {
        int activePostion = activeWindow.getPosition();
        int seq = mParent.getPageHandle().getWinIndexByPostion(activePostion);
        mParent.getPageHandle().setSelectWinIndex(seq);
        setCellSelected(activeWindow, bHandled);
        mParent.getEventHandle().onCurrentSelecteChange(preIndex, activePostion);
        layoutCellBorderWindow(mParent.getMeasuredWidth(), mParent.getMeasuredHeight());
    }

    /**
     * Refreshes every pooled window, including those off the current page, then raises the border
     * above them.
     */
    public void refreshAllCellWindow() {
        for (int i = 0; i < mCellWindowPool.size(); i++) {
            if (mCellWindowPool.get(i) != null) {
                mCellWindowPool.get(i).refreshCellWindow();
            }
        }
        if (mCellWindowBorder != null) {
            mCellWindowBorder.bringToFront();
        }
    }

    /**
     * Moves the shown cells from one page and split to another; each range starts at page index
     * times split, so 4-split page 0 covers 0 to 3 and 9-split page 1 covers 9 to 17. Duplicates
     * in the target range are split first. With equal splits the old page is hidden and detached
     * and the new one laid out and shown. A growing split shows only indices outside the old
     * range; a shrinking split hides only old indices outside the new range. Empty cells show the
     * default view.
     */
    public void refreshCellView(int toSplitMode, int toPageInex, int fromSplitMode, int fromPageIndex) {
        int fromPageStart = fromPageIndex * fromSplitMode;
        int fromPageEnd = fromPageStart + fromSplitMode;

        int toPageStart = toPageInex * toSplitMode;
        int toPageEnd = toPageStart + toSplitMode;

        this.dealWinConflict(toPageStart,toPageEnd);
        if (toSplitMode == fromSplitMode) {
            for (int i = fromPageStart; i < fromPageEnd; i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    //隐藏原页面的窗口
                    mCellWindow.get(i).hidePlayRander();
                    mCellWindow.get(i).hideCellWindow();
                    mCellWindow.get(i).setVisibility(GONE);
                    if (mCellWindow.get(i).getParent() != null) {
                        //移除View
                        this.removeView(mCellWindow.get(i));
                    }
                    if (mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition())) {
                        mCellWindow.get(i).showDefaultView();
                    }
                }
            }

            for (int i = toPageStart; i < toPageEnd; i++) {
                if (mCellWindow.get(i) != null) {
                    mCellWindow.get(i).setPosition(i);
                    int width = mParent.getMeasuredWidth();
                    int height = mParent.getMeasuredHeight();
                    Rect parentRect = new Rect(0, 0, width, height);
                    // The slot is the index modulo the new split, so index 9 in a 9-split lands in
                    // slot 0.
                    mCellWindow.get(i).setLayoutParams(getRelativeParam(mCellWindow.get(i), mPosition.getCellWindowRect(i%toSplitMode, parentRect)));

                    if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                        mCellWindow.get(i).showCellWindow();
                        mCellWindow.get(i).showPlayRander();
                        mCellWindow.get(i).setVisibility(VISIBLE);
                        if (mCellWindow.get(i).getParent() == null) {
                            addView(mCellWindow.get(i));
                        }
                        if (mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition())) {
                            mCellWindow.get(i).hidePlayRander();
                            mCellWindow.get(i).showDefaultView();
                        }
                    }
                }
            }
        } else if (toSplitMode > fromSplitMode) {
            // Every target window gets its index as position, but only those outside the old range
            // are shown and attached here; windows of the old page stay as they are.
            for (int i = toPageStart; i < toPageEnd; i++) {

                if (mCellWindow.get(i) != null) {
                    mCellWindow.get(i).setPosition(i);
                    if (i < fromPageStart || i >= fromPageEnd) {
                        if ((mCellWindow.containsKey(i)) && mCellWindow.get(i) != null) {
                            mCellWindow.get(i).showCellWindow();
                            mCellWindow.get(i).showPlayRander();
                            mCellWindow.get(i).setVisibility(VISIBLE);
                            if (mCellWindow.get(i).getParent() == null) {
                                addView((View) mCellWindow.get(i));
                            }
                            if (mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition())) {
                                mCellWindow.get(i).hidePlayRander();
                                mCellWindow.get(i).showDefaultView();
                            }
                        }
                    }
                }
            }

        } else {
            // Shrinking hides and detaches the old page's windows outside the new range, so going
            // from 9-split page 0 to 4-split page 0 affects indices 4 to 8.
            for (int i = fromPageStart; i < fromPageEnd; i++) {
                if (i < toPageStart || i >= toPageEnd) {
                    if ((mCellWindow.containsKey(i)) && mCellWindow.get(i) != null) {
                        mCellWindow.get(i).hidePlayRander();
                        mCellWindow.get(i).hideCellWindow();
                        mCellWindow.get(i).setVisibility(GONE);
                        if (mCellWindow.get(i).getParent() != null) {
                            //移除View
                            this.removeView(mCellWindow.get(i));
                        }
                        if (mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition())) {
                            mCellWindow.get(i).showDefaultView();
                        }
                    }
                }
            }
        }

        // Lays out the page the parent reports as current, which must already be the target page.
        updateCellWindows(mCellWindow);
    }

    /**
     * Border placement at the parent's measured size.
     */
    public void resetCellBorder() {
        layoutCellBorderWindow(mParent.getMeasuredWidth(), mParent.getMeasuredHeight());
    }

    /**
     * Same choice as needLayout, but decided by the page handle's maximizing state, and it returns
     * early when the parent or its page handle is missing.
     */
    public void resetCellLayout(int parentWidth, int parentHeight) {
        if (mParent == null || mParent.getPageHandle() == null) {
            return;
        }
        if (!mParent.getPageHandle().isMaxingCell()) {
            this.layoutScreenByDefault(0, 0, parentWidth, parentHeight);
        } else {
            Rect childRect = new Rect(0, 0, parentWidth, parentHeight);
            int selectedPositon = mParent.getPageHandle().getPositionByWinIndex(this.getSelectedWindowIndex());
            CellWindow activeWindow = (CellWindow) this.getWindowByPosition(selectedPositon);
            setRelativeParam(activeWindow, childRect);
        }
    }

    public boolean resetCellWindowCount(int splitMode, int pageIndex, int maxCount) {
        return this.resetSplitMode(splitMode, pageIndex, maxCount);
    }

    /**
     * Gives each window the ratio of its rect to the parent so its custom views can scale. It
     * returns until the parent has a measured size, which also keeps the divisions off zero. A
     * 960x540 rect in a 1920x1080 parent gives 0.5 and 0.5, and a maximized cell gives 1.0 and
     * 1.0.
     */
    public void resetCustomViewLayout() {
        if (this.mParent == null || this.mParent.getMeasuredWidth() <= 0 || this.mParent.getMeasuredHeight() <= 0) {
            return;
        }
        Rect parentRect = new Rect(0, 0, this.mParent.getMeasuredWidth(), this.mParent.getMeasuredHeight());
        for (Map.Entry<Integer, CellWindow> entry : this.mCellWindow.entrySet()) {
            CellWindow value = entry.getValue();
            Rect cellRect;
            if (this.mParent.getPageHandle().isMaxingCell()) {
                cellRect = parentRect;
            } else {
                cellRect = this.mPosition.getCellWindowRect(value.getPosition(), parentRect);
            }
            float wRatio = (float) (cellRect.right - cellRect.left) * 1.0F / (float) this.mParent.getMeasuredWidth();
            float hRatio = (float) (cellRect.bottom - cellRect.top) * 1.0F / (float) this.mParent.getMeasuredHeight();
            if (value != null) {
                value.resetCustomViewLayout(wRatio, hRatio);
            }
        }
    }

    /**
     * Grid params from the parent's current width and height, whatever the maximized state.
     */
    public void resetPosition() {
        layoutScreenByDefault(0, 0, mParent.getWidth(), mParent.getHeight());
    }

    /**
     * Recomputes params from the parent's measured size, then lays out the cells directly without
     * waiting for a layout pass.
     */
    public void resetPostion() {
        int width = this.mParent.getMeasuredWidth();
        int height = this.mParent.getMeasuredHeight();
        this.resetCellLayout(width, height);
        this.layoutAllCell(width, height);
    }

    /**
     * Switches to toSplitMode cells per page on pageIndex; splits above 16 return false, otherwise
     * true. With maxCount 0 the total is rounded up to whole pages; a non-zero maxCount becomes
     * the total. New keys get windows, new ones below 16 and reused at index % 16 above. Removed
     * keys are hidden and dropped from the map but stay pooled. The target page is de-duplicated
     * and laid out, the pool is hidden, and the page's windows are re-initialised, shown and
     * focused when their index equals the parent's selected index.
     */
    public boolean resetSplitMode(int toSplitMode, int pageIndex, int maxCount) {
        if (toSplitMode > MAX_PAGE_CELL_NUMBER) return false;
        int lastWinTotalNum = this.mTotalCellNumber;
        this.mMaxCellNumber = maxCount;
        // With maxCount 0, a total of 16 and a split of 9 give 16 % 9 = 7, so the total becomes (1
        // + 1) * 9 = 18, while a total of 10 in a 4-split becomes 12.
        int currentItemNum = mMaxCellNumber == 0 ? (mTotalCellNumber % toSplitMode != 0 ? (mTotalCellNumber / toSplitMode + 1) * toSplitMode : mTotalCellNumber) : mMaxCellNumber;
        this.mTotalCellNumber = currentItemNum;
        this.mPageCellNumber = toSplitMode;
        this.mPosition = new CellWindowPosition(toSplitMode);
        this.mPageIndex = pageIndex;

        if (lastWinTotalNum != mTotalCellNumber) {
            if ((mTotalCellNumber - lastWinTotalNum) > 0) {
                for (int i = lastWinTotalNum; i < this.mTotalCellNumber; i++) {
                    CellWindow window = null;
                    if(i<MAX_PAGE_CELL_NUMBER){
                        window = new CellWindow(this.getContext());
                        window.initCellWindow(this.mParent.getCustomResource(), this.mParent.getEventHandle(), this.mParent.getPolicy(), i);
                        window.setPosition(i);
                        this.mCellWindowPool.add(window);
                    }else{
                        window =this.mCellWindow.get(i%MAX_PAGE_CELL_NUMBER);
                    }
                    mCellWindow.put(i, window);
                }
            } else if (mTotalCellNumber - lastWinTotalNum < 0) {
                for (int i = mTotalCellNumber; i < lastWinTotalNum; i++) {
                    if (this.mCellWindow.containsKey(i) && this.mCellWindow.get(i) != null) {
                        this.mCellWindow.get(i).hideCellWindow();
                        mCellWindow.remove(i);
                    }
                }
            }
        }

        this.dealWinConflict(mPageCellNumber * mPageIndex, mPageCellNumber * (mPageIndex + 1));

        updateCellWindows(mCellWindow);

        int pageStartIndex = mPageCellNumber * mPageIndex;//当前页起始窗格位置
        int pageEndIndex = mPageCellNumber * (mPageIndex + 1);//当前页终止窗格位置

        // Hiding the whole pool after updateCellWindows hides the windows of other pages; the loop
        // below shows the current page again.
        int whole_num = mCellWindowPool.size();
        for (int i = 0; i < whole_num; i++) {
            mCellWindowPool.get(i).hideCellWindow();//先全部隐藏后再显示需要的
        }

        //遍历窗格设置参数
        for (int i = pageStartIndex; i < pageEndIndex; i++) {
            if (mCellWindow.get(i) != null) {
                int position = i;
                this.mCellWindow.get(i).setPosition(position);
                if ((mCellWindow.containsKey(i)) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).initCellWindow(this.mParent.getCustomResource(), this.mParent.getEventHandle(), this.mParent.getPolicy(), i);

                    if (pageStartIndex <= i && i < pageEndIndex) {
                        mCellWindow.get(i).showCellWindow();
                        mCellWindow.get(i).refreshCellWindow();
                    }

                    if (i == mParent.getSelectedWindowIndex()) {
                        mCellWindow.get(i).showFocus();
                    } else {
                        mCellWindow.get(i).lostFocus();
                    }
                }
            }
        }

        setSplitModeInside(true);

        resetCellBorder();
        resetCustomViewLayout();

        return true;
    }

    /**
     * Leaves the maximized view: re-attaches the current page's windows with grid params and
     * updates focus. It posts message 1 so the forced layout runs after the current message, then
     * updates the border and custom-view scale.
     */
    public void resumeCellWin(CellWindow activeWindow) {
        this.setSplitModeInside(false);
        updateCellWindows(mCellWindow);
        setCellSelected(activeWindow,false);
        handler.sendEmptyMessage(1);
        this.resetCellBorder();
        this.resetCustomViewLayout();
    }

    /**
     * visible is passed straight to each toolbar's setVisibility, so it takes View visibility
     * constants; keys are scanned from 0 to size minus one.
     */
    public void setAllCellTollbarVisible(int visible) {
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i)) {
                if (mCellWindow.get(i) != null && mCellWindow.get(i).getToolBar() != null) {
                    mCellWindow.get(i).getToolBar().setVisibility(visible);
                }
            }
        }
    }

    /**
     * While maximizing, only activeWindow gains cell focus and the others are left as they are.
     * Otherwise every window on every page is focused or unfocused by reference comparison.
     * bHandled is not read, and the result is 0.
     */
    public int setCellSelected(CellWindow activeWindow, boolean bHandled) {
        if (mParent.getPageHandle().isMaxingCell()) {
            activeWindow.setFocusCell();
        } else {
            int totalWinCount = this.getRealPageCellNumber();
            for (int i = 0; i < totalWinCount; i++) {
                if ((this.mCellWindow.containsKey(i) && this.mCellWindow.get(i) != null)) {
                    if (this.mCellWindow.get(i) == activeWindow) {
                        this.mCellWindow.get(i).setFocusCell();
                    } else {
                        this.mCellWindow.get(i).lostFocusCell();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * No effect before initPageWindow creates the border.
     */
    public void setCellWindowBorderColor(int colorId) {
        if (mCellWindowBorder != null) {
            mCellWindowBorder.setColorID(colorId);
        }
    }

    public void setCellWindowBorderWidth(int width) {
        if (mCellWindowBorder != null) {
            mCellWindowBorder.setWidth(width);
        }
    }

    public void setCoordinateData(CellWindow child, WinCoordinateInfo coordinateData) {
        if (child != null) {
            child.setCoordinateData(coordinateData);
        }
    }

    /**
     * Sizes win to the grid slot at position 1 of the current split, using the parent's current
     * size.
     */
    public void setWindowRelative(CellWindow win) {
        Rect parentRect = new Rect(0, 0, this.mParent.getWidth(), this.mParent.getHeight());
        win.setLayoutParams(getRelativeParam(win, mPosition.getCellWindowRect(1, parentRect)));
    }

    /**
     * Shows the cell and render for keys beginIndex to endIndex minus one, and does nothing when
     * visibility is 1 or 2.
     */
    public void showCellView(int beginIndex, int endIndex, int visibility) {
        if (visibility != 1 && visibility != 2) {
            for (int i = beginIndex; i < endIndex; i++) {
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).showCellWindow();
                    mCellWindow.get(i).showPlayRander();
                }
            }
        }
    }

    /**
     * For visible windows whose position the page handle reports empty, replaces the render with
     * the default view and re-applies focus to windows in focus state.
     */
    public void showEmptyCellView(int beginIndex, int endIndex) {
        for (int i = beginIndex; i < endIndex; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                boolean ret = mParent.getPageHandle().isCellEmpty(mCellWindow.get(i).getPosition());
                boolean visible = mCellWindow.get(i).getVisibility() == View.VISIBLE;
                if (visible && ret) {
                    mCellWindow.get(i).hidePlayRander();
                    mCellWindow.get(i).showDefaultView();

                    if (mCellWindow.get(i).isShowFocusState()) {
                        mCellWindow.get(i).showFocus();
                    }
                }
            }
        }
    }

    /**
     * Drag feedback: desWindow gets cell focus, srcWindow keeps its current state, and every other
     * window loses focus.
     */
    public void showMovingFocus(CellWindow srcWindow, CellWindow desWindow) {
        int totalWinCount = getRealPageCellNumber();
        for (int i = 0; i < totalWinCount; i++) {
            if ((this.mCellWindow.containsKey(i) && this.mCellWindow.get(i) != null)) {
                if (this.mCellWindow.get(i) == desWindow) {
                    this.mCellWindow.get(i).setFocusCell();
                } else if (this.mCellWindow.get(i) != srcWindow) {
                    this.mCellWindow.get(i).lostFocusCell();
                }
            }
        }
    }

    /**
     * The page handle swaps first; srcWindow is then looked up while positions are still
     * unchanged, and must exist. Map entries, the index map and positions are exchanged, then
     * message 0 re-runs the layout. With the source at position 2 and desWindow at 5, key 2 gets
     * desWindow and key 5 the source, the index map records 2 to 5 and 5 to 2, and the positions
     * become 5 and 2.
     */
    public void swapWindowPosition(int srcPosition, CellWindow desWindow) {
        //拖拽交换窗口位置
        mParent.getPageHandle().doSwapCell(desWindow.getPosition(), srcPosition);

        CellWindow srcWindow = (CellWindow) getWindowByPosition(srcPosition);

        int desPosition = desWindow.getPosition();
        int temp = srcWindow.getPosition();
        mCellWindow.put(temp, desWindow);
        mCellWindow.put(desPosition, srcWindow);

        mPositionIndexMap.put(temp, desPosition);
        mPositionIndexMap.put(desPosition, temp);

        desWindow.setPosition(temp);
        srcWindow.setPosition(desPosition);
        handler.sendEmptyMessage(0);
    }

    /**
     * Finds the first visible window on any page, other than activeWindow, for which the policy
     * reports a swap with activeWindow, and swaps it into activeWindow's place. It returns that
     * window's index from before the swap, or -1 if none is found; the found window's position is
     * passed as the source.
     */
    public int trySwapWindow(CellWindow activeWindow) {
        HashMap<Integer, CellWindow> cellWindows = getCellWin();
        for (int i = 0; i < getRealPageCellNumber(); i++) {
            if (cellWindows.containsKey(i) && cellWindows.get(i) != activeWindow && cellWindows.get(i).getVisibility() == View.VISIBLE) {
                if (!mParent.getPolicy().isWindowSwapEventHappen(cellWindows.get(i), activeWindow)) {
                    continue;
                }
                int ret = mParent.getPageHandle().getWinIndexByPostion(cellWindows.get(i).getPosition());
                this.swapWindowPosition(cellWindows.get(i).getPosition(), activeWindow);
                return ret;
            }
        }
        return -1;
    }

    /**
     * Deferred layout work: 0 re-runs needLayout and 1 runs doForceLayout at the parent's measured
     * size, while 2 uses the size in the Intent, with 0 for a missing extra. After every message,
     * including unknown ones, which use the parent's current width and height, the border is laid
     * out again.
     */
    final public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int newWidth = mParent.getWidth();
            int newHeight = mParent.getHeight();

            switch (msg.what) {
                case 0:
                    newWidth = mParent.getMeasuredWidth();
                    newHeight = mParent.getMeasuredHeight();
                    needLayout(newWidth, newHeight);
                    break;
                case 1:
                    newWidth = mParent.getMeasuredWidth();
                    newHeight = mParent.getMeasuredHeight();
                    doForceLayout(newWidth, newHeight);
                    break;
                case 2:
                    Intent intent = (Intent) msg.obj;
                    newWidth = intent.getIntExtra("width", 0);
                    newHeight = intent.getIntExtra("height", 0);
                    needLayout(newWidth, newHeight);
                    break;
                default:
                    break;
            }
            layoutCellBorderWindow(newWidth, newHeight);
        }
    };
}
