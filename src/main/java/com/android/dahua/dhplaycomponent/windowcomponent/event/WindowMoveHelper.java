/*
 * Moves a page window by handing x straight to PageWindow.setX, with no bounds check.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PageWindow;

/**
 * 页面窗口位置调整
 */
public class WindowMoveHelper {
    public static void setWinPostionWithX(PageWindow pageWin, int x) {
        pageWin.setX(x);
    }
}
