/*
 * Bundles the choices a play window asks its policy for, including creating the IWindowMove
 * strategy in createMoveWindowPolicy.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/**
 * 播放窗口策略: 页面移动方式、工具栏位置与窗口交换判定
 */
public interface IWindowPolicy {
    void initWindowPolicy(PlayWindow playWin);
    IWindowMove createMoveWindowPolicy();
    boolean isSupportWindowPageAnimate();
    boolean isToolbarOnTop();
    boolean isPageCountWithLastUse();
    boolean isShowSwapWindowColor();
    boolean isRemoveAllReset();
    boolean isWindowSwapEventHappen(CellWindow srcWin, CellWindow dstWin);
    boolean isWindowSwapInMoving();
    /**
     * The one setter, so swapping while moving is the only setting a caller can change at run
     * time.
     */
    void setWindowSwapInMoving(boolean windowSwapInMoving);
    boolean isWindowSwapInMoveEnd();
}
