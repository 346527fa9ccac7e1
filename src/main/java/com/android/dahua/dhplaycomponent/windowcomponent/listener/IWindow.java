/*
 * CellWindow implements these by handing each call to its cell play window.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

/**
 * 单元窗口: 等待进度与刷新按钮的显示
 */
public interface IWindow {
    void showWaitProgress();

    void hideWaitProgress();

    void showRefreshBtn();

    void hideRefreshBtn();
}
