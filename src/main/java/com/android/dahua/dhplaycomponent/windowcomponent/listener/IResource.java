/*
 * Supplies the look of the play window and its cells: sizes, colours and images as values, plus
 * background or text styling applied straight to a given view. CellWindow reads the toolbar
 * height, padding, marquee choice and backgrounds from it each time it reloads its toolbar.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.View;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;

/**
 * 播放窗口的外观资源: 按钮图片、背景色、工具栏属性与窗口移动策略
 */
public interface IResource {
    int getCellBorderColor();
    int getImageBtnGap();
    int getImageBtnPaddingRight();
    double getOpenImageScaling();
    View getProgressView();
    int getResourceID(ResourceType key);
    int getTextPaddingLeft();
    int getToolbarHeight();
    int getToolbarImageID(int btnIndex, String id, boolean normal);
    boolean getToolbarPosFlag();
    int getWindowMoveFlag();
    boolean isToolbarTextMarquee();
    void setControlImage(ResourceType resKey, View v);
    void setPlayWinBackground(View v);
    void setSurfaceFocusBackground(View v);
    void setSurfaceNormalBackground(View v);
    void setToolbarFocusBackground(View v);
    void setToolbarNormalBackground(View v);
    void setToolbarProperty(TextView v);
}
