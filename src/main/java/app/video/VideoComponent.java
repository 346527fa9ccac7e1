/*
 * Connects a SurfaceView to a PlayManager. The view's holder reports surface lifecycle events back
 * to this object, which passes the current surface, or null once the surface is destroyed, to
 * playManager.b and forwards size changes. Playback controls and the scale and translation getters
 * call into playManager with its nativePlayCore handle, and skip the call and return a fallback
 * value when that handle is 0.
 */
package app.video;

import android.graphics.PixelFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.lorreno.common.log.Logger;
import com.lorreno.common.play.PlayManager;

public class VideoComponent implements SurfaceHolder
        .Callback {
    public SurfaceView surfaceView;
    public PlayManager playManager;


    /**
     * Requests an RGBA_8888 surface format and registers this object for surface events; each
     * component creates its own PlayManager.
     */
    public VideoComponent(SurfaceView view) {
        this.surfaceView = view;
        this.surfaceView.getHolder().addCallback(this);
        this.surfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        this.playManager = new PlayManager();
    }

    /**
     * The reverse of show: the background is set to full opacity (255) and the view is set to
     * GONE, so it takes no layout space.
     */
    public void hide() {
        if (this.surfaceView == null) {
            return;
        }

        if (this.surfaceView.getBackground() != null) {
            this.surfaceView.getBackground().setAlpha(255);
        }

        this.surfaceView.setVisibility(View.GONE);
    }

    /**
     * The view is made visible first, and then its background is made fully transparent (alpha 0)
     * so it does not cover what is drawn on the surface.
     */
    public void show() {
        if (this.surfaceView == null) {
            return;
        }

        this.surfaceView.setVisibility(View.VISIBLE);

        if (this.surfaceView.getBackground() != null) {
            this.surfaceView.getBackground().setAlpha(0);
        }
    }

    /**
     * Returns -1 without a PlayManager or while nativePlayCore is 0. Otherwise it creates a player
     * for url on that core and returns the result of play.
     */
    public int play(String url) {
        if (this.playManager == null) {
            return -1;
        }

        if (this.playManager.nativePlayCore != 0) {
            this.playManager.createPlayer(url, this.playManager.nativePlayCore);
        }

        if (this.playManager.nativePlayCore != 0) {
            return this.playManager.play(this.playManager.nativePlayCore);
        }

        return -1;
    }

    public int stopRecord() {
        if (this.playManager == null) {
            return -1;
        }

        if (this.playManager.nativePlayCore != 0) {
            return this.playManager.stopRecord(this.playManager.nativePlayCore);
        }

        return -1;
    }

    /**
     * An active recording is stopped first and playback afterwards; the return value is the stop
     * result, or -1 when no core is available.
     */
    public int stop() {
        if (this.playManager == null) {
            return -1;
        }

        if (this.playManager.isRecording()) {
            this.stopRecord();
        }

        if (this.playManager.nativePlayCore != 0) {
            return this.playManager.stop(this.playManager.nativePlayCore);
        }

        return -1;
    }

    /**
     * The three view-transform getters share one convention: -1 with no PlayManager, 0 while
     * nativePlayCore is 0, and otherwise the core's value.
     */
    public float getScale() {
        if (this.playManager == null) {
            return -1;
        }

        if (this.playManager.nativePlayCore == 0) {
            return 0;
        } else {
            return this.playManager.getScale(this.playManager.nativePlayCore);
        }
    }

    public float getTranslateX() {
        if (this.playManager == null) {
            return -1;
        }

        if (this.playManager.nativePlayCore == 0) {
            return 0;
        } else {
            return this.playManager.getTranslateX(this.playManager.nativePlayCore);
        }
    }

    public float getTranslateY() {
        if (this.playManager == null) {
            return -1;
        }

        if (this.playManager.nativePlayCore == 0) {
            return 0;
        } else {
            return this.playManager.getTranslateY(this.playManager.nativePlayCore);
        }
    }

    /**
     * Returns false rather than -1 in the missing cases, since the result is a boolean.
     */
    public boolean isTranslateEnd() {
        if (this.playManager == null) {
            return false;
        }

        if (this.playManager.nativePlayCore == 0) {
            return false;
        } else {
            return this.playManager.doTranslateEnd(this.playManager.nativePlayCore);
        }
    }

    /**
     * Passes the newly created surface to playManager.b; with no PlayManager the event is only
     * logged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.d("LCOpenSDK VideoComponent", "surfaceCreated" + Thread.currentThread().getName());
        Surface surface = holder.getSurface();
        if (playManager == null) {
            Logger.d("LCOpenSDK VideoComponent", "mPlayerManager is null");
            return;
        }

        playManager.b(surface);
    }

    /**
     * The surface is passed again on every change before the new width and height are forwarded,
     * and the size is forwarded only when a core exists.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.d("LCOpenSDK VideoComponent", "surfaceChanged" + holder);
        Surface surface = holder.getSurface();
        if (playManager == null) {
            Logger.d("LCOpenSDK VideoComponent", "mPlayerManager is null");
            return;
        }
        playManager.b(surface);
        if (this.playManager.nativePlayCore != 0) {
            this.playManager.onViewSizeChange(width, height, this.playManager.nativePlayCore);
        }
    }

    /**
     * Passes null to playManager.b in place of the destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.d("LCOpenSDK VideoComponent", "surfaceDestroyed" + holder);
        if (playManager == null) {
            Logger.d("LCOpenSDK VideoComponent", "mPlayerManager is null");
            return;
        }

        playManager.b(null);
    }
}
