/*
 * Subclasses supply doScaleChildView, which takes the target width and height; the class adds
 * nothing else to View.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.view.View;

/**
 * 单元窗口上的自定义视图; 窗口尺寸变化时按宽高比例缩放其内容
 */
public abstract class CustomBaseView extends View {
    public CustomBaseView(Context context) {
        super(context);
    }

    public abstract void doScaleChildView(float aimWidth, float aimHeight);
}
