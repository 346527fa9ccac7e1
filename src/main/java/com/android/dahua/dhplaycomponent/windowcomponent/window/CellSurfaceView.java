/*
 * Builds a SurfaceView, binds the play window to it and registers itself for the surface
 * callbacks, which it passes on to the parent cell play window. mHasCamera decides whether
 * showCellWindow reveals the render. playVideo sets it, while stopVideo only hides the render, so
 * a later showCellWindow shows it again. Focus backgrounds come from the parent's resource.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * The video surface of one cell and the play window rendering into it. Surface changes are passed
 * to the cell play window.
 */
public class CellSurfaceView extends FrameLayout implements SurfaceHolder.Callback {
    private CellPlayWindow mParent;
    private SurfaceView mSurfaceView;
    private LCOpenSDK_PlayWindow mPlayWindow;
    /**
     * False until a camera is set or playVideo runs; nothing here clears it but setHasCamera.
     */
    private boolean mHasCamera = false;

    public CellSurfaceView(Context context, CellPlayWindow parent, int id) {
        super(context);
        mParent = parent;
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSurfaceView);
        // The play window is bound after the surface view is added and before the callback is
        // registered, so it is already assigned when surface events reach the parent.
        mPlayWindow = new LCOpenSDK_PlayWindow();
        mPlayWindow.initPlayWindowWithSurfaceView(context, mSurfaceView, id);
        mSurfaceView.getHolder().addCallback(this);
    }

    public void setFormat(int format) {
        mSurfaceView.getHolder().setFormat(format);
    }

    public LCOpenSDK_PlayWindow getLCPlayWindow() {
        return mPlayWindow;
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public void setHasCamera(boolean hasCamera) {
        mHasCamera = hasCamera;
    }

    /**
     * The render is shown only for a cell holding a camera; an empty cell keeps its default view.
     */
    public void showCellWindow() {
        if (mHasCamera) {
            mPlayWindow.showPlayRander();
        }
    }

    public void showFocus() {
        mParent.getCusResource().setSurfaceFocusBackground(this);
    }

    public void lostFocus() {
        mParent.getCusResource().setSurfaceNormalBackground(this);
    }

    public void hidePlayWindow() {
        mPlayWindow.hidePlayRander();
    }

    public void playVideo() {
        mHasCamera = true;
        mPlayWindow.showPlayRander();
    }

    public void stopVideo() {
        mPlayWindow.hidePlayRander();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mParent.onSurfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mParent.onSurfaceChanged(holder, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mParent.onSurfaceDestroyed(holder);
    }
}
