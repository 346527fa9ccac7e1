/*
 * Builds a cell from a cell play window with a text toolbar over it, plus a fish-eye coordinate
 * overlay made on demand. Every touch goes to a gesture detector whose listener is given this
 * cell. The ICellWinow methods pass each gesture, with this cell, to the IMessage handle, and a
 * few also update the cell play window. initCellWindow must run before any touch, toolbar or play
 * call, since it makes the child views and the detector. The focus flag is kept so a toolbar
 * reload keeps the matching background.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.CellWindowGestureListener;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.ICellWinow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWidowFishEyeCoordiater;

/**
 * One cell of the page: the cell play window (video and its buttons) with a toolbar. Touches go
 * through a gesture detector; the gestures and control clicks are passed, with this cell, to the
 * play window's event handle. Position is where the cell stands on the grid.
 */
public class CellWindow extends FrameLayout implements IWindow, ICellWinow {
    /**
     * Resource, handle and policy are replaced on every initCellWindow call.
     */
    private IResource mResource;
    private IMessage mMessage;
    private IWindowPolicy mPolicy;
    /**
     * Grid position on the page; EventHandle turns it into a window index with getWinIndex.
     */
    private int mPosition;
    private CellPlayWindow mCellPlayWin;
    private TextView mToolBar;
    private CellWidowFishEyeCoordiater mCoordiater;
    private GestureDetector mGestureDetector;
    /**
     * Toolbar focus state; reloadToolbarResource reads it to pick the focus or normal background.
     */
    private boolean mFocus = false;

    public CellWindow(Context context) {
        super(context);
    }

    /**
     * The cell play window, and with it the play window of this cell, is made on the first call
     * only; later calls hand it the new resource and event handle.
     */
    public void initCellWindow(IResource resource, IMessage message, IWindowPolicy policy, int windowId) {
        mResource = resource;
        mMessage = message;
        mPolicy = policy;
        // windowId is used only when the child views are first made; later calls ignore it.
        if (mCellPlayWin == null) {
            mCellPlayWin = new CellPlayWindow(getContext(), resource, this, windowId);
            mCellPlayWin.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The cell play window is added before the toolbar, so the toolbar is drawn on top of
            // it.
            addView(mCellPlayWin);
            mToolBar = new TextView(getContext());
            addView(mToolBar);
            // The gesture listener keeps the policy of this first call; later calls change only
            // the policy the toolbar reads.
            mGestureDetector = new GestureDetector(getContext(), new CellWindowGestureListener(this, policy));
            mCellPlayWin.initCellPlayWindow();
        } else {
            mCellPlayWin.reInit(resource, message);
        }
        // Runs on every call so the toolbar follows the current resource and policy.
        reloadToolbarResource();
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public CellPlayWindow getCellPlayWin() {
        return mCellPlayWin;
    }

    public SurfaceView getDispalyView() {
        return mCellPlayWin.getSurfaceView();
    }

    public View getToolBar() {
        return mToolBar;
    }

    public IMessage getEventHandle() {
        return mMessage;
    }

    public void stopVideo() {
        mCellPlayWin.stopVideo();
    }

    /**
     * Toolbar height, side (top or bottom), colours and text style come from the resource.
     */
    public void reloadToolbarResource() {
        // The height is read each time, so PlayWindow.setToolbarHeight takes effect when it
        // reloads every cell.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mResource.getToolbarHeight());
        params.gravity = mPolicy.isToolbarOnTop() ? Gravity.TOP : Gravity.BOTTOM;
        mToolBar.setLayoutParams(params);
        mToolBar.setPadding(mResource.getTextPaddingLeft(), 0, 0, 0);
        mToolBar.setSingleLine(true);
        // Marquee scrolls the single line; otherwise long text ends in an ellipsis.
        mToolBar.setEllipsize(mResource.isToolbarTextMarquee() ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        mResource.setToolbarProperty(mToolBar);
        if (mFocus) {
            mResource.setToolbarFocusBackground(mToolBar);
        } else {
            mResource.setToolbarNormalBackground(mToolBar);
        }
        // Moves the toolbar to the end of the child list, so it stays above the play window and
        // any view added since, such as the coordinate overlay.
        mToolBar.bringToFront();
    }

    public void showCellWindow() {
        setVisibility(VISIBLE);
    }

    public void hideCellWindow() {
        setVisibility(GONE);
    }

    public void showPlayRander() {
        mCellPlayWin.showCellWindow();
    }

    public void hidePlayRander() {
        mCellPlayWin.hidPlayWindow();
    }

    /**
     * Focus with the video surface shown, as a cell gets when it is laid out selected.
     */
    public void showFocus() {
        // setFocusCell alone changes only the toolbar; PlayWindow uses it when the manager moves
        // the focus.
        setFocusCell();
        mCellPlayWin.showFocus();
    }

    public void lostFocus() {
        // Does what lostFocusCell does: it clears both the toolbar focus and the cell play window
        // focus.
        lostFocusCell();
    }

    public void setFocusCell() {
        mFocus = true;
        mResource.setToolbarFocusBackground(mToolBar);
    }

    public void lostFocusCell() {
        mFocus = false;
        mResource.setToolbarNormalBackground(mToolBar);
        mCellPlayWin.lostFocus();
    }

    public boolean isShowFocusState() {
        return mFocus;
    }

    public void showDefaultView() {
        mCellPlayWin.showDefaultView();
    }

    public void refreshCellWindow() {
        // requestLayout re-measures the cell, and invalidate redraws it even when its size is
        // unchanged.
        requestLayout();
        invalidate();
    }

    public void resetCustomViewLayout(float wRatio, float hRatio) {
        mCellPlayWin.resetCustomVieLayout(wRatio, hRatio);
    }

    public void setCoordinateData(WinCoordinateInfo coordinateData) {
        // The overlay is made on the first call only and added last, so it covers the cell until
        // the next toolbar reload brings the toolbar back on top; later calls just pass the new
        // data.
        if (mCoordiater == null) {
            mCoordiater = new CellWidowFishEyeCoordiater(getContext());
            mCoordiater.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mCoordiater);
        }
        mCoordiater.setCoordinateData(coordinateData);
    }

    public void onControlClick(ControlType controlType) {
        // The handle maps this cell's position to a window index for the listener.
        mMessage.onControlClick(this, controlType);
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
        mMessage.onSurfaceCreated(this);
    }

    public void onSurfaceChanged(SurfaceHolder holder, int width, int height) {
        mMessage.onSurfaceChanged(this);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, which claims the down event so the cell gets the moves and the up
        // of the same gesture for the detector.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    // ==== IWindow
    @Override
    public void showWaitProgress() {
        mCellPlayWin.showWaitProgress();
    }

    @Override
    public void hideWaitProgress() {
        mCellPlayWin.hideWaitProgress();
    }

    @Override
    public void showRefreshBtn() {
        mCellPlayWin.showRefreshBtn();
    }

    @Override
    public void hideRefreshBtn() {
        mCellPlayWin.hideRefreshBtn();
    }

    // ==== ICellWinow
    @Override
    public void onCellMoveDown(MotionEvent e) {
        // The down event goes to the page move policy through the handle.
        mMessage.onCellDown(this, e);
    }

    @Override
    public void onDoubleClick() {
        // Double click toggles full-screen through the handle.
        mMessage.onDoubleClick(this);
    }

    @Override
    public boolean isEnableSitPosition() {
        // The mode checks ask the handle, which asks the manager by this cell's position.
        return mMessage.isEnableSitPosition(this);
    }

    @Override
    public boolean isEnableEPTZ() {
        return mMessage.isEnableEPTZ(this);
    }

    @Override
    public boolean isEnablePTZ() {
        return mMessage.isEnablePTZ(this);
    }

    @Override
    public boolean isEnableFishEye() {
        return mMessage.isEnableFishEye(this);
    }

    @Override
    public boolean onCellMoving(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
        return mMessage.onCellMoving(this, downE, curE, velocX, velocY, direction);
    }

    @Override
    public boolean onScrollMoveing(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
        return mMessage.onScrollMoveing(this, downE, curE, velocX, velocY, direction);
    }

    @Override
    public boolean onFlingMoveing(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction) {
        return mMessage.onFlingMoveing(this, downE, curE, velocX, velocY, direction);
    }

    /**
     * The direction arrow shows on this cell while the play window turns the fling into a PTZ
     * move.
     */
    @Override
    public boolean onFlingBegin(Direction direction) {
        // The arrow is shown before the handle hears of the fling.
        mCellPlayWin.onFling(direction);
        return mMessage.onFlingBegin(this, direction);
    }

    @Override
    public void onFlinging(Direction direction) {
    }

    @Override
    public boolean onFlingEnd(Direction direction) {
        return mMessage.onFlingEnd(this, direction);
    }

    @Override
    public boolean onTranslateBegin() {
        return mMessage.onTranslateBegin(this);
    }

    @Override
    public void onTranslate(float x, float y) {
        mMessage.onTranslate(this, x, y);
    }

    @Override
    public boolean onTranslateEnd(Direction direction) {
        // direction is not passed on.
        return mMessage.onTranslateEnd(this);
    }

    @Override
    public boolean onCellMoveEnd(MotionEvent downE, MotionEvent curE, float velocX, float velocY, Direction direction, boolean isFast) {
        // isFast is passed unchanged to the page move policy.
        return mMessage.onCellMoveEnd(this, downE, curE, velocX, velocY, direction, isFast);
    }
}
