/*
 * A plain view that strokes a rectangle at its own bounds; the colour and width setters update the
 * paint and redraw.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame drawn around the selected cell, in the border colour and width.
 */
public class CellWidowBorder extends View {
    private Paint mPaint = new Paint();
    /**
     * Stroke width in pixels, default 2. It is kept here as well because onDraw needs it for the
     * inset.
     */
    private int mWidth = 2;

    public CellWidowBorder(Context context, int color) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(mWidth);
    }

    public void setColorID(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setWidth(int width) {
        mWidth = width;
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so the rect is inset by half the width to keep it
        // inside the view.
        float half = mWidth / 2.0f;
        // For example, width 4 gives half 2, so a 100 by 80 view gets a rect from (2,2) to
        // (98,78).
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
    }
}
