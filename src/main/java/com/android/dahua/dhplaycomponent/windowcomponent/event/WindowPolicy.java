/*
 * Supplies fixed layout and gesture settings to a PlayWindow and reads the move style and toolbar
 * position from the window's custom resource, so initWindowPolicy must run before those queries.
 * isWindowSwapEventHappen decides whether a dragged cell now covers another cell. A single flag,
 * set from outside, marks a swap in progress during movement, and the move-end query returns its
 * inverse.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

public class WindowPolicy implements IWindowPolicy {

    private PlayWindow mPlayWin;
    /**
     * The flag starts false, so isWindowSwapInMoveEnd reports true until something sets it.
     */
    private boolean isWindowSwapInMoving = false;

    @Override
    public void initWindowPolicy(PlayWindow playWin) {
        mPlayWin = playWin;
    }

    @Override
    public IWindowMove createMoveWindowPolicy() {

        // A flag of 1 selects page-by-page dragging; 0 and any other value give direction-only
        // switching.
        switch (mPlayWin.getCustomResource().getWindowMoveFlag()) {
            case 0:
                return new WindowMoveDefault();
            case 1:
                return new WindowMoveByOne();
            default:
                return new WindowMoveDefault();
        }
    }

    @Override
    public boolean isSupportWindowPageAnimate() {
        return true;
    }

    @Override
    public boolean isToolbarOnTop() {
        return mPlayWin.getCustomResource().getToolbarPosFlag();
    }

    @Override
    public boolean isPageCountWithLastUse() {
        return false;
    }

    @Override
    public boolean isShowSwapWindowColor() {
        return false;
    }

    @Override
    public boolean isRemoveAllReset() {
        return true;
    }

    private boolean isUseLeftTopPointDistance() {
        return false;
    }

    /**
     * This value is compared against a squared pixel distance, so 1000 means a radius of about
     * 31.6 pixels; it is used only in the center-distance branch.
     */
    private int getSwapDistance() {
        return 1000;
    }

    @Override
    public boolean isWindowSwapEventHappen(CellWindow srcWin, CellWindow dstWin) {
        FrameLayout.LayoutParams dstLp = (FrameLayout.LayoutParams) dstWin.getLayoutParams();
        // The target's center comes from its laid-out bounds: left 200, width 100, top 0 and
        // height 80 give (250, 40).
        Point dstCenterPoint = new Point(dstWin.getLeft() + dstWin.getWidth() / 2, dstWin.getTop() + dstWin.getHeight() / 2);
        FrameLayout.LayoutParams srcLp = (FrameLayout.LayoutParams) srcWin.getLayoutParams();
        // Without layout params the dragged cell's position cannot be read, so no swap is
        // reported.
        if (srcLp == null) {
            return false;
        }
        if (isUseLeftTopPointDistance()) {
            Point srcCenterPoint = new Point(srcLp.leftMargin + srcLp.width / 2, srcLp.topMargin + srcLp.height / 2);
            if ((srcCenterPoint.x - dstCenterPoint.x) * (srcCenterPoint.x - dstCenterPoint.x) +
                    (srcCenterPoint.y - dstCenterPoint.y) * (srcCenterPoint.y - dstCenterPoint.y) < getSwapDistance()) {
                return true;
            }
        } else {
            // The source rectangle uses its margins, which hold the current drag position,
            // together with its measured size. Margins (180, 10) and size 100x80 span 180..280 by
            // 10..90, which contains (250, 40). Rect.contains excludes the right and bottom edges.
            Rect r = new Rect(srcLp.leftMargin, srcLp.topMargin, srcLp.leftMargin + srcWin.getWidth(),
                    srcLp.topMargin + srcWin.getHeight());
            if (r.contains(dstCenterPoint.x, dstCenterPoint.y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isWindowSwapInMoving() {
        return isWindowSwapInMoving;
    }

    @Override
    public void setWindowSwapInMoving(boolean windowSwapInMoving) {
        isWindowSwapInMoving = windowSwapInMoving;
    }

    @Override
    public boolean isWindowSwapInMoveEnd() {
        // Always the inverse of the in-moving flag.
        return !isWindowSwapInMoving;
    }
}
