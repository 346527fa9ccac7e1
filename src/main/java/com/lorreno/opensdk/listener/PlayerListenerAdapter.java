/*
 * Routes playback callbacks, each tagged with a context string, to one IPlayerListener, labelling
 * each event with a window index. Every dispatch method compares the incoming context with the
 * window's main context (getCustomContext) and then its secondary context (getCustomBroContext). A
 * main match reports mIndex, and a secondary match reports mBroIndex. Anything else is dropped, as
 * is any event when the window or listener is gone. onPlayerResult is posted to the main thread
 * while the other methods call the listener on the caller's thread. The listener, the indices and
 * the request id are read at dispatch time, so set them before events arrive.
 */
package com.lorreno.opensdk.listener;

import android.text.TextUtils;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.media.IPlayerListener;
import com.lorreno.opensdk.media.MainThreadScheduler;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class PlayerListenerAdapter {

    /**
     * A weak reference does not by itself keep the window reachable. Once the window is collected,
     * get() returns null and every dispatch method returns without notifying anyone.
     */
    private WeakReference<LCOpenSDK_PlayWindow> weakPlayWindow;

    public PlayerListenerAdapter(LCOpenSDK_PlayWindow wnd) {
        weakPlayWindow = new WeakReference<>(wnd);
    }

    /**
     * The single event sink. While it is null, the listener-based callbacks do nothing, and a
     * pending PlayerResultRunnable logs an error instead of delivering.
     */
    private IPlayerListener mEventListener;
    /**
     * The index reported for events on the main context. It is 0 until setIndex is called.
     */
    private int mIndex;
    /**
     * The index reported for events on the secondary context, written only by setBaseIndex. If it
     * is never set, it stays 0, the same as an unset mIndex.
     */
    private int mBroIndex;
    /**
     * Starts as an empty string so that onIPFrameTimeOver and onConnectInfoConfig pass "" until
     * setRequestId supplies a value.
     */
    private String mRequestId = "";

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }


    /**
     * Returns the listener's answer for a URL request on the main context. It returns "" when
     * there is no listener, the window is gone or the context does not match. The secondary
     * context is never checked here, so its requests also get "".
     */
    public String onRequest(String customContext, String szUrl, int seq) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            // TextUtils.equals treats two nulls as equal, so a null callback context matches a
            // window whose main context is also null.
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                return mEventListener.onRequest(mIndex, szUrl, seq);
            }
        }
        return "";
    }

    public void setEventListener(IPlayerListener m) {
        mEventListener = m;
    }

    public IPlayerListener getEventListener() {
        return mEventListener;
    }

    // ********结果在主线程中回调********
    public void onPlayerResult(String customContext, String szPlayHandle, int iError) {
        // Unlike the other callbacks, the result is not delivered on the caller's thread. It is
        // wrapped and handed to MainThreadScheduler.
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                // The index, handle and error are captured now. The listener is read only when the
                // runnable executes, so a listener swapped in before then receives the result
                // instead.
                MainThreadScheduler.runOnMainThread(new PlayerResultRunnable(mIndex, szPlayHandle, iError));
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                MainThreadScheduler.runOnMainThread(new PlayerResultRunnable(mBroIndex, szPlayHandle, iError));
            }
        }
    }


    /**
     * An inner class, so run() reads the adapter's current mEventListener rather than a copy taken
     * at post time.
     */
    public class PlayerResultRunnable implements Runnable {
        public int index;
        public String code;
        public int resultSource;

        /**
         * onPlayerResult passes the play handle as code and the error value as resultSource. They
         * are forwarded to the listener in that order.
         */
        public PlayerResultRunnable(int index, String code, int resultSource) {
            this.index = index;
            this.code = code;
            this.resultSource = resultSource;
        }

        @Override
        public void run() {
            // The listener can be cleared between posting and running, so this check is repeated
            // on the main thread even though the caller checked it already.
            if (mEventListener == null) {
                Logger.e("PlayerListenerAdapter", "onPlayerResult listener==null");
                return;
            }

            mEventListener.onPlayerResult(index, code, resultSource);

        }
    }


    /**
     * Called on the caller's thread. Example: with main context "A", secondary context "B", mIndex
     * 0 and mBroIndex 1, onPlayerTime("B", 5000) becomes listener.onPlayerTime(1, 5000). If both
     * contexts were equal, the main branch would win and report 0.
     */
    public void onPlayerTime(String customContext, long lTime) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onPlayerTime(mIndex, lTime);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onPlayerTime(mBroIndex, lTime);
            }
        }
    }

    /**
     * 带时间戳的播放时间
     */
    public void onPlayerTimeAndStamp(String customContext, long lTime, long n64Tamp) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                // The raw context string is forwarded too, so the listener can tell main from
                // secondary without comparing indices.
                mEventListener.onPlayerTimeAndStamp(mIndex, customContext, lTime, n64Tamp);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onPlayerTimeAndStamp(mBroIndex, customContext, lTime, n64Tamp);
            }
        }
    }

    public void onPlayFinished(String customContext) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onPlayFinished(mIndex);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onPlayFinished(mBroIndex);
            }
        }
    }

    public void onPlayBegan(String customContext) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onPlayBegan(mIndex);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onPlayBegan(mBroIndex);
            }
        }
    }

    /**
     * The error value is passed through unchanged. This method does no interpretation of it.
     */
    public void onRecordStop(String customContext, int iError) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onRecordStop(mIndex, iError);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onRecordStop(mBroIndex, iError);
            }
        }
    }

    /**
     * size is forwarded as received. This adapter keeps no totals.
     */
    public void onReceiveData(String customContext, int size) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onReceiveData(mIndex, size);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onReceiveData(mBroIndex, size);
            }
        }

    }

    public void onFrameLost(String customContext) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onFrameLost(mIndex);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onFrameLost(mBroIndex);
            }
        }

    }

    public void onNetworkDisconnected(String customContext) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onNetworkDisconnected(mIndex);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onNetworkDisconnected(mBroIndex);
            }
        }
    }

    /**
     * The new width and height go straight to the listener. The window itself is not resized here.
     */
    public void onResolutionChanged(String customContext, int w, int h) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onResolutionChanged(mIndex, w, h);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onResolutionChanged(mBroIndex, w, h);
            }
        }
    }

    public void onProgressStatus(String customContext, String info) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onProgressStatus(mIndex, info);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onProgressStatus(mBroIndex, info);
            }
        }
    }

    public void onBadFile(String customContext) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onBadFile(mIndex);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onBadFile(mBroIndex);
            }
        }
    }

    public void onFileTime(String customContext, long utcs, long utce) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onFileTime(mIndex, utcs, utce);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onFileTime(mBroIndex, utcs, utce);
            }
        }
    }

    /**
     * Only the main context is handled. A stream URL reported for the secondary context is
     * silently dropped.
     */
    public void onStreamUrl(String customContext, String info, int streamType) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onStreamUrl(mIndex, info, streamType);
            }
        }
    }

    /**
     * The frame array is handed over as is, with its size. Any copying is left to the listener.
     */
    public void onStreamCallback(String customContext, byte[] frame_data, int frame_size) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onStreamCallback(mIndex, frame_data, frame_size);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onStreamCallback(mBroIndex, frame_data, frame_size);
            }
        }
    }

    public void onStreamLogInfo(String customContext, String info) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onStreamLogInfo(mIndex, info);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onStreamLogInfo(mBroIndex, info);
            }
        }
    }

    /**
     * This method does not need an event listener. It only requires a live window and a
     * main-context match, and then pushes session information into LoginManager.
     */
    public void onConnectInfoConfig(String customContext, String repX, int repX1, int repX2, String info) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (window == null) {
            return;
        }
        if (TextUtils.equals(window.getCustomContext(), customContext)) {
            LoginManager manager = LoginManager.getInstance();
            // requireNonNull throws NullPointerException if no LoginManager instance exists, which
            // stops the method before the native call.
            Objects.requireNonNull(manager);
            // The argument order differs from this method's parameters: repX1 goes first, then
            // repX and repX2, then the current mRequestId and info.
            LoginManager.jniSetSessionInfo(repX1, repX, repX2, mRequestId, info);
        }

    }


    public void setIndex(int inx) {
        mIndex = inx;
    }

    /**
     * Returns the main-context index set by setIndex.
     */
    public int getIndext() {
        return mIndex;
    }

    public void onIVSInfo(String customContext, byte[] data, long dataLen, long width, long height) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                // Both branches forward the matched context string with the IVS data, its length
                // and its dimensions.
                mEventListener.onIVSInfo(mIndex, customContext, data, dataLen, width, height);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onIVSInfo(mBroIndex, customContext, data, dataLen, width, height);
            }
        }
    }


    /**
     * Mirrors onPlayerTimeAndStamp for audio, using the same main-first, then secondary routing.
     */
    public void onAudioTimeAndStamp(String customContext, long stampUtc, long stampPts) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null) {
            if (TextUtils.equals(window.getCustomContext(), customContext)) {
                mEventListener.onAudioTimeAndStamp(mIndex, customContext, stampUtc, stampPts);
            } else if (TextUtils.equals(window.getCustomBroContext(), customContext)) {
                mEventListener.onAudioTimeAndStamp(mBroIndex, customContext, stampUtc, stampPts);
            }
        }
    }

    /**
     * Only main-context events are handled. There is no dedicated listener method, so the timing
     * is reported as a progress-status string built from mRequestId and the interval.
     */
    public void onIPFrameTimeOver(String customContext, long time) {
        LCOpenSDK_PlayWindow window = weakPlayWindow.get();
        if (mEventListener != null && window != null
                && TextUtils.equals(window.getCustomContext(), customContext)) {
            String logInfo = new StringBuilder()
                    .append("{")
                    .append("\"type\":\"LCOpenSDKIPFrameTimeOver\",")
                    .append("\"log\":")
                    .append("\"{")
                    .append("\"requestid\":")
                    .append(mRequestId)
                    .append(",")
                    .append("\"timeInerval\":")
                    .append(time)
                    .append("}" + "}").toString();
            // Delivered through onProgressStatus on mIndex, so listeners see it mixed with
            // ordinary progress updates.
            mEventListener.onProgressStatus(mIndex, logInfo);
        }
    }

    /**
     * Sets the index used when a callback matches the window's secondary context.
     */
    public void setBaseIndex(int inx) {
        mBroIndex = inx;
    }
}
