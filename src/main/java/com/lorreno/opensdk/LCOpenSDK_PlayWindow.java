package com.lorreno.opensdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.video.CameraRequest;
import app.video.VideoComponent;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.play.PlayManager;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ProxyServerParameter;
import com.lorreno.opensdk.listener.PlayerListenerAdapter;
import com.lorreno.opensdk.login.ILoginObserver;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.GestureListener;
import com.lorreno.opensdk.media.IPlayerListener;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(value = 19)
public class LCOpenSDK_PlayWindow {
    private static final String TAG = "LCOpenSDK_PlayWindow";
    /**
     * Record type passed by the two shortest playCloud overloads when the caller gives none.
     */
    private static final int ALARM_RECORD = 1000;
    /**
     * Window index set by the init methods and setIndex; it is copied into the listener adapter
     * and sent with every progress status.
     */
    private int mIndex;
    /**
     * App listener as given to setWindowListener; the listener proxy forwards to it, and the log
     * helpers and replay runnables call it directly.
     */
    private LCOpenSDK_EventListener mEventListener;
    /**
     * Created by the init methods and registered as the native player's listener; onPlayerResult
     * reports through it, and it holds the proxy built in setWindowListener.
     */
    private PlayerListenerAdapter mListenerAdapter;
    /**
     * Holds the SurfaceView and the PlayManager; most methods dereference it without a null check,
     * so an init method must run first.
     */
    private VideoComponent mPlayWin;
    /**
     * Parameters of the current play, replaced by each play entry point (on a worker thread for
     * the JSON entries) and read by ahReplay, lcReplay, the replay runnables and the replay rules
     * in the listener proxy.
     */
    private VideoPlayParameter mVideoParameter;
    /**
     * Message.what value that routes a business reply to playInside.
     */
    private int PLAYER_TYPE_PLAYER = 0;
    /**
     * 0 until playInside or playBroInside handles a successful reply, then 1 or 2 from that
     * reply's isP2pUrl; the RTSP and cloud paths do not change it.
     */
    private int mCurPlayProtocolType = 0;//1: P2P 2: Relay  视屏播放协议类型
    /**
     * Compared with "0" after each device status query in the runnables; any other value is
     * reported as the result code with type 99.
     */
    public String mErrorCode;

    /**
     * Message.what value that routes a business reply to playBroInside.
     */
    private int PLAYER_TYPE_BROPLAYER = 1;
    /**
     * Millisecond timestamp string stamped into every CameraRequest and player JSON; play and stop
     * methods regenerate it, so each play gets a fresh value.
     */
    private String mContext = null;
    /**
     * Context of the brother player, set by its worker thread and returned by getCustomBroContext.
     */
    private String mBroContext = null;

    /**
     * Tag of the current main-player JSON request; it only ever grows from 1000
     * (playWithJsonString and both stopPlay methods add one).
     */
    private int mPlayReqTag = 1000;
    /**
     * Tag of the current brother request; it only ever shrinks from 999, so it can never equal
     * mPlayReqTag.
     */
    private int mPlayBroReqTag = 999;
    /**
     * Set when a P2P port was fetched for a device taking the isEasy4ipDevice branch;
     * RePlayEasy4ipRunnable proceeds only when it is set and clears it once used.
     */
    private boolean isGetp2pPortSuccess = false;
    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that builds this
     * window, so playInside and playBroInside run on that thread; building a window on a thread
     * without a Looper throws. Worker threads only post: what picks the player, arg1 carries the
     * request tag and obj the reply string.
     */
    private Handler mBusinessHandler = new Handler(){//用于处理业务请求的异步返回
        @Override
        public void handleMessage(Message msg) {
            // A reply is kept only while its tag equals one of the current tags. Example:
            // playWithJsonString raises mPlayReqTag to 1001 and its worker posts arg1 1001; a
            // stopPlay before the reply raises the tag to 1002, and 1001 matches neither 1002 nor
            // the brother tag (999 or lower), so the reply is dropped.
            if (mPlayReqTag != msg.arg1 && mPlayBroReqTag != msg.arg1) {//为了防止进程被 stopPlay了 不能再调用play相关的函数
                Logger.d(TAG, "process has been stoped, so ignore this callback");
                return;
            }

            // obj can be an empty string when RePlayWithMtsRunnable hit a JSON error; playInside
            // then fails to parse it and only prints the exception.
            String res = (String)msg.obj;
            if (msg.what == PLAYER_TYPE_PLAYER) {
                playInside(res);
            } else if (msg.what == PLAYER_TYPE_BROPLAYER) {
                playBroInside(res);
            }
        }
    };



    /**
     * Holds at most one observer, set when RePlayEasy4ipRunnable starts a replay; stopPlay,
     * stopBrotherPlay, stopRtspPlayback and stopRtspReal unsubscribe it and clear the field.
     */
    private ILoginObserver loginObserver;

    static {
        // Runs Loader.init once when the class is first loaded, before any window instance exists.
        Loader.init();
    }

    /**
     * 添加录像文件
     *
     * @param fileListJsonString
     * @return
     */
    public int addFileList(String fileListJsonString) {
        // The JSON content is kept out of the log.
        Logger.d(TAG, "fileListJsonString: ");
        // -1 is returned when the PlayManager is missing or its handle is 0; otherwise the native
        // result.
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            // nativePlayCore is the native player handle; 0 means none was created or
            // uninitPlayWindow destroyed it. Every PlayManager static call in this class is made
            // only when the handle is non-zero.
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.addFileList( fileListJsonString , nativePlayID );
            }
        }
        return res ;
    }

    /**
     * AH replay
     */
    public void ahReplay(){
        Logger.d(TAG, "LCOpenSDK_PlayWindow ahReplay");
        // Re-runs the last RTSP play from the values stored in mVideoParameter after setting the
        // AH replay flag; the runnables skip the AH encryption query while that flag is set, so
        // the retry runs in normal mode. The listener proxy calls this after stopRtspReal when
        // isAhReplayWithMts matches; play types other than 1 and 2 do nothing.
        if (mVideoParameter.getPlayType() == 1) {
            mVideoParameter.setAhReplay(true);
            Logger.d(TAG,"real replay routing new[PlayRealRunnable] when AH Decrypt error!");
            // Tasks go into the queue under a key made of the PlayManager's string form plus
            // "PlayWindow"; every play and stop task of this window uses that same key.
            RunnableRest.addTask(new PlayRealRunnable(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getEncryptKey(), mVideoParameter.getChannelID(), mVideoParameter.getBateMode(), mVideoParameter.isOpt(), mVideoParameter.isForceMts(), mVideoParameter.isTls()), mPlayWin.playManager + "PlayWindow", 1, 0);
        } else if (mVideoParameter.getPlayType() == 2) {
            mVideoParameter.setAhReplay(true);
            Logger.d(TAG,"playBack replay routing new[PlayBackRunnable] when AH Decrypt error!");
            // Playback re-enters PlayBackRunnable, which queries the device again and
            // re-dispatches to time or file playback with the stored start, end, offset and file
            // id.
            RunnableRest.addTask(new PlayBackRunnable(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getChannelID(), mVideoParameter.getEncryptKey(), mVideoParameter.getFileId(), mVideoParameter.getStartTime(), mVideoParameter.getEndTime(), mVideoParameter.getOffsetTime(), mVideoParameter.isOpt(), mVideoParameter.isForceMts(), mVideoParameter.isTls()), mPlayWin.playManager + "PlayWindow", 1, 0);
        }

    }

    /**
     * 切换实时流码率
     *
     * @param jsonParams
     */
    public void changePlayParams(String jsonParams) {
        // psk and pwd values are masked before logging; without a native player the call is
        // dropped silently.
        Logger.d(TAG, "changePlayParams " + "jsonParams:" + LCOpenSDK_Utils.removeSensitiveOfString(jsonParams, new String[]{"psk","pwd"}));
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.changePlayParams( jsonParams , nativePlayID );
            }
        }
    }

    /**
     * 音频通道选择
     *
     * @param channelId
     * @param flag
     * @return
     */
    public boolean chooseAudio(int channelId, boolean flag) {
        Logger.d(TAG, "chooseAudio " + "channelId:" + channelId
                + "flag:" + flag);
        // false when no native player exists, otherwise the native answer for channelId and flag.
        boolean res = false;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.chooseAudio( channelId, flag, nativePlayID );
            }
        }
        return res;
    }

    /**
     * 禁用鱼眼
     *
     */
    public void disableFishEye() {
        // The fisheye wrappers share one guard: the log names the missing piece when mPlayWin or
        // the PlayManager is null, a zero handle is skipped silently, and the boolean variants
        // return false in every skipped case.
        Logger.i(TAG,"disableFishEye...");
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.disableFishEye(nativePlayID);
                }
            }
        }
    }

    /**
     * e放大开始
     *
     */
    public void doEZoomBegin() {
        // doEZoomBegin, doEZooming and doEZoomEnd form one gesture and keep no state here; they
        // log only a missing mPlayWin and stay silent when the native player is missing.
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doEZoomBegin( nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
    }

    /**
     * e放大结束
     *
     */
    public void doEZoomEnd() {
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doEZoomEnd( nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
    }

    /**
     * e放大-放大
     *
     * @param e
     */
    public void doEZooming(float e) {
        // The factor goes to the native player as given, with none of the limits doScale applies.
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doEZooming( e , nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
    }

    /**
     * 缩放
     *
     * @param scale
     */
    public void doScale(float scale) {
        // zoom is the window's current scale and scale the gesture factor; mPlayWin is used
        // without a null check.
        float zoom = mPlayWin.getScale();
        // A product of 1 or less resets the view to identity instead of shrinking below the
        // original size, e.g. current 1.2 times factor 0.8 gives 0.96, so setIdentity is called;
        // 1.2 times 1.5 gives 1.8 and the factor goes to doEZooming.
        if (zoom * scale <= 1) {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setIdentity( nativePlayID );
                }
            }
            return;
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doEZooming( scale , nativePlayID );
                }
            }
            // 重新验证绘制位置
            mPlayWin.isTranslateEnd();
        }
    }

    /**
     * 平移（与上次触发间隔超过300毫秒时只记录起点）
     *
     * @param x
     * @param y
     */
    private float preX;
    /**
     * preX and preY hold the last touch point of the current pan and are used only by doTranslate.
     */
    private float preY;
    /**
     * Time the current pan anchor was taken; it is updated only when a new anchor is recorded, not
     * on every move.
     */
    private long mCurrentTime = 0;

    /**
     * Pans the zoomed picture from a stream of touch points. A point arriving more than 300 ms
     * after the last anchor only becomes the new anchor; later points become a step in normalized
     * units, clamped so the translation stays within plus or minus (scale - 1), and go to the
     * native doTranslating. Since the anchor time is not refreshed on moves, a drag lasting longer
     * than 300 ms re-anchors on its next point, which then moves nothing.
     */
    public void doTranslate(float x, float y) {
        // Wall-clock milliseconds; the 300 ms test below compares against the anchor time.
        long currentTime = System.currentTimeMillis();
        // 间隔超过300毫秒时重新记录起点
        if (currentTime > mCurrentTime + 300) {
            // The anchor point gives no movement of its own; it only becomes the reference for the
            // next point.
            preX = x;
            preY = y;
            mCurrentTime = currentTime;
        } else {
            // The step is measured from the previous point, not from the anchor, so each call
            // moves by the latest increment.
            float distanceX = (x - preX);
            // The y step is negated, so a downward drag (growing screen y) yields a negative
            // vertical step.
            float distanceY = -(y - preY);
            int width = mPlayWin.surfaceView.getWidth();
            int height = mPlayWin.surfaceView.getHeight();
            // A full view width or height spans 2 units: on a surface 1080 pixels wide a 54-pixel
            // move gives 54 * 2 / 1080 = 0.1.
            float xAxis = distanceX * 2 / width;
            float yAxis = distanceY * 2 / height;
            float scale = mPlayWin.getScale();// 比例
            float currentXAxis = mPlayWin.getTranslateX();
            float currentYAxis = mPlayWin.getTranslateY();
            float tempXAxis = currentXAxis + xAxis;
            // Clamp: with scale 2 the allowed range is -1 to 1; from currentX 0.95 a step of 0.1
            // would reach 1.05, so the step becomes 1 - 0.95 = 0.05. At scale 1 the range
            // collapses to 0 and any step becomes -currentX, pulling the picture back to centre.
            if (Math.abs(tempXAxis) > scale - 1) {
                if (tempXAxis > 0) {
                    xAxis = scale - 1 - currentXAxis;
                } else {
                    xAxis = (1 - scale) - currentXAxis;
                }
            }

            // Same clamp on the vertical axis, using the window's current Y translation.
            float tempYAxis = currentYAxis + yAxis;
            if (Math.abs(tempYAxis) > scale - 1) {
                if (tempYAxis > 0) {
                    yAxis = scale - 1 - currentYAxis;
                } else {
                    yAxis = (1 - scale) - currentYAxis;
                }
            }
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doTranslating( xAxis ,  yAxis , nativePlayID );
                }
            }
            // The moved point becomes the reference for the next step.
            preX = x;
            preY = y;
        }
    }

    /**
     * 百分比
     *
     * @return
     */
    public float getTranslatePercentX() {
        return 0;
    }

    /**
     * 百分比
     *
     * @return
     */
    public float getTranslatePercentY() {
        return 0;
    }

    /**
     * 平移开始
     */
    public boolean doTranslateBegin() {
        // Returns the native answer, or false when mPlayWin, the PlayManager or the handle is
        // missing.
        boolean res = false;
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    res = PlayManager.doTranslateBegin( nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
       return res;
    }

    /**
     * 平移中
     *
     * @param x
     * @param y
     */
    public void doTranslating(float x, float y) {
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doTranslating( x , y , nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
    }

    /**
     * 平移结束
     */
    public boolean doTranslateEnd() {
        // Answers from VideoComponent instead of the native player, so no handle is needed; false
        // only when mPlayWin is null.
        if(mPlayWin != null ){
            return mPlayWin.isTranslateEnd();
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
        return false;
    }

    /**
     * 鱼眼拉伸
     *
     * @param x
     * @param y
     */
    public void doingFishEye(float x, float y) {
        // Coordinates go to the native player as given; nothing is scaled here.
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.doingFishEye(  x ,  y , nativePlayID  );
                }
            }
        }
    }

    /**
     * 启用鱼眼
     *
     */
    public boolean enableFishEye() {
        // The native result is returned; with no native player the method returns false without
        // trying.
        Logger.i(TAG,"enableFishEye...");
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.enableFishEye( nativePlayID );
                }
            }
        }
        return bRet;
    }

    /**
     * 结束鱼眼模式
     *
     */
    public boolean endFisEye() {
        // Returns the native result, or false when any of the three objects needed is missing.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.endFisEye(  nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * 检查拉大后的图片位置是否在预设的圆规定圈内
     *
     * @param pointX X
     * @param pointY Y
     * @return 可以移动返回true, 到了规定圈外，无法移动
     */
    public boolean fishEyeCheckPointPosition(int pointX, int pointY, int contentModel) {
        // contentModel goes to the native check together with the point; false covers both a point
        // outside the allowed circle and a missing player.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeCheckPointPosition( pointX , pointY , contentModel , nativePlayID );;
                }
            }
        }
        return bRet;
    }

    /**
     * 拖动图片
     *
     * @param nPtX
     * @param nPtY
     * @param nWidth
     * @param nHeight          窗口宽高
     * @param pZoomFormerPoint 拉伸前的原始坐标
     */
    public boolean fishEyeDragPic(int nPtX,
                                  int nPtY, int nWidth, int nHeight, final int[][] pZoomFormerPoint) {
        // The point array is handed to the native call as given; on a skipped call it is left
        // untouched and false is returned.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeDragPic(nPtX, nPtY, nWidth, nHeight, pZoomFormerPoint ,  nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * 当前模式的拉大图片效果宽高自定义
     *
     * @param nWidth
     * @param nHeight          窗口宽高
     * @param pZoomFormerPoint 拉大图片前各点的原始坐标
     * @return
     */
    public boolean fishEyeExtend(int nWidth, int nHeight, int rorationRadius,
                                 final int[][] pZoomFormerPoint) {
        // rorationRadius is passed unchanged between the window size and the point array.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeExtend( nWidth , nHeight , rorationRadius , pZoomFormerPoint ,  nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * 执行特定操作的代码，获取操作参数pParam
     *
     * @param nWidth
     * @param nHeight          窗口宽高
     * @param pZoomFormerPoint 输出反拉图片前，各点的原始坐标
     * @param pParam           输出参数，用以设置核心的操作参数
     * @return
     */
    public boolean fishEyeGetOptInfo(int nWidth, int nHeight, int nPtIndex, int contentModel,
                                     final int[][] pZoomFormerPoint, final int[][] pParam) {
        // pZoomFormerPoint and pParam are handed to the native call; when the call is skipped they
        // keep whatever the caller put in them.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeGetOptInfo( nWidth ,
                            nHeight ,
                            nPtIndex ,
                            contentModel,
                            pZoomFormerPoint ,
                            pParam ,
                            nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * 改变图片原点到实时拖动的位置，同时也是对解码器的参数改变
     *
     * @param dragPicX
     * @param dragPicY
     * @param nPtIndex
     * @param anPoint
     * @return
     */
    public boolean fishEyeMove(int dragPicX, int dragPicY, int nPtIndex,
                               final int[][] anPoint) {
        // The drag position, point index and point array go to the native player in one call;
        // false when it could not be reached.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeMove(  dragPicX , dragPicY, nPtIndex,  anPoint ,  nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * 图像旋转
     *
     * @param contentModel
     * @param angle
     * @param anPoint
     * @return
     */
    public boolean fishEyeRotate(int contentModel, int angle,
                                 final int[][] anPoint) {
        // angle and contentModel are passed unchanged; false when the native player is missing.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeRotate(  contentModel , angle, anPoint ,  nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * 从SDK获取最新操作信息，用以记录当前视频拖动的位置，
     *
     * @param nWidth
     * @param nHeight 窗口宽高
     * @return
     */
    public boolean fishEyeSetOptInfo(int nWidth, int nHeight) {
        // Only the window size goes to the native call; false when it could not be made.
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.fishEyeSetOptInfo( nWidth , nHeight , nativePlayID  );
                }
            }
        }
        return bRet;
    }

    /**
     * @return 音频通道数
     */
    public int getAudioChannelNum() {
        Logger.d(TAG,"getAudioChannelNum");
        // -1 marks a missing native player and cannot be confused with a channel count.
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.getAudioChannelNum(nativePlayID);
            }
        }
        return res;

    }

    /**
     * @return playHandle && loginHandle
     */
    public boolean getPlayAndLoginHandle(long[] playHandleID, long[] loginHandleID){
        // The two arrays are handed to the native call; when it is skipped they stay untouched and
        // false is returned.
        boolean res = false;
        Logger.d(TAG,"getPlayAndLoginHandle.");
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.getPlayAndLoginHandle(  playHandleID,  loginHandleID, nativePlayID );
            }
        }
        return res;
    }

    /**
     * 获取回放速度
     *
     * @return
     */
    public float getPlaySpeed() {
        Logger.i(TAG,"getPlaySpeed...");
        // Three results without a call: -1 with no mPlayWin or no PlayManager, 0 with a
        // PlayManager whose handle is 0, otherwise the native speed.
        float nRet = -1f;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID == 0 ){
                    nRet = 0f;
                }else{
                    nRet = PlayManager.getPlaySpeed( nativePlayID );
                }
            }

        }
        return nRet;
    }

    /**
     * 获取播放状态
     *
     * @return 播放状态
     */
    public int getPlayerStatus() {
        // -1 when the status cannot be read; otherwise the native status code.
        int res = -1;
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    res = PlayManager.getPlayerStatus( nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
        return res;
    }

    /**
     * @return 获取可视窗口对应的VIEW
     */
    public View getWindowView() {
        // The SurfaceView created by initPlayWindow or given to initPlayWindowWithSurfaceView; it
        // throws NullPointerException before either ran.
        return mPlayWin.surfaceView;
    }

    /**
     * 将SurfaceView初始化为接收视频流的窗口，并设置窗口回调
     *
     * @param context
     * @param container
     */
    public void initPlayWindow(Context context, ViewGroup container, int index) {
        Logger.i(TAG, "initPlayWindow" + " index:" + index + "...");
        // The new SurfaceView fills its container through FrameLayout MATCH_PARENT params.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // mIndex is set before the adapter is made so the adapter starts with the same index.
        mIndex = index;
        // VideoComponent owns the surface and the PlayManager whose handle every native call below
        // uses.
        mPlayWin = new VideoComponent(surfaceView);
        // The view is added to the container only after VideoComponent wraps it.
        container.addView(surfaceView);

        // The adapter is registered as the native player's listener only when the new
        // VideoComponent already has a native handle.
        mListenerAdapter = new PlayerListenerAdapter(this);
        mListenerAdapter.setIndex(mIndex);

        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.setPlayerListener( mListenerAdapter , nativePlayID );
            }
        }
    }

    /**
     * Same set-up as initPlayWindow but on a SurfaceView the caller already owns, so no layout
     * params are set and no container is touched.
     */
    public void initPlayWindowWithSurfaceView(Context context, SurfaceView surfaceView, int index) {
        Logger.i(TAG, "initPlayWindowWithSurfaceView, index:" + index);
        mIndex = index;
        mPlayWin = new VideoComponent(surfaceView);

        mListenerAdapter = new PlayerListenerAdapter(this);
        mListenerAdapter.setIndex(mIndex);

        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.setPlayerListener( mListenerAdapter , nativePlayID );
            }
        }
    }
    /**
     * @return 是否是鱼眼流
     */
    public boolean isFishEyeStream() {
        // false when the native player is missing, so a missing player looks like a non-fisheye
        // stream.
        Logger.d(TAG,"isFishEyeStream");
        boolean res = false;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.isFishEyeStream(nativePlayID);
            }
        }
        return res;

    }

    /**
     * @return playHandle && loginHandle is ok
     */
    public boolean isOptHandleOK(String handleKey ){
        boolean res = false;
        // The handle key is kept out of the log.
        Logger.d(TAG,"isOptHandleOK handleKey:" );
        PlayManager mPlayerManager = mPlayWin.playManager;
        if (mPlayerManager == null) {
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null");
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if (nativePlayID != 0) {
                res = PlayManager.isOptHandleOK(handleKey, nativePlayID);
            }
        }
        return res;

    }

    /**
     * @return 是否正在录像
     */
    public boolean isRecording() {
        // Asks the Java PlayManager, not the native player, so no handle check is made; false when
        // mPlayWin or the PlayManager is missing.
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            return mPlayerManager != null && mPlayerManager.isRecording();
        }else{
            Logger.e(TAG,"PlayWindow is null");
        }
        return false;
    }

    /**
     * @return 是否正在播放视频
     */
    public boolean isStreamPlayed() {
        // false both when nothing is playing and when the native player is missing.
        boolean res = false;
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    res = PlayManager.isStreamPlayed( nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
        return res ;
    }

    /**
     * 打开窗口的手势监听
     */
    public void openTouchListener() {
        // Replaces any touch listener already set on the SurfaceView with a GestureListener given
        // the current mEventListener and this window.
        Logger.i(TAG, "openTouchListener...");
        GestureListener listener = new GestureListener(mEventListener, this);
        mPlayWin.surfaceView.setOnTouchListener(listener);
    }

    /**
     * 重置缩放比例
     */
    public void setIdentity() {
        // Resets zoom and pan through the native player; doScale uses the same call when a
        // zoom-out would go below 1.
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setIdentity( nativePlayID );
                }
            }
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
    }

    /**
     * 设置超分开关
     *
     * @param nIvsType 超分类型
     * @param nState   开关状态
     * @return
     */
    public int setIvsEnable(int nIvsType, int nState) {
        // -1 when the native player is missing; otherwise the native result.
        Logger.d(TAG,"index:" + mIndex + ", setIvsEnable ivsType:" + nIvsType + ", enable:" + nState);
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.setIvsEnable(nIvsType,  nState, nativePlayID );
            }
        }
        return res;

    }

    /**
     * 设置key
     *
     * @param key
     */
    public void setKey(String key) {
        // The key value itself is never logged, only asterisks.
        Logger.i(TAG,"setKey" +" key:" + "***");
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setKey(key, nativePlayID);
                }
            }
        }
    }

    /**
     * 设置网络等待超时时间
     *
     * @param waitSeconds 超时时间
     */
    public void setNetworkParameter(int waitSeconds) {
        Logger.i(TAG,"setNetworkParameter" + " waitSeconds:" + waitSeconds);
        // Zero and negative timeouts are rejected before any other check, so nothing reaches the
        // player for them.
        if( waitSeconds <= 0 ){
            Logger.e(TAG,"waitSeconds cann't be negative,please check!");
            return;
        }
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setNetWaitTime( waitSeconds , nativePlayID );
                }
            }
        }
    }

    /**
     * 设置OSD信息
     *
     * @param nativeWindowx
     * @return
     */
    public int setOSDInfo(LCOpenSDK_ConvertOsdInfo nativeWindowx) {
        Logger.d(TAG, "setOSDInfo begin.");
        // -1 when no native player exists; otherwise the native result for the given OSD info.
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            Logger.e("LCOpenSDK VideoComponent", "PlayWindow:setOSDInfo." );
            long nativePlayID = mPlayWin.playManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.setOSDInfo(nativeWindowx, nativePlayID);
            }
        }
        return res;

    }

    /**
     * 设置起播参数
     *
     * @param startCount
     * @param slowSpeed
     * @param fastSpeed
     * @param failedCount
     */
    public void setPlayMethod(int startCount, int slowSpeed, int fastSpeed, int failedCount) {
        // The four values are passed to the native player without any range check.
        Logger.d(TAG,"setPlayMethod" + " startTime:" + startCount + ",slowTime:" + slowSpeed + ",fastTime:" + fastSpeed + ",failedTime:" + failedCount);
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.setPlayMethod( startCount, slowSpeed, fastSpeed, failedCount , nativePlayID );
            }
        }
    }

    /**
     * 设置媒体流日志等级
     *
     * @param nLevel 日志等级
     */
    public void setPlaySDKLog(int nLevel) {
        // The level is passed through without a check; it is ignored when the native player is
        // missing.
        Logger.d(TAG,"setPlaySDKLog" + " level:" + nLevel);
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.setPlaySDKLog( nLevel , nativePlayID);
            }
        }
    }

    /**
     * 设置播放速度
     *
     * @param fspeed
     */
    public void setPlaySpeed(float fspeed) {
        // The speed goes unchecked to the native player; getPlaySpeed reads it back.
        Logger.d(TAG,"setPlaySpeed" + " speed:" + fspeed);
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setPlaySpeed( fspeed , nativePlayID );
                }
            }
        }
    }

    /**
     * 设置实时播放策略
     *
     * @param nPolicy
     * @param nVideoCache
     * @param nAudioCache
     */
    public int setRealPlayPolicy(int nPolicy, int nVideoCache, int nAudioCache) {
        // -1 when the native player is missing; otherwise the native result of applying the policy
        // and cache sizes.
        int res = -1;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    res = PlayManager.setRealPlayPolicy( nPolicy,  nVideoCache, nAudioCache , nativePlayID );
                }
            }
        }
        return res;
    }


    /**
     * 设置点播播放画面的显示大小
     *
     * @param nLeft   显示区域最左端的x坐标
     * @param nTop    显示区域最上端的y坐标
     * @param nRight  显示区域最右端的x坐标
     * @param nBottom 显示区域最下端的x坐标
     */
    public boolean setDisplayRegion(int nLeft, int nTop, int nRight, int nBottom) {
        Logger.d(TAG,"setDisplayRegion[" + nLeft + "," + nTop + "," + nRight + "," + nBottom + "].");
        boolean bRet = false;
        bRet = true;
        return bRet;
    }

    /**
     * 设置图像增强模式
     *
     * @param mode
     * @return
     */
    public boolean setSEnhanceMode(int mode) {
        // false when the native player is missing; otherwise the native result for mode.
        Logger.i(TAG,"setSEnhanceMode" +" mode" + mode);
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.setSEnhanceMode(mode,  nativePlayID);
                }
            }
        }
        return bRet;

    }

    /**
     * 码流数据回传
     *
     * @param isEnableRawStreamCallback
     */
    public void setStreamCallback(int isEnableRawStreamCallback) {
        // The int flag is passed through unchanged.
        Logger.d(TAG,"setStreamCallback" + ": " + isEnableRawStreamCallback);
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.setStreamCallback( isEnableRawStreamCallback , nativePlayID );
            }
        }
    }

    /**
     * 设置背景色
     *
     * @param bgColor
     * @param alpha
     * @param nImBaColor
     * @param alphaIm
     */
    public void setSurfaceBGColor(int bgColor, int alpha, int nImBaColor, int alphaIm) {
        // Both colour pairs go to the native clean-screen call.
        if(mPlayWin != null ){
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setCleanScreenColor( bgColor , alpha, nImBaColor, alphaIm, nativePlayID );
                }
            }
            // The window is shown even when the colours could not be applied because the native
            // player is missing.
            mPlayWin.show();
        } else {
            Logger.e(TAG,"PlayWindow is null");
        }
    }

    /**
     * 设置视图比例
     *
     * @param exportWidth
     * @param exportHeight
     * @return
     */
    public boolean setViewProportion(int exportWidth, int exportHeight) {
        // false when the native player is missing; otherwise the native result for the requested
        // proportion.
        Logger.d(TAG,"setViewProportion" + " width:" + exportWidth + "height:" + exportHeight);
        boolean res = false;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.setViewProportion( exportWidth , exportHeight , nativePlayID );
            }
        }
        return res;
    }

    /**
     * 设置播放窗口大小
     *
     * @param width
     * @param height
     */
    public void setWindowSize(int width, int height) {
        Logger.d(TAG,"setWindowSize" + " width:" + width + "height:" + height);
        // setFixedSize sets the Surface buffer size through the SurfaceHolder; the view's layout
        // size is unchanged.
        mPlayWin.surfaceView.getHolder().setFixedSize(width, height);
    }

    /**
     * 抓图
     *
     * @param pictureFile 抓图文件
     * @return 播放器不可用时返回-1
     */
    public int snapShot(String pictureFile) {
        Logger.i(TAG,"index:" + mIndex + "snapPic" +"...");
        // -1 when the native player is missing; otherwise the native snapshot result for
        // pictureFile.
        int nRet = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                nRet = PlayManager.snapPic( pictureFile , nativePlayID );
            }
        }

        return nRet;
    }

    /**
     * 启用鱼眼
     *
     * @param x 窗口的x坐标
     * @param y 窗口的y坐标
     */
    public boolean startFishEye(float x, float y) {
        // x and y are window coordinates passed on unchanged; false when the native player is
        // missing.
        Logger.i(TAG,"startFishEye...");
        boolean bRet = false;
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    bRet = PlayManager.startFishEye( x , y , nativePlayID );
                }
            }

        }
        return bRet;
    }

    /**
     * 开始录像
     *
     * @param fullfilePathName 全路径录像文件名
     * @param nRecordType      录像类型
     * @param recordLongTime
     * @return 播放器不可用时返回-1
     */
    public int startRecord(String fullfilePathName, int nRecordType, long recordLongTime) {
        Logger.d(TAG,"index:" + mIndex + "startRecord" + " filePath:" + fullfilePathName + ", recordType:" + nRecordType + ", spaceRemain:" + recordLongTime);
        // -1 when the native player is missing; stopPlay stops a recording still running before it
        // stops the stream.
        int nRet = -1;
        //开始录像
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                nRet = PlayManager.startRecord( fullfilePathName, nRecordType, recordLongTime , nativePlayID );
            }
        }
        return nRet;
    }

    /**
     * 开始只录制视频（不录音频）
     *
     * @param fullfilePathName 文件名
     * @param recordType
     * @param spaceRemain      spaceRemain 剩余空间
     * @return 播放器不可用时返回-1
     */
    public int startRecordVideoOnly(String fullfilePathName, int recordType, long spaceRemain) {
        // Same guard and -1 result as startRecord, through the video-only native call.
        Logger.d(TAG,"index:" + mIndex + "startRecordVideoOnly" + " filePath:" + fullfilePathName + ", recordType:" + recordType + ", spaceRemain:" + spaceRemain);
        int nRet = -1;
        //开始录像
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                nRet = PlayManager.startRecordVideoOnly( fullfilePathName,  recordType, spaceRemain , nativePlayID );
            }
        }
        return nRet;
    }

    /**
     * 停止播放音频
     *
     * @return 播放器不可用时返回-1
     */
    public int stopAudio() {
        // -1 when the native player is missing; otherwise the native result.
        Logger.i(TAG,"index:" + mIndex + "stopAudio...");
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.stopAudio( nativePlayID );
            }
        }
        return res;
    }


    /**
     * 暂停播放
     */
    public void pause() {
        // Same guard as the other wrappers; the call is ignored without a native player.
        Logger.i(TAG,"index:" + mIndex + "pause...");
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.pause( nativePlayID );
            }
        }
    }

    /**
     * 暂停播放,异步
     */
    public void pauseAsync() {
        // Same as pause but through the native pauseAsync call.
        Logger.i(TAG,"index:" + mIndex + "pauseAsync...");
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.pauseAsync( nativePlayID );
            }
        }
    }

    /**
     * 播放音频
     *
     * @return 播放器不可用时返回-1
     */
    public int playAudio() {
        // -1 when the native player is missing; otherwise the native result.
        Logger.i(TAG,"index:" + mIndex + "playAudio...");
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.playAudio( nativePlayID );
            }
        }

        return res;

    }

    /**
     * Starts this window's brother player from a JSON request. It clears mIsOpensdk so the
     * listener proxy applies the JSON replay rule, moves mPlayBroReqTag down so earlier brother
     * replies are dropped, prepares the native player and resolves the request on a new thread;
     * the reply reaches playBroInside with what set to PLAYER_TYPE_BROPLAYER. It returns 0 at
     * once; failures arrive later through onPlayerResult.
     */
    public int playBrotherWithJsonString(final int originIndex, final String jsonString) {
        // getSafeJsonString blanks psk and pwd in the copy that is logged.
        Logger.d(TAG, "index:" + mIndex + "playBrotherWithJsonString: " + getSafeJsonString(jsonString));
        mIsOpensdk = false;

        // 请求标识变化, 使之前尚未返回的请求失效
        final int tempBroTag = --mPlayBroReqTag;

        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                // preparePlay runs on the calling thread before the worker starts, so it finishes
                // before any reply can reach playBroInside.
                PlayManager.preparePlay( nativePlayID );
            }
        }

        // Unlike playWithJsonString, this worker does not compare its tag before starting, and the
        // view is not shown here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mVideoParameter and mBroContext are replaced on the worker thread, after this
                // method has returned.
                mVideoParameter = null;
                mVideoParameter = new VideoPlayParameter().setJsonString(jsonString);
                mBroContext = generateBroContext();
                // originIndex goes to the listener adapter as its base index.
                mListenerAdapter.setBaseIndex(originIndex);

                // Fixed lifecycle, with a fresh manager per request: startBusiness, setupRestApi
                // with the current REST config, one prepareRequest that returns the reply, then
                // tearDownRestApi and release.
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                BusinessManager businessManager = new BusinessManager();
                businessManager.startBusiness("");
                businessManager.setupRestApi(config);
                String response = businessManager.prepareRequest(jsonString);
                businessManager.tearDownRestApi();
                businessManager.release();

                // Posting through the handler moves the reply back to the handler's thread, where
                // the tag check runs.
                Message msg = new Message();
                msg.what = PLAYER_TYPE_BROPLAYER;
                msg.arg1 = tempBroTag; // 播放请求的标识, 标识变化后 handleMessage 会丢弃过期的消息
                msg.obj = response;
                mBusinessHandler.sendMessage(msg);
            }
        }).start();

        return 0;
    }

    private ProxyServerParameter createServerParam(String streamEntryAddr) {
        if (TextUtils.isEmpty(streamEntryAddr)) {
            return null;
        }
        // A scheme such as "https" and the "//host" part become separate tokens, which is why the
        // host is stripped of a leading "//" below.
        String[] tokens = streamEntryAddr.split(":");
        ProxyServerParameter proxyServerParam = new ProxyServerParameter();
        String proto = "http";
        // A bare host gets plain http on port 80.
        if (tokens.length == 1) {
            proxyServerParam.setHost(tokens[0]);
            proxyServerParam.setPort(80);
            proxyServerParam.setProtocol("http");
            Logger.d(TAG, "createServerParam length == 1, parameter: " + LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParam.toString(),new String[]{"AK","SK","Pwd","psk","pwd","encryptKey","decryptKey"}));
        } else if (tokens.length == 2) {
            // A first token starting with "http" is read as a scheme without a port, so the port
            // comes from the scheme.
            if (tokens[0].startsWith("http")) {
                String host = tokens[1];
                if (host.startsWith("//")) {
                    host = host.substring(2);
                }
                proxyServerParam.setHost(host);
                proxyServerParam.setProtocol(tokens[0]);
                if (tokens[0].equalsIgnoreCase("http")) {
                    proxyServerParam.setPort(80);
                } else if (tokens[0].equalsIgnoreCase("https")) {
                    proxyServerParam.setPort(443);
                } else {
                    Logger.e(TAG, "invalid proto type");
                    return null;
                }
            } else {
                // Otherwise the two tokens are host and numeric port.
                proxyServerParam.setHost(tokens[0]);
                // A non-numeric port such as "h:abc" makes Integer.valueOf throw
                // NumberFormatException, which is not caught here. The https test that follows
                // checks the end of the whole address, so any port ending in 443, such as 8443,
                // also selects https.
                proxyServerParam.setPort(Integer.valueOf(tokens[1]));
                // 判断端口号443,设置为https
                proxyServerParam.setProtocol(streamEntryAddr.endsWith("443")?"https":proto);
            }
            Logger.d(TAG, "createServerParam length == 2, parameter: " + LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParam.toString(),new String[]{"AK","SK","Pwd","psk","pwd","encryptKey","decryptKey"}));
        } else if (tokens.length == 3) {
            // Three tokens are read as scheme, "//host" and port; the scheme is stored as given
            // and not checked.
            String host = tokens[1];
            if (host.startsWith("//")) {
                host = host.substring(2);
            }
            proxyServerParam.setHost(host);
            proxyServerParam.setPort(Integer.valueOf(tokens[2]));
            proxyServerParam.setProtocol(tokens[0]);
            Logger.d(TAG, "createServerParam length == 3, parameter: " + LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParam.toString(),new String[]{"AK","SK","Pwd","psk","pwd","encryptKey","decryptKey"}));
        } else {
            // Four or more tokens, for example an IPv6 literal, are rejected.
            Logger.e(TAG, "the format of streamEntryAddr returned by pass-server is invalid");
            return null;
        }
        return proxyServerParam;
    }


    /**
     * Prefixing "brother+" keeps these values distinct from generateContext's plain timestamps;
     * two calls in the same millisecond return equal strings.
     */
    private String generateBroContext() {
        long timestamp = System.currentTimeMillis();
        return "brother+" + String.valueOf(timestamp);
    }

    /**
     * The current time in milliseconds as a decimal string; two calls in the same millisecond
     * return equal strings.
     */
    private String generateContext() {
        long timestamp = System.currentTimeMillis();
        return String.valueOf(timestamp);
    }

    /**
     * Blanks psk and pwd in the object named by className, and pwd in its loginExtInfo when
     * present, then re-serializes; in this class it only feeds log lines.
     */
    private String getSafeJsonString(String jsonString) {
        try {
            JSONObject paramJson = new JSONObject(jsonString);
            String className = paramJson.getString("className");
            paramJson.getJSONObject(className).put("psk", "");
            paramJson.getJSONObject(className).put("pwd", "");
            JSONObject loginExtInfo = paramJson.getJSONObject(className).optJSONObject("loginExtInfo");
            if (loginExtInfo != null) {
                loginExtInfo.put("pwd", "");
            }
            return paramJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the input is not JSON, lacks className, or that member is not an object;
        // the input then comes back unchanged after the stack trace is printed.
        return jsonString;
    }

    /**
     * With a play parameter set, true for code "120000" with download type 0, or "130000" with
     * type 5. equals compares against an Integer, so a type boxed as another number class never
     * matches.
     */
    private boolean isAhReplayWithMts(Object code, Object downloadType) {
        if ((mVideoParameter != null) && ((code.equals("120000") && downloadType.equals(0))
                || (code.equals("130000") && downloadType.equals(5)))) {
            return true;
        }
        return false;
    }

    /**
     * True for any result code except "4" when the stored parameter has platform 0 or 1; the type
     * is not consulted. RePlayEasy4ipRunnable reports its own failures as "4", so this test does
     * not turn those into another replay, and platform -1 from the extended-channel paths never
     * matches.
     */
    private boolean isEasy4ipReplayWithMts(Object code) {
        if (mVideoParameter != null
                && (mVideoParameter.getPlatForm() == 0 ||
                mVideoParameter.getPlatForm() == 1)
                && !code.equals("4")) {
            return true;
        }
        return false;
    }

    /**
     * Chooses the MTS retry for platforms 2, 3 and 4 in RTSP mode; a missing parameter gives
     * false.
     */
    private boolean isLcReplayWithMts(Object code, Object downloadType) {
        if (mVideoParameter == null) {
            Logger.e(TAG, "[The videoParameter is null]");
            return false;
        }
        // && binds tighter than ||, so flag is ("99" with type 0) or ("503007" with type 5).
        boolean flag = code.equals("99") && downloadType.equals(0)
                || code.equals("503007") && downloadType.equals(5);
        // For the authorization codes "3" with type 0 and "401000" with type 5, flag becomes the
        // opposite of isThrowP2PAuthErr, so these are retried unless the parameter asks for them
        // to be reported. Example: code "3", type 0, flag false, platform 3 gives true.
        if ((code.equals("3") && downloadType.equals(0))
                || (code.equals("401000") && downloadType.equals(5))) {
            flag = !mVideoParameter.isThrowP2PAuthErr();
        }

        if ((mVideoParameter.getPlatForm() == 2 ||
                mVideoParameter.getPlatForm() == 3 ||
                mVideoParameter.getPlatForm() == 4)
                && flag) {
            return true;
        }
        return false;
    }

    /**
     * Rule used on the JSON path. The codes match whatever the type, but the retry also needs the
     * last reply to have been a P2P URL and a type of 0 or 5; downloadType is cast to Integer, so
     * it must arrive boxed as an Integer. Example: code "503007", type 5, P2P URL gives true, the
     * same code over relay gives false.
     */
    private boolean isReplayWithMts(Object code, Object downloadType) {
        Logger.d(TAG, "isReplayWithMts code: " + code + ", type:" + downloadType);
        if (mVideoParameter == null) {
            Logger.e(TAG, "[The videoParameter is null]");
            return false;
        }

        // The why-MTS progress report goes out before the decision, even when no retry follows.
        logHelperForWhyMts(code);

        // "99" and "503007" always count; "3" and "401000" count only while isThrowP2PAuthErr is
        // false.
        Boolean flag = code.equals("99") || code.equals("503007");
        if (code.equals("3") || code.equals("401000")) {
            flag = !mVideoParameter.isThrowP2PAuthErr();
        }

        if (mVideoParameter.getIsP2pUrl() && ((Integer) downloadType == 0
                || (Integer) downloadType == 5) && flag) {
            return true;
        }
        return false;
    }

    /**
     * Restarts the last RTSP stream through MTS by calling the public entry points again with the
     * stored values. Those entries build a fresh mVideoParameter that also has forceMts set and
     * pass isForceMts true to their runnables, so the P2P attempt is skipped; they also give this
     * play a new mContext.
     */
    private void lcReplay() {
        Logger.d(TAG, "lcReplay.");
        if (mVideoParameter == null) {
            Logger.e(TAG, "[The videoParameter is null]");
            return;
        }

        // Set on the parameter that is about to be replaced; the entry points below set forceMts
        // on the new one as well.
        mVideoParameter.setForceMts(true);
        // Type 1 replays live; types 2 and 3 both go through playRtspPlayback, whose
        // PlayBackRunnable picks time or file playback again from the device query.
        if (mVideoParameter.getPlayType() == 1) {
            playRtspReal(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getEncryptKey(), mVideoParameter.getChannelID(), mVideoParameter.getBateMode(), mVideoParameter.isOpt(), mVideoParameter.isTls());
        } else if (mVideoParameter.getPlayType() == 2 || mVideoParameter.getPlayType() == 3) {
            playRtspPlayback(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getChannelID(), mVideoParameter.getEncryptKey(), mVideoParameter.getFileId(), mVideoParameter.getStartTime(), mVideoParameter.getEndTime(), mVideoParameter.getOffsetTime(), mVideoParameter.isOpt(), mVideoParameter.isTls());
        }
    }

    /**
     * Log helpers send one progress-status string to the listener, tagged with a type name,
     * mRequestId and the current epoch time in milliseconds; without a listener nothing is built.
     * This one also carries the result code and is called from the listener proxy for unretried
     * type-3 results.
     */
    private void logHelperForNetSDKFailed(Object code) {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForNetSDKFailed: mEventListener is null.");
            return;
        }

        long epochTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("{\"type\":\"LCOpenSDKNetSDKFailed\",\"log\":\"{\"requestid\":");
        sb.append(mRequestId);
        sb.append(",\"time\":");
        sb.append(epochTime);
        sb.append(",\"code\":");
        sb.append(code.toString());
        sb.append("}}");

        onProgressStatus(sb.toString());
    }

    /**
     * Forwards to the listener the values found in the business reply under six keys, in a fixed
     * order: P2P port begin, ok and fail, then MTS URL begin, ok and fail. Empty replies, non-JSON
     * replies and a missing listener send nothing.
     */
    private void logHelperForP2POrMts(String response) {
        if (response == null ||response.isEmpty()) {
            return;
        }

        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForP2POrMts: mEventListener is null.");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);                                                     // check is P2P or MTS
            String result = jsonObject.optString("LCOpenSDKGetP2PPortBegin");
            if (result != null) {
                onProgressStatus(result);
            }
            result = jsonObject.optString("LCOpenSDKGetP2PPortOK");
            if (result != null) {
                onProgressStatus(result);
            }
            result = jsonObject.optString("LCOpenSDKGetP2PPortFail");
            if (result != null) {
                onProgressStatus(result);
            }
            result = jsonObject.optString("LCOpenSDKGetMtsUrlBegin");
            if (result != null) {
                onProgressStatus(result);
            }
            result = jsonObject.optString("LCOpenSDKGetMtsUrlOK");
            if (result != null) {
                onProgressStatus(result);
            }
            result = jsonObject.optString("LCOpenSDKGetMtsUrlFail");
            if (result != null) {
                onProgressStatus(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the listener proxy when onPlayBegan arrives on the JSON path.
     */
    private void logHelperForPlayBegin() {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForPlayBegin: mEventListener is null.");
            return;
        }

        long epochTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("{\"type\":\"LCOpenSDKPlayBegin\",\"log\":\"{\"requestid\":");
        sb.append(mRequestId);
        sb.append(",\"time\":");
        sb.append(epochTime);
        sb.append("}}");

        onProgressStatus(sb.toString());
    }

    /**
     * Called by playWithJsonString right after it records the request id.
     */
    private void logHelperForPlayStart() {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForPlayStart: mEventListener is null.");
            return;
        }

        long epochTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("{\"type\":\"LCOpenSDKPlayStart\",\"log\":\"{\"requestid\":");
        sb.append(mRequestId);
        sb.append(",\"time\":");
        sb.append(epochTime);
        sb.append("}}");

        onProgressStatus(sb.toString());
    }

    /**
     * Called first by both stopPlay methods, so the stop report carries the id of the request
     * being stopped.
     */
    private void logHelperForPlayStop() {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForPlayStop: mEventListener is null.");
            return;
        }

        long epochTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("{\"type\":\"LCOpenSDKPlayStop\",\"log\":\"{\"requestid\":");
        sb.append(mRequestId);
        sb.append(",\"time\":");
        sb.append(epochTime);
        sb.append("}}");

        onProgressStatus(sb.toString());
    }

    /**
     * Only the four codes isReplayWithMts considers get a description; any other code sends
     * nothing.
     */
    private void logHelperForWhyMts(Object code) {
        if (null == mEventListener) {
            Logger.d(TAG, "logHelperForWhyMts: mEventListener is null.");
            return;
        }

        String description = null;
        if (code.equals("99")) {
            description = "RTSP_SERVICE_UNAVAILABLE";
        }
        else if (code.equals("3")) {
            description = "RTSP_AUTHORIZATION_FAIL";
        }
        else if (code.equals("503007")) {
            description = "DHHTTP_P2P_MAXCONNECT";
        }
        else if (code.equals("401000")) {
            description = "DHHTTP_UNAUTHORIZED";
        }

        if (null == description) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{\"type\":\"LCOpenSDKWhyMts\",\"log\":\"{\"requestid\":");
        sb.append(mRequestId);
        sb.append(",\"code\":");
        sb.append(code.toString());
        sb.append(",\"description\":");
        sb.append(description);
        sb.append("}}");

        onProgressStatus(sb.toString());
    }

    /**
     * Reports through the listener adapter, which also receives the native player's callbacks,
     * with the current mContext; nothing happens before an init method ran.
     */
    private void onPlayerResult(String code, int protocol) {
        if (mListenerAdapter != null) {
            mListenerAdapter.onPlayerResult(mContext, code, protocol);
        }
    }

    /**
     * Set true by the RTSP and cloud entry points and false by the JSON entry points; the listener
     * proxy reads it to choose between the AH, Lc and isEasy4ipDevice rules and isReplayWithMts.
     */
    private boolean mIsOpensdk = true;// 作为标识是否为调用的播放模块还是内部调用
    /**
     * Empty until a JSON request carries a requestId, then kept until a later request replaces it.
     */
    private String mRequestId = "";
    private void onProgressStatus(String result) {
        // Serialized on this window because reports come from worker threads as well as the
        // caller's thread.
        synchronized (this) {
            if (null != mEventListener) {
                mEventListener.onProgressStatus(mIndex, result);
            }
        }
    }

    /**
     * Reads className, then requestId inside the object of that name; a missing or empty value
     * leaves the previous id in place.
     */
    private void parseRequestIdFromJsonString(String jsonString) {
        if (jsonString == null || jsonString.isEmpty()) {
            return;
        }

        try {
            JSONObject jsonParams = new JSONObject(jsonString);
            String className = jsonParams.optString("className");
            if (className == null || className.isEmpty()) {
                return;
            }
            // A className naming something that is not an object makes getJSONObject throw; the
            // catch below then leaves the id unchanged.
            JSONObject temp = jsonParams.getJSONObject(className);
            String requestId = temp.optString("requestId");
            if (requestId == null || requestId.isEmpty()) {
                return;
            }
            // The id is also handed to the adapter so its reports match the log helpers here.
            mRequestId = requestId;

            if (null != mListenerAdapter) {
                mListenerAdapter.setRequestId(requestId);
            }
            else {
                Logger.d(TAG, "parseRequestIdFromJsonString: mListenerAdapter is null.");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前播放流协议
     * @return 1:P2P 2:Relay
     */
    public int getCurrentStreamMode() {
        // 1 for P2P and 2 for relay after a successful JSON play, 0 before any.
        return mCurPlayProtocolType;
    }

    /**
     * 获取当前自定义上下文
     *
     * @return 自定义上下文
     */
    public String getCustomBroContext() {
        // null until a brother request's worker thread has started.
        return mBroContext;
    }

    /**
     * 获取当前自定义上下文
     *
     * @return 自定义上下文
     */
    public String getCustomContext() {
        // Regenerated by every play and stop entry point, so it identifies only the latest
        // request.
        return mContext;
    }

    /**
     * @return 可视窗口索引
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * 设置可视窗口索引
     *
     * @param index
     */
    public void setIndex(int index) {
        // mListenerAdapter is created by the init methods, so calling this earlier throws
        // NullPointerException.
        mIndex = index;
        mListenerAdapter.setIndex(index);
    }

    /**
     * @return 获取当前缩放比例
     */
    public float getScale() {
        // No null check: this throws before an init method ran.
        return mPlayWin.getScale();
    }

    public void setMaxScale(float maxScale) {
    }

    /**
     * @return 当前X坐标
     */
    public float getTranslateX() {
        // -1 when mPlayWin is missing; otherwise the translation kept by VideoComponent.
        if (mPlayWin != null) {
            return mPlayWin.getTranslateX();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return -1;
        }
    }

    /**
     * @return 当前Y坐标
     */
    public float getTranslateY() {
        if (mPlayWin != null) {
            return mPlayWin.getTranslateY();
        } else {
            Logger.e(TAG, "PlayWindow is null");
            return -1;
        }
    }

    public LCOpenSDK_EventListener getWindowListener() {
        return mEventListener;
    }

    /**
     * stopPlay() calls this after stopping; the play entry points call mPlayWin.show() themselves.
     */
    public void hidePlayRander() {
        if (mPlayWin != null) {
            mPlayWin.hide();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    /**
     * setSurfaceBGColor shows the window the same way.
     */
    public void showPlayRander() {
        if (mPlayWin != null) {
            mPlayWin.show();
        } else {
            Logger.e(TAG, "PlayWindow is null");
        }
    }

    public void isUseReportSvr(boolean ret) {
    }


    /**
     * 播放云录像
     *
     * @param playToken 播放授权码
     * @param deviceID  设备ID
     * @param channelID 通道号
     * @param recordID  录像ID 云存储录像的ID 通过云存储查询函数获取
     * @param startTime 时间戳 开始播放时间
     */
    public void playCloud(String playToken, String deviceID, String channelID, String recordID, int startTime) {
        // Defaults to record type ALARM_RECORD and timeout 86400; every overload without endTime
        // ends in the eight-argument version.
        playCloud(playToken, deviceID, channelID, recordID, ALARM_RECORD, startTime, 86400);
    }

    /**
     * 播放云录像
     *
     * @param playToken 播放授权码
     * @param deviceID  设备ID
     * @param channelID 通道号
     * @param recordID  录像ID 云存储录像的ID 通过云存储查询函数获取
     * @param startTime 时间戳 开始播放时间
     * @param timeout   播放超时时间（）
     */
    public void playCloud(String playToken, String deviceID, String channelID, String recordID, int startTime, int timeout) {
        // Same as above but with the caller's timeout.
        playCloud(playToken, deviceID, channelID, recordID, ALARM_RECORD, startTime, timeout);
    }

    /**
     * 播放云录像
     *
     * @param playToken  播放授权码
     * @param deviceID   设备ID
     * @param channelID  通道号
     * @param recordID   录像ID 云存储录像的ID 通过云存储查询函数获取
     * @param recordType 录像类型
     * @param startTime  时间戳 开始播放时间
     * @param timeout    播放超时时间（）
     */
    public void playCloud(String playToken, String deviceID, String channelID, String recordID, int recordType, int startTime, int timeout) {
        // deviceID is passed as encryptToken, so the device id serves as the decryption key for
        // this overload.
        playCloud(playToken, deviceID, channelID, deviceID, recordID, recordType, startTime, timeout);
    }


    /**
     * 播放云录像
     *
     * @param playToken    播放授权码
     * @param deviceID     设备ID
     * @param channelID    通道号
     * @param encryptToken 播放秘钥，可通过云存储查询函数获取
     * @param recordID     录像ID 云存储录像的ID 通过云存储查询函数获取
     * @param recordType   录像类型
     * @param startTime    时间戳 开始播放时间
     * @param overlaytime  播放超时时间（）
     */
    public void playCloud(String playToken, String deviceID, String channelID, String encryptToken, String recordID,
                          int recordType, int startTime, int overlaytime) {
        // mVideoParameter is not touched here, so the listener proxy's replay rules still see the
        // parameter of the previous RTSP or JSON play.
        Logger.d(TAG, "playCloud " + " deviceID:" + deviceID + ", channelID:" + channelID + ", recordID:" + recordID
                + ", recordType:" + recordType + ", startTime:" + startTime);
        // mIsOpensdk true selects the RTSP replay rules in the listener proxy.
        mIsOpensdk = true;
        // A fresh context separates this play from results of earlier ones.
        mContext = generateContext();
        // The window is shown before the task is queued, so it is visible while the address is
        // resolved.
        mPlayWin.show();

        RunnableRest.addTask(new PlayCloudRunnable(playToken, deviceID, channelID, encryptToken, recordID, recordType, startTime, overlaytime), mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    //设置播放云存储视频的结束时间
    public void playCloud(String token, String deviceID, String channelID, String token1, String reocrdid, int PLAY_TYPE_ALARM_RECORD, int startTime, int endTime, int timeout) {
        // Plays a cloud recording up to endTime through PlayCloudRunnable's
        // isVideoInternetPlatform branch, which skips the device status query.
        Logger.d(TAG, "playCloud " + " deviceID:" + deviceID + ", channelID:" + channelID + ", recordID:" + reocrdid
                + ", recordType:" + PLAY_TYPE_ALARM_RECORD + ", startTime:" + startTime + ", endTime:" + endTime);
        mIsOpensdk = true;
        mContext = generateContext();
        mPlayWin.show();

        PlayCloudRunnable runnable = new PlayCloudRunnable(token, deviceID, channelID, token1, reocrdid, PLAY_TYPE_ALARM_RECORD, startTime, timeout);
        // The flag and end time are set after construction because the constructor takes neither.
        runnable.isVideoInternetPlatform = true;
        runnable.endTime = endTime;

        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
    }


    /**
     * 下一帧
     */
    public void playNextFrame() {
        // Same guard as the other wrappers; with no native player the call is ignored.
        if (mPlayWin == null) {
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.playNextFrame( nativePlayID );
                }
            }
        }
    }

    /**
     * 连续帧
     */
    public void playContinuousFrame() {
        // Same guard as playNextFrame.
        if (mPlayWin == null) {
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager != null ){
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.playContinuousFrame( nativePlayID );
                }
            }
        }

    }


    /**
     * 回放设备录像
     */
    public void playRtspPlayback(String playToken, String deviceID, int channelID, String encryptToken, String fileId, long startTime, long endTime, int offsetTime, boolean isOpt, boolean isTls) {
        // Stores the request in a new mVideoParameter with forceMts set but with no play type;
        // PlayBackRunnable sets type 3 or 2 once the device query shows which playback fits, and
        // ahReplay and lcReplay depend on that type.
        Logger.d(TAG, "playRtspPlayback  deviceID:" + deviceID + ", channelID:" + channelID + ", fileId:" + fileId + ", startTime:" + startTime
                + ", endTime:" + endTime + ", offsetTime:" + offsetTime + ",isOpt:" + isOpt + ",isTls:" + isTls);
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter().setToken(playToken).setDeviceID(deviceID).setEncryptKey(encryptToken).setChannelID(channelID).setFileId(fileId).setStartTime(startTime).setEndTime(endTime).setOffsetTime(offsetTime).setOpt(isOpt).setForceMts(true).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        // isForceMts true makes the dispatched runnable skip P2P and use the stream-info or MTS
        // address.
        RunnableRest.addTask(new PlayBackRunnable(playToken, deviceID, channelID, encryptToken, fileId, startTime, endTime, offsetTime, isOpt, true, isTls), mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    /**
     * 按扩展通道号回放设备录像
     */
    public void playRtspPlayback(String playToken, String deviceID, String channelIDEx, String encryptToken, String fileId, long startTime, long endTime, int offsetTime, boolean isOpt, boolean isTls) {
        // The runnable gets channel 0 and the extended channel id; its isVideoInternetPlatform
        // branch forwards to time playback, so fileId and offsetTime are stored but do not shape
        // the address.
        Logger.d(TAG, "playRtspPlayback  deviceID:" + deviceID + ", channelIDEx:" + channelIDEx + ", fileId:" + fileId + ", startTime:"
                + startTime + ", endTime:" + endTime + ", offsetTime:" + offsetTime + ",isOpt:" + isOpt + ",isTls:" + isTls);
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter().setToken(playToken).setDeviceID(deviceID).setEncryptKey(encryptToken).setChannelIDEx(channelIDEx).setFileId(fileId).setStartTime(startTime).setEndTime(endTime).setOffsetTime(offsetTime).setOpt(isOpt).setForceMts(true).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        PlayBackRunnable runnable = new PlayBackRunnable(playToken, deviceID, 0, encryptToken, fileId, startTime, endTime, offsetTime, isOpt, true, isTls);
        runnable.isVideoInternetPlatform = true;
        runnable.channelIDEx = channelIDEx;
        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    /**
     * 扩展通道号不为空时按扩展通道号回放, 否则按通道号回放
     */
    public void playRtspPlayback(String playToken, String deviceID, int channelID, String channelIDEx, String encryptToken, String fileId, long startTime, long endTime, int offsetTime, boolean isOpt, boolean isTls) {
        // An empty or null channelIDEx falls back to the numeric channel.
        if (!TextUtils.isEmpty(channelIDEx)) {
            playRtspPlayback(playToken, deviceID, channelIDEx, encryptToken, fileId, startTime, endTime, offsetTime, isOpt, isTls);
        } else {
            playRtspPlayback(playToken, deviceID, channelID, encryptToken, fileId, startTime, endTime, offsetTime, isOpt, isTls);
        }
    }

    public void playRtspPlaybackByFileName(String playToken, String deviceId, int channelId, String fileId, double startTime, boolean isTls) {
        // deviceId is passed as the encryption key.
        playRtspPlaybackByFileName(playToken, deviceId, channelId, deviceId, fileId, startTime, isTls);
    }

    public void playRtspPlaybackByFileName(String playToken, String deviceId, int channelId, String encryptKey, String fileId, double startTime, boolean isTls) {
        // startTime is truncated for the stored offset, e.g. 12.7 becomes 12, while the runnable
        // keeps 12.7; isOpt and isForceMts are false, so the runnable tries P2P before MTS and
        // sends no path with the status query.
        Logger.d(TAG, "playRtspPlaybackByFileName deviceID:" + deviceId + ", fileId:" + fileId + ", startTime:" + startTime + ", isTls:" + isTls);
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter().setPlayType(2).setToken(playToken).setDeviceID(deviceId).setChannelID(channelId).setFileId(fileId).setOffsetTime((int) startTime).setEncryptKey(encryptKey).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        // Queued straight to file playback, so no device-based choice between time and file is
        // made here.
        PlayBackByFileRunnable runnable = new PlayBackByFileRunnable(playToken, deviceId, channelId, encryptKey, fileId, startTime, false, false, isTls);
        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    /**
     * @param playToken 播放授权码
     * @param deviceID  设备ID
     * @param channelID 通道号
     * @param startTime 回放开始时间
     * @param endTime   回放结束时间
     */
    public void playRtspPlaybackByUtcTime(String playToken, String deviceID, int channelID, long startTime, long endTime, boolean isTls) {
        // deviceID is passed as encryptToken.
        playRtspPlaybackByUtcTime(playToken, deviceID, deviceID, channelID, startTime, endTime, isTls);
    }


    /**
     * 按时间回放设备录像
     */
    public void playRtspPlaybackByUtcTime(String playToken, String deviceID, String encryptToken, int channelID, long startTime, long endTime, boolean isTls) {
        // startTime and endTime are epoch milliseconds, since PlayBackByTimeRunnable formats them
        // with new Date; isOpt and isForceMts are false, so P2P is tried first.
        Logger.d(TAG, "playRtspPlaybackByUtcTime deviceID:" + deviceID + ", channelID:" + channelID + ", startTime:" + startTime + ", endTime:" + endTime + ",isTls:" + isTls);
        mIsOpensdk = true;
        mVideoParameter = null;
        // Play type 3 is stored here directly, so ahReplay does nothing for this play while
        // lcReplay can rebuild it.
        mVideoParameter = new VideoPlayParameter().setPlayType(3).setToken(playToken).setDeviceID(deviceID).setEncryptKey(encryptToken).setChannelID(channelID).setStartTime(startTime).setEndTime(endTime).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        PlayBackByTimeRunnable runnable = new PlayBackByTimeRunnable(playToken, deviceID, encryptToken, channelID, startTime, endTime, false, false, isTls);
        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);

    }

    /**
     * 按扩展通道号和时间回放设备录像
     */
    public void playRtspPlaybackByUtcTime(String playToken, String deviceID, String encryptToken, String channelIDEx, long startTime, long endTime, boolean isTls) {
        // The runnable gets channel 0 and uses channelIDEx in its isVideoInternetPlatform branch,
        // skipping the device query.
        Logger.d(TAG, "playRtspPlaybackByUtcTime deviceID:" + deviceID + ", channelIDEx:" + channelIDEx + ", startTime:" + startTime + ", endTime:" + endTime);
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter().setPlayType(3).setToken(playToken).setDeviceID(deviceID).setEncryptKey(encryptToken).setChannelIDEx(channelIDEx).setStartTime(startTime).setEndTime(endTime).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        PlayBackByTimeRunnable runnable = new PlayBackByTimeRunnable(playToken, deviceID, encryptToken, 0, startTime, endTime, false, false, isTls);
        runnable.isVideoInternetPlatform = true;
        runnable.channelIDEx = channelIDEx;
        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    /**
     * 扩展通道号不为空时按扩展通道号回放, 否则按通道号回放
     */
    public void playRtspPlaybackByUtcTime(String playToken, String deviceID, String encryptToken, int channelID, String channelIDEx, long startTime, long endTime, boolean isTls) {
        // An empty or null channelIDEx falls back to the numeric channel.
        if (!TextUtils.isEmpty(channelIDEx)) {
            playRtspPlaybackByUtcTime(playToken, deviceID, encryptToken, channelIDEx, startTime, endTime, isTls);
        } else {
            playRtspPlaybackByUtcTime(playToken, deviceID, encryptToken, channelID, startTime, endTime, isTls);
        }
    }

    /**
     * 播放设备的视频流
     *
     * @param playToken 播放授权码
     * @param deviceID  设备ID
     * @param channelID 通道号
     * @param bateMode  码流类型
     * @param isOpt     是否优先选择点播
     */
    public void playRtspReal(String playToken, String deviceID, int channelID, int bateMode, boolean isOpt, boolean isTls) {
        // deviceID is passed as encryptToken.
        playRtspReal(playToken, deviceID, deviceID, channelID, bateMode, isOpt, isTls);
    }

    /**
     * 播放设备的视频流
     *
     * @param playToken 播放授权码
     * @param deviceID  设备ID
     * @param channelID 通道号
     * @param bateMode  码流类型
     * @param isOpt     是否优先选择点播
     */
    public void playRtspReal(String playToken, String deviceID, String encryptToken, int channelID, int bateMode, boolean isOpt, boolean isTls) {
        // Play type 1 and forceMts are stored so ahReplay and lcReplay can rebuild this request;
        // the runnable also gets isForceMts true, which skips the P2P attempt.
        Logger.d(TAG, "playRtspReal deviceID:" + deviceID + ", channelID:" + channelID + ", bateMode:" + bateMode + ",isOpt:" + isOpt + ",isTls:" + isTls);
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter().setPlayType(1).setToken(playToken).setDeviceID(deviceID).setEncryptKey(encryptToken).setChannelID(channelID).setBateMode(bateMode).setOpt(isOpt).setForceMts(true).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        PlayRealRunnable runnable = new PlayRealRunnable(playToken, deviceID, encryptToken, channelID, bateMode, isOpt, true, isTls);
        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    /**
     * 按扩展通道号播放设备的视频流
     */
    public void playRtspReal(String playToken, String deviceID, String encryptToken, String channelIDEx, int bateMode, boolean isOpt, boolean isTls) {
        // The int channel is passed as 0; the runnable's isVideoInternetPlatform branch builds its
        // address from channelIDEx and skips the device query.
        Logger.d(TAG, "playRtspReal deviceID:" + deviceID + ", channelIDEx:" + channelIDEx + ", bateMode:" + bateMode + ",isOpt:" + isOpt + ",isTls:" + isTls);
        mIsOpensdk = true;
        mVideoParameter = null;
        mVideoParameter = new VideoPlayParameter().setPlayType(1).setToken(playToken).setDeviceID(deviceID).setEncryptKey(encryptToken).setChannelIDEx(channelIDEx).setBateMode(bateMode).setOpt(isOpt).setForceMts(true).setTls(isTls);
        mContext = generateContext();
        mPlayWin.show();

        PlayRealRunnable runnable = new PlayRealRunnable(playToken, deviceID, encryptToken, 0, bateMode, isOpt, true, isTls);
        runnable.channelIDEx = channelIDEx;
        runnable.isVideoInternetPlatform = true;
        RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
    }

    /**
     * 扩展通道号不为空时按扩展通道号播放, 否则按通道号播放
     */
    public void playRtspReal(String playToken, String deviceID, String encryptToken, int channelID, String channelIDEx, int bateMode, boolean isOpt, boolean isTls) {
        // An empty or null channelIDEx falls back to the numeric channel.
        if (!TextUtils.isEmpty(channelIDEx)) {
            playRtspReal(playToken, deviceID, encryptToken, channelIDEx, bateMode, isOpt, isTls);
        } else {
            playRtspReal(playToken, deviceID, encryptToken, channelID, bateMode, isOpt, isTls);
        }
    }

    /**
     * Starts the main player from a JSON request: records its requestId, reports a play start,
     * clears mIsOpensdk, bumps mPlayReqTag, prepares the native player, shows the view and
     * resolves the request on a new thread; playInside handles the reply on the handler's thread.
     * Returns 0 at once.
     */
    public int playWithJsonString(final String jsonString) {
        // The id is parsed first so the play-start report below already carries it.
        parseRequestIdFromJsonString(jsonString);
        logHelperForPlayStart();
        Logger.d(TAG, "index:" + mIndex + "playWithJsonString: " + getSafeJsonString(jsonString));
        mIsOpensdk = false;

        // 请求标识变化, 使之前尚未返回的请求失效
        final int tempTag = ++mPlayReqTag;
        // The new tag was taken just above; preparePlay then runs before the worker starts.
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.preparePlay( nativePlayID );
            }
        }
        mPlayWin.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A stopPlay or newer play between thread start and this check changes
                // mPlayReqTag, and the worker quits without touching mVideoParameter or mContext.
                if (tempTag != mPlayReqTag) {
                    Logger.d(TAG, "playWithJsonString: The mission was canceled before it even started, so, WTF!");
                    return;
                }

                // The original JSON is kept so RePlayWithMtsRunnable can resend it with isForceMts
                // set.
                mVideoParameter = null;
                mVideoParameter = new VideoPlayParameter().setJsonString(jsonString);
                // The context is generated on the worker, after the tag check.
                mContext = generateContext();

                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                BusinessManager businessManager = new BusinessManager();
                businessManager.startBusiness("");
                businessManager.setupRestApi(config);
                String response = businessManager.prepareRequest(jsonString);
                businessManager.tearDownRestApi();
                businessManager.release();

                // Progress keys in the reply go to the listener from the worker thread, before the
                // reply is posted.
                logHelperForP2POrMts(response);

                Message msg = new Message();
                msg.what = PLAYER_TYPE_PLAYER;
                msg.arg1 = tempTag; // 播放请求的标识, stopPlay时标记加1, handleMessage 会丢弃过期的消息
                msg.obj = response;
                mBusinessHandler.sendMessage(msg);
            }
        }).start();

        return 0;
    }

    /**
     * 回调私有数据
     */
    public int renderPrivateData(int type) {
        // -1 when the native player is missing; otherwise the native result for type.
        Logger.d(TAG,"index:" + mIndex + ", renderPrivateData enable:" + type);
        int res = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager == null ){
            Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
        } else {
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                res = PlayManager.renderPrivateData( type , nativePlayID  );
            }
        }
        return res;
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // Same guard as pause; ignored without a native player.
        Logger.i(TAG,"index:" + mIndex + "resume...");
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.resume( nativePlayID );
            }
        }
    }

    /**
     * 恢复播放,异步
     */
    public void resumeAsync() {
        // Same guard as resume, through the asynchronous native call.
        Logger.i(TAG,"index:" + mIndex + "resumeAsync...");
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.resumeAsync( nativePlayID );
            }
        }
    }

    /**
     * 唤醒设备
     *
     * @return
     */
    public int rewake() {
        // -1 when the native player is missing; otherwise the native result.
        Logger.i(TAG,"index:" + mIndex + ", rewake...");
        int nRet = -1;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                nRet = PlayManager.rewake(  nativePlayID );
            }
        }

        return nRet;

    }

    /**
     * @param seekScends 跳转时间 以秒为单位
     */
    public void seek(long seekScends) {
        // The value goes to the native player without a range check.
        Logger.d(TAG,"index:" + mIndex + "seek" + " seekScends:" + seekScends);
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.seek( seekScends , nativePlayID );
            }
        }
    }

    /**
     * @param seekScends 跳转时间 以秒为单位
     */
    public void seekAsync(long seekScends) {
        // Same as seek through the asynchronous native call.
        Logger.d(TAG,"index:" + mIndex + "seekAsync" + " seekScends:" + seekScends);
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.seekAsync( seekScends, nativePlayID  );
            }
        }
    }

    /**
     * 设置解码方式
     *
     * @param engineType
     */
    public void setDecodeEngine(int engineType) {
        // The engine type is passed unchecked; the log names whichever object is missing.
        Logger.i(TAG,"setDecodeEngine" + " engineType:" + engineType);
        if(mPlayWin == null ){
            Logger.e(TAG,"PlayWindow is null");
        } else {
            PlayManager mPlayerManager = mPlayWin.playManager;
            if( mPlayerManager == null ){
                Logger.e("LCOpenSDK VideoComponent", "mPlayerManager is null" );
            } else {
                long nativePlayID = mPlayerManager.nativePlayCore;
                if( nativePlayID != 0 ){
                    PlayManager.setDecodeEngine( engineType , nativePlayID );
                }
            }
        }
    }

    /**
     * 设置窗口回调
     *
     * @param listener 窗口回调
     */
    public void setWindowListener(LCOpenSDK_EventListener listener) {
        mEventListener = listener;
        // A null listener is passed straight to the adapter, removing any earlier proxy; no new
        // proxy is built.
        if (null == mEventListener) {
            mListenerAdapter.setEventListener(listener);
            return;
        }


        // The proxy implements the interfaces of the listener's superclass, not of its own class,
        // so the listener must extend a class implementing IPlayerListener; otherwise this cast
        // throws ClassCastException.
        IPlayerListener mListenerAdaptionProxy = (IPlayerListener)Proxy.newProxyInstance(mEventListener.getClass()
                .getClassLoader(), mEventListener.getClass().getSuperclass()
                .getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args)
                    throws Throwable {
                // For onPlayerResult, args[1] is the result code and args[2] the type.
                if (method.getName().equals("onPlayerResult")) {
                    Logger.d(TAG,"onPlayerResult code: " + args[1] + ", type:" + args[2]);

                    // Built from mPlayWin during the call, so get() returns the live component
                    // while mPlayWin holds it.
                    WeakReference<VideoComponent> weakReference = new WeakReference<VideoComponent>(mPlayWin);

                    // RTSP and cloud mode tries three rules in order; the first match stops the
                    // stream, starts a replay and returns null, so the app listener never sees
                    // that result.
                    if (mIsOpensdk) {
                        // An AH result stops the stream and replays with AH disabled through
                        // ahReplay.
                        if (isAhReplayWithMts(args[1], args[2])) {//播放适配
                            stopRtspReal();
                            ahReplay();
                            return null;
                        }  else if (isLcReplayWithMts(args[1], args[2])) {
                            // Platforms 2 to 4: stop, then replay forced to MTS through lcReplay.
                            stopRtspReal();
                            lcReplay();
                            return null;
                        } else if (isEasy4ipReplayWithMts(args[1])) {
                            // stopRtspReal hides the window, so it is shown again before
                            // RePlayEasy4ipRunnable is queued.
                            stopRtspReal();
                            weakReference.get().show();
                            RunnableRest.addTask(new RePlayEasy4ipRunnable(), weakReference.get().playManager + "PlayWindow", 1, 0);
                            return null;
                        }
                    } else {
                        // JSON mode has one rule: stopPlay raises mPlayReqTag and hides the view,
                        // then the view is shown again and RePlayWithMtsRunnable is queued.
                        if (isReplayWithMts(args[1], args[2])) {
                            stopPlay();
                            weakReference.get().show();
                            RunnableRest.addTask(new RePlayWithMtsRunnable(), weakReference.get().playManager + "PlayWindow", 1, 0);
                            return null;
                        } else {
                            // An unretried result of type 3 is logged as a network SDK failure and
                            // still forwarded below.
                            if (3 == (Integer)args[2]) {
                                logHelperForNetSDKFailed(args[1].toString());
                            }
                        }
                    }
                }

                // In JSON mode the start of playback is also reported as a progress status, then
                // forwarded.
                if (method.getName().equals("onPlayBegan")) {
                    if (!mIsOpensdk) {
                        logHelperForPlayBegin();
                    }
                }

                // Every other call, and every result not swallowed above, is forwarded by
                // reflection to the listener currently held in mEventListener.
                if (mEventListener != null) {
                    return method.invoke(mEventListener, args);
                } else {
                    return null;
                }
            }
        });
        // From here on the adapter delivers native callbacks and onPlayerResult reports to the
        // proxy rather than to the listener itself.
        mListenerAdapter.setEventListener(mListenerAdaptionProxy);
    }



    /**
     * Queued task that plays a live stream. The address comes from device stream info when
     * present, else from P2P unless isForceMts, else from MTS; the key is then adapted to the
     * device platform before CameraRequest JSON goes to VideoComponent.play.
     */
    public class PlayRealRunnable extends RunnableRest {
        public final String token;
        public final String deviceID;
        /**
         * Not final because run replaces it with the platform-specific key.
         */
        public String encryptKey;
        public final int channelID;
        public final int bateMode;
        public final boolean isOpt;
        public final boolean isForceMts;
        public final boolean isTls;
        /**
         * Both are set after construction by the extended-channel playRtspReal.
         */
        public String channelIDEx = null;
        public boolean isVideoInternetPlatform = false;

        public PlayRealRunnable(String playToken, String deviceId, String encryptToken, int channelId, int bateMode, boolean isOpt, boolean isForceMts, boolean isTls) {
            this.token = playToken;
            this.deviceID = deviceId;
            this.encryptKey = encryptToken;
            this.channelID = channelId;
            this.bateMode = bateMode;
            this.isOpt = isOpt;
            this.isForceMts = isForceMts;
            this.isTls = isTls;
        }

        /**
         * Plays by extended channel id without a device query. Platform -1 keeps the Lc and
         * isEasy4ipDevice rules in the listener proxy from retrying failures of this path.
         */
        private void doPlay4VideoInternetPlatform(long taskID) {

            mVideoParameter.setPlatForm(-1);
            // e.g. channelIDEx "A1" and bateMode 1 give "/real/A1/1".
            String appendUrl = "/real/" + channelIDEx + "/" + bateMode;
            // The address is requested without AH and without TLS, while isTls still goes into the
            // CameraRequest.
            String rtspUrl = getPlayAddress(appendUrl, token, deviceID, false, -1, false);
            if (getBreakPoint(taskID)) {
                return;
            }
            Logger.d(TAG, "qa_test build PlayerParam rtsp");
            // Empty login, encryption type 0 and the key unchanged are sent.
            CameraRequest cameraRequest = new CameraRequest(token, rtspUrl, "", "", 0, encryptKey, 0.0, deviceID, channelID, bateMode, isForceMts, isTls);
            cameraRequest.url.context = mContext;

            Logger.d(TAG, "playerJson:" + LCOpenSDK_Utils.removeSensitiveOfString(cameraRequest.toJson(), new String[]{"psk", "pwd"}));
            mPlayWin.play(cameraRequest.toJson());
        }

        @Override
        public void run(long taskID) {
            if (isVideoInternetPlatform) {
                doPlay4VideoInternetPlatform(taskID);
                return;
            }

            Logger.d(TAG, "qa_test isForceMts[" + isForceMts + "]");
            String appendUrl = "";
            // With isOpt the status query carries the stream path, e.g. channel 2 and bateMode 1
            // give "/real/2/1"; without it the query has no path.
            if (isOpt) {
                appendUrl = "/real/" + channelID + "/" + bateMode;
            }
            Logger.d(TAG, "getDeviceStatus appendUrl:" + appendUrl);
            Device device = getDeviceStatus(token, deviceID, appendUrl);

            // Each blocking request is followed by a getBreakPoint check for this task id, so the
            // run stops before touching the player once it reports true.
            if (getBreakPoint(taskID)) {
                return;
            }
            // Anything but "0" is reported with type 99 and the device object is not used.
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, 99);
                return;
            }
            // Encryption type starts as 0 or 1 from the device and is overridden in order by the
            // isEasy4ipDevice, TCM and AH checks: an encrypted TCM device with AH confirmed goes
            // 1, 3, 4.
            int encryptType = device.getEncryptType() == 0 ? 0 : 1;
            if (device.isEasy4ipDevice()) {
                encryptType = 1;
            }
            if (device.getAbility().contains("TCM")) {
                encryptType = 3;
            }

            String loginName = device.getDevLoginName();
            String loginPassword = device.getDevLoginPassword();
            // Either value missing replaces both with fixed default credentials.
            if (loginName.isEmpty() || loginPassword.isEmpty()) {
                loginName = "defaultuser";
                loginPassword = "YOUR_DEVICE_PASSWORD";
            }

            // Platform is stored before the address is chosen so the listener proxy's rules see
            // this device's platform if the play fails.
            mVideoParameter.setPlatForm(device.getPlatForm());

            String rtspUrl = null;
            StringBuilder sb = null;
            int isAh = -1;
            Logger.d(TAG,"device.ability: " + device.getAbility());
            // Skipped during an AH replay so the retry runs in normal mode; getEncrtptDetail
            // returning 1 marks the channel as AH.
            if (device.getAbility().contains("AH") && !mVideoParameter.isAhReplay()) {
                Logger.d(TAG,"===== mVideoParameter.isAhReplay() = " + mVideoParameter.isAhReplay());
                isAh = getEncrtptDetail(token, deviceID, String.valueOf(channelID));
                // The AH service is started on first need; if it is still not ready afterwards the
                // play continues without AH.
                if (1 == isAh && !LCOpenSDK_Api.isAHEncryptServiceInited()) {
                    Logger.d(TAG,"PlayRealRunnable now initAHEncryptService");
                    LCOpenSDK_Api.InitAHEncryptService();

                    if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
                        isAh = -1;
                        Logger.e(TAG,"PlayRealRunnable initAHEncryptService failed,switch to normal mode");
                    }
                }
            }

            Logger.d(TAG,"===== outside mVideoParameter.isAhReplay() = " + mVideoParameter.isAhReplay());
            if(1 == isAh){
                // Stream info, when present, is marked as AH encrypted.
                if (device.getStreamInfo() != null) {
                    // Stream info marked "4" makes getRtspUrl build the AH address; encryptType 4
                    // goes into the CameraRequest.
                    device.getStreamInfo().encrypt = "4";
                }
                encryptType = 4;
            }

            // "second" only for TSVS devices outside the NVR catalog; this value feeds only the
            // stream-info address.
            String streamType = device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR") ? "second" : "first";
            if (device.getStreamInfo() != null) {
                Logger.d(TAG, "qa_test 111");
                Logger.d(TAG,"getRtspUrl, streamEntryAddr: " + device.getStreamInfo().streamEntryAddr + ", platform: " + device.getPlatForm() + ", channelId: " + device.getStreamInfo().channelId);
                // createServerParam yields null for an address it cannot parse, and getRtspUrl
                // receives that null.
                rtspUrl = getRtspUrl(device.getStreamInfo(), token, deviceID, createServerParam(device.getStreamInfo().streamEntryAddr), streamType, isTls);
                if (getBreakPoint(taskID)) {
                    return;
                }
            } else {
                if (device.isEasy4ipDevice()) {
                    // Only the P2P port is fetched here; rtspUrl stays null and the MTS fallback
                    // below is skipped, so the run ends with onPlayerResult. The listener proxy
                    // may then queue RePlayEasy4ipRunnable, which proceeds only when this flag is
                    // set.
                    String strUrl = getEasy4ipP2PPlayAddress(token, deviceID, channelID, bateMode, device);
                    if (strUrl != null) {
                        isGetp2pPortSuccess = true;
                    }
                }
                else {
                    // playRtspReal always passes isForceMts true, so this P2P attempt is reached
                    // only through other callers of the runnable.
                    if (!isForceMts) {
                        Logger.d(TAG, "qa_test 222 p2p");
                        // Mode 5 for RTSV1 or RTSV2 devices, 0 otherwise.
                        int mode = device.getAbility().contains("RTSV1") || device.getAbility().contains("RTSV2") ? 5 : 0;
                        rtspUrl = getP2PPlayAddress(token, deviceID, channelID, encryptType, bateMode, mode, device);
                    }
                }
                if (getBreakPoint(taskID)) {
                    return;
                }

                if (rtspUrl == null && !device.isEasy4ipDevice()) {
                    Logger.d(TAG, "qa_test 333 mts");
                    // MTS path, e.g. channel 0, bateMode 1, an encrypted TCM device gives
                    // "/real/0/1/encrypt/TCM".
                    sb = new StringBuilder();
                    sb.append("/real/").append(channelID).append("/").append(bateMode);
                    if (device.getEncryptType() != 0) {
                        sb.append("/encrypt");
                    }

                    if (device.getAbility().contains("RTSV1") || device.getAbility().contains("RTSV2")) {
                        sb.append("/RTSV1");
                    }

                    if (device.getAbility().contains("TCM")) {
                        sb.append("/TCM");
                    }
                    
                    final String appendUrl_MTS = sb.toString();
                    Logger.d(TAG, "getPlayAddress appendUrl:" + appendUrl_MTS);
                    // With AH confirmed the AH variant of the address is requested.
                    rtspUrl = getPlayAddress(appendUrl_MTS, token, deviceID, isAh == 1 ? true : false, -1, isTls);
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                }
            }
            if (rtspUrl != null) {
                // Platform 2: the key is MD5-hashed, lower-cased and passed to computeSecretKey
                // with a 1024-byte buffer; length[0] goes in as the buffer size and comes back as
                // the produced length, and exactly that many bytes become the new key in the
                // platform default charset.
                if (device.getPlatForm() == 2) {
                    try {
                        String tempKey = MD5Utils.getMD5(encryptKey);
                        tempKey = tempKey.toLowerCase(Locale.getDefault());
                        Encrypter encrypter = new Encrypter();
                        encrypter.init(0);
                        byte[] keyTemp = new byte[1024];
                        int[] length = new int[1];
                        length[0] = keyTemp.length;
                        // A failed derivation ends the run with no play and no result callback.
                        boolean b = encrypter.computeSecretKey(tempKey, keyTemp, length);
                        if (!b) {
                            Logger.e(TAG,"computeSecretKey failed");
                            return;
                        }

                        encrypter.release();
                        byte[] res = new byte[length[0]];
                        System.arraycopy(keyTemp, 0, res, 0, length[0]);
                        encryptKey = new String(res);                  // get new key
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                } else if (device.getPlatForm() == 3
                        || device.getPlatForm() == 4) {
                    // Platforms 3 and 4: encrypt mode 1 uses the lower-cased MD5 of the key, other
                    // modes use the device id itself; other platforms keep the key as given.
                    if (device.getEncryptMode() == 1) {
                        try {
                            encryptKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    } else {
                        encryptKey = deviceID;
                    }
                }

                CameraRequest cameraRequest = null;
                // RTSV devices use the CameraRequest form taking a boolean (false here, true in
                // the playback runnables) with no channel or stream type.
                if (device.getAbility().contains("RTSV1") || device.getAbility().contains("RTSV2")) {
                    cameraRequest = new CameraRequest(token, false, rtspUrl, loginName, loginPassword, encryptType, encryptKey, 0.0, deviceID, "", 0, "", isTls);
                } else {
                    cameraRequest = new CameraRequest(token, rtspUrl, loginName, loginPassword, encryptType, encryptKey, 0.0, deviceID, channelID, bateMode, isForceMts, isTls);
                }

                // mContext is read when the request is built, so a stop or new play that
                // regenerated it meanwhile gives this request the newer value.
                cameraRequest.url.context = mContext;
                Logger.d(TAG, "playerJson:" + LCOpenSDK_Utils.removeSensitiveOfString(cameraRequest.toJson(), new String[]{"psk","pwd"}));
                mPlayWin.play(cameraRequest.toJson());
            } else {
                // No address: whatever mErrorCode holds is reported with type 99.
                onPlayerResult(mErrorCode, 99);
            }
        }
    }

    /**
     * Queued task that plays a cloud recording; speed stays 1 and endTime is used only by the
     * isVideoInternetPlatform branch.
     */
    public class PlayCloudRunnable extends RunnableRest {
        public final String token;
        public final String deviceID;
        public final String channelID;
        public String encryptKey;
        public final String recordID;
        public final int recordType;
        public final int timeout;
        public int speed = 1;
        public int startTime;
        public boolean isVideoInternetPlatform = false;
        public int endTime = 0;

        public PlayCloudRunnable(String playToken, String deviceID, String channelID, String encryptToken, String recordID, int recordType, int startTime, int overlaytime) {
            this.token = playToken;
            this.deviceID = deviceID;
            this.channelID = channelID;
            this.encryptKey = encryptToken;
            this.recordID = recordID;
            this.recordType = recordType;
            this.timeout = overlaytime;
            this.startTime = startTime;
        }

        /**
         * Skips the device query; the address is requested for the range up to endTime, and the
         * request carries empty login and encryption type 0.
         */
        private void doPlay4VideoInternetPlatform(long taskID) {
            final String rtspUrl = getCloudPlayAddress(token, deviceID, channelID, recordID, recordType, startTime,endTime);
            if (getBreakPoint(taskID)) {
                return;
            }
            if (rtspUrl != null) {
                CameraRequest cameraRequest = new CameraRequest(token, rtspUrl, "", "", 0, encryptKey, 0.0, false, speed, deviceID,
                        0, 0, false, startTime, endTime, recordID, false);
                cameraRequest.url.context = mContext;
                mPlayWin.play(cameraRequest.toJson());
            } else {
                // No address: whatever mErrorCode holds is reported with type 99.
                onPlayerResult(mErrorCode, 99);
            }
        }

        @Override
        public void run(long taskID) {
            if (isVideoInternetPlatform) {
                doPlay4VideoInternetPlatform(taskID);
                return;
            }

            Device device = getDeviceStatus(token, deviceID, "");     // 设备在线性判断
            if (getBreakPoint(taskID)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, 99);
            } else {
                // The device's raw encryption type is kept, not folded to 0 or 1 as in the RTSP
                // runnables; a TCM device uses 3.
                int encrypt = device.getEncryptType();
                if (device.getAbility().contains("TCM")) {
                    encrypt = 3;
                }
                final String rtspUrl = getCloudPlayAddress(token, deviceID, channelID, recordID, recordType);
                if (getBreakPoint(taskID)) {
                    return;
                }
                if (rtspUrl != null) {
                    String davUrl = null;
                    // An https play address selects the encrypted record domain for davUrl.
                    if (rtspUrl.startsWith("https")) {
                        davUrl = getCloudRecordEncryptDomain(token);
                    } else {
                        davUrl = getCloudRecordDomain(token);
                    }
                    // Platforms 0 to 2 get the generateDavUrlByPath query with device, channel and
                    // token appended; other platforms use the bare domain.
                    if (device.getPlatForm() == 0 || device.getPlatForm() == 1
                            || device.getPlatForm() == 2) {
                        davUrl = davUrl + "/openapi/generateDavUrlByPath?deviceId=" + deviceID + "&channelId=" + channelID + "&token=" + token;
                    }
                    // channelID must be decimal here, since Integer.parseInt throws
                    // NumberFormatException otherwise; the device login password goes with the
                    // request.
                    CameraRequest cameraRequest = new CameraRequest(token, rtspUrl, davUrl, encrypt, encryptKey, startTime, timeout, 0, speed, deviceID, Integer.parseInt(channelID), recordID, recordType, device.getDevLoginPassword());
                    cameraRequest.url.context = mContext;
                    mPlayWin.play(cameraRequest.toJson());
                } else {
                    onPlayerResult(mErrorCode, 99);
                }
            }
        }
    }

    /**
     * Queued dispatcher for device playback: it does not play but picks time or file playback and
     * queues the matching runnable under the same key, so the play runs as a separate task.
     */
    public class PlayBackRunnable extends RunnableRest {
        public String channelIDEx = null;
        public boolean isVideoInternetPlatform = false;
        public final String token;
        public final String deviceId;
        public String encryptKey;
        public final String fileId;
        public final int channelId;
        public final long startTime;
        public final long endTime;
        public final int offsetTime;
        public final boolean isOpt;
        public final boolean isForceMts;
        public final boolean isTls;

        public PlayBackRunnable(String playToken, String deviceId, int channelId, String encryptToken, String fileId, long startTime, long endTime, int offsetTime, boolean isOpt, boolean isForceMts, boolean isTls) {
            this.token = playToken;
            this.deviceId = deviceId;
            this.encryptKey = encryptToken;
            this.fileId = fileId;
            this.channelId = channelId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.offsetTime = offsetTime;
            this.isOpt = isOpt;
            this.isForceMts = isForceMts;
            this.isTls = isTls;
        }

        private void doPlay4VideoInternetPlatform(long taskID) {
            // Platform -1 and play type 3 are stored before forwarding, so the proxy's Lc and
            // isEasy4ipDevice rules do not retry this path.
            mVideoParameter.setPlatForm(-1);
            mVideoParameter.setPlayType(3);
            // Goes by time on the extended channel; fileId and offsetTime are not used on this
            // path.
            PlayBackByTimeRunnable runnable = new PlayBackByTimeRunnable(token, deviceId, encryptKey, channelId, startTime, endTime, isOpt, isForceMts, isTls);
            runnable.isVideoInternetPlatform = true;
            runnable.channelIDEx = channelIDEx;
            RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
        }

        @Override
        public void run(long taskID) {
            if (isVideoInternetPlatform) {
                doPlay4VideoInternetPlatform(taskID);
                return;
            }

            Device device = getDeviceStatus(token, deviceId, "");
            if (getBreakPoint(taskID)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, 99);
                return;
            }

            // Platform and play type are stored before dispatch so ahReplay and lcReplay can
            // rebuild the request; the queued runnable queries the device again.
            mVideoParameter.setPlatForm(device.getPlatForm());
            // Easy4ip设备按时间回放, 其他设备按文件回放
            RunnableRest runnable;
            if (device.isEasy4ipDevice()) {
                mVideoParameter.setPlayType(3);
                runnable = new PlayBackByTimeRunnable(token, deviceId, encryptKey, channelId, startTime, endTime, isOpt, isForceMts, isTls);
            } else {
                mVideoParameter.setPlayType(2);
                // offsetTime widens to the double start offset of the file play.
                runnable = new PlayBackByFileRunnable(token, deviceId, channelId, encryptKey, fileId, offsetTime, isOpt, isForceMts, isTls);
            }
            RunnableRest.addTask(runnable, mPlayWin.playManager + "PlayWindow", 1, 0);
        }
    }

    /**
     * Queued task that plays device recordings between startTime and endTime in epoch
     * milliseconds; address choice and key handling follow PlayRealRunnable, with playback paths
     * and PBSV abilities in place of RTSV.
     */
    public class PlayBackByTimeRunnable extends RunnableRest {
        public final String token;
        public final String deviceID;
        public String encryptKey;
        public final long startTime;
        public final long endTime;
        public final int channelID;
        public final int streamType = 0;
        public final boolean isReverse = false;
        public final boolean isOpt;
        public final boolean isForceMts;
        public final boolean isTls;
        public final int speed = 1;
        public String channelIDEx = null;
        public boolean isVideoInternetPlatform = false;

        public PlayBackByTimeRunnable(String playToken, String deviceID, String encryptToken, int channelId, long startTime, long endTime, boolean isOpt, boolean isForceMts, boolean isTls) {
            this.token = playToken;
            this.deviceID = deviceID;
            this.encryptKey = encryptToken;
            this.channelID = channelId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.isOpt = isOpt;
            this.isForceMts = isForceMts;
            this.isTls = isTls;
        }

        private void doPlay4VideoInternetPlatform(long taskID) {
            // Times are formatted as yyyy_MM_dd_HH_mm_ss in the default time zone and locale,
            // giving "/playback/<channelIDEx>/<begin>-<end>".
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String beginTime = fmt.format(new Date(startTime));
            String endTime_ = fmt.format(new Date(endTime));
            String appendUrl = "/playback/" + channelIDEx + "/" + beginTime + '-' + endTime_;
            mVideoParameter.setPlatForm(-1);
            final String rtspUrl = getPlayAddress(appendUrl, token, deviceID, false, -1, false);
            if (getBreakPoint(taskID)) {
                return;
            }
            // Empty login, encryption type 0 and the key unchanged are sent.
            CameraRequest cameraRequest = new CameraRequest(token, rtspUrl, "", "", 0, encryptKey, 0.0, false, 1, deviceID, channelID, 0, isForceMts, startTime, endTime, "", false);
            cameraRequest.url.context = mContext;
            mPlayWin.play(cameraRequest.toJson());
        }

        @Override
        public void run(long taskID) {
            if (isVideoInternetPlatform) {
                doPlay4VideoInternetPlatform(taskID);
                return;
            }

            SimpleDateFormat fmt = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String beginTime = fmt.format(new Date(startTime));

            String endTime_ = fmt.format(new Date(endTime));
            String appendUrl = "";
            // With isOpt the status query carries the playback path; without it the query has no
            // path.
            if (isOpt) {
                appendUrl = "/playback/" + channelID + "/" + beginTime + '-' + endTime_;
            }
            Device device = getDeviceStatus(token, deviceID, appendUrl);
            if (getBreakPoint(taskID)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, 99);
            } else {
                // Same encryption progression as live play: 0 or 1, then isEasy4ipDevice, TCM and
                // AH overrides.
                int encrypt = device.getEncryptType() == 0 ? 0 : 1;
                if (device.isEasy4ipDevice()) {
                    encrypt = 1;
                }
                if (device.getAbility().contains("TCM")) {
                    encrypt = 3;
                }
                String loginName = device.getDevLoginName();
                String loginPassword = device.getDevLoginPassword();
                if (loginName.isEmpty() || loginPassword.isEmpty()) {
                    loginName = "defaultuser";
                    loginPassword = "YOUR_DEVICE_PASSWORD";
                }

                mVideoParameter.setPlatForm(device.getPlatForm());

                String rtspUrl = null;
                Logger.d(TAG,"device.ability: " + device.getAbility());
                int isAh = -1;
                // Skipped during an AH replay; if the AH service cannot start, play continues
                // without AH.
                if (device.getAbility().contains("AH") && !mVideoParameter.isAhReplay()) {
                    Logger.d(TAG,"===== mVideoParameter.isAhReplay() = " + mVideoParameter.isAhReplay());
                    isAh = getEncrtptDetail(token, deviceID, String.valueOf(channelID));
                    if (1 == isAh && !LCOpenSDK_Api.isAHEncryptServiceInited()) {
                        Logger.d(TAG,"PlayBackByTimeRunnable now initAHEncryptService");
                        LCOpenSDK_Api.InitAHEncryptService();

                        if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
                            isAh = -1;
                            Logger.e(TAG,"PlayBackByTimeRunnable initAHEncryptService failed,switch to normal mode");
                        }
                    }
                }

                Logger.d(TAG,"===== outside mVideoParameter.isAhReplay() = " + mVideoParameter.isAhReplay());
                if(1 == isAh){
                    // Stream info, when present, is marked as AH encrypted.
                    if (device.getStreamInfo() != null) {
                        device.getStreamInfo().encrypt = "4";
                    }
                    encrypt = 4;
                }

                String streamType = device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR") ? "second" : "first";
                if (device.getStreamInfo() != null) {
                    // The stream id in the stream info is set to "0" before its address is built.
                    device.getStreamInfo().streamId = String.valueOf(0);
                    rtspUrl = getRtspUrl(device.getStreamInfo(), token, deviceID, createServerParam(device.getStreamInfo().streamEntryAddr), streamType, isTls);
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                } else {
                    if (device.isEasy4ipDevice()) {
                        // Only the P2P port is fetched; rtspUrl stays null and the MTS fallback is
                        // skipped, leaving RePlayEasy4ipRunnable to play after the failure result.
                        String strUrl = getEasy4ipP2pPlayAddress(token, deviceID, channelID, startTime, endTime, device);
                        if (strUrl != null) {
                            isGetp2pPortSuccess = true;
                        }
                    } else {
                        if (!isForceMts) {
                            // Mode 5 for PBSV1 or PBSV2 devices, 0 otherwise.
                            int mode = device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2") ? 5 : 0;
                            rtspUrl = getP2PPlayAddress(token, deviceID, channelID, encrypt, startTime, endTime, mode, device);
                        }
                    }
                    if (getBreakPoint(taskID)) {
                        return;
                    }

                    if (rtspUrl == null && !device.isEasy4ipDevice()) {
                        // e.g. channel 2 on an encrypted PBSV1 device gives
                        // "/playback/2/<begin>-<end>/encrypt/PBSV1".
                        StringBuilder sb = new StringBuilder();
                        sb.append("/playback/").append(channelID).append("/").append(beginTime).append('-').append(endTime_);
                        if (device.getEncryptType() != 0) {
                            sb.append("/encrypt");
                        }

                        if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
                            sb.append("/PBSV1");
                        }

                        if (device.getAbility().contains("TCM")) {
                            sb.append("/TCM");
                        }

                        final String appendUrl_MTS = sb.toString();
                        rtspUrl = getPlayAddress(appendUrl_MTS, token, deviceID, isAh == 1 ? true : false, -1, isTls);
                    }
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                }
                if (rtspUrl != null) {
                    // Same platform-specific key derivation as PlayRealRunnable; a failed
                    // computeSecretKey ends the run with no callback.
                    if (device.getPlatForm() == 2) {
                        try {
                            String tempKey = MD5Utils.getMD5(encryptKey);
                            tempKey = tempKey.toLowerCase(Locale.getDefault());
                            Encrypter encrypter = new Encrypter();
                            encrypter.init(0);
                            byte[] keyTemp = new byte[1024];
                            int[] length = new int[1];
                            length[0] = keyTemp.length;
                            boolean b = encrypter.computeSecretKey(tempKey, keyTemp, length);
                            if (!b) {
                                Logger.e("key","computeSecretKey failed");
                                return;
                            }

                            encrypter.release();
                            byte[] res = new byte[length[0]];
                            System.arraycopy(keyTemp, 0, res, 0, length[0]);
                            encryptKey = new String(res);                  // get new key
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    } else if (device.getPlatForm() == 3
                            || device.getPlatForm() == 4) {
                        if (device.getEncryptMode() == 1) {
                            try {
                                encryptKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                        } else {
                            encryptKey = deviceID;
                        }
                    }

                    CameraRequest cameraRequest = null;
                    // PBSV devices use the boolean form with true and a 0.0 offset; others carry
                    // the start and end times.
                    if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
                        cameraRequest = new CameraRequest(token, true, rtspUrl, loginName, loginPassword, encrypt, encryptKey, 0.0, deviceID, "", 0, "",isTls);
                    } else {
                        cameraRequest = new CameraRequest(token, rtspUrl, loginName, loginPassword, encrypt, encryptKey, 0.0, false, 1, deviceID, channelID, 0, isForceMts, startTime, endTime, "", isTls);
                    }

                    cameraRequest.url.context = mContext;
                    mPlayWin.play(cameraRequest.toJson());
                } else {
                    onPlayerResult(mErrorCode, 99);
                }
            }
        }
    }

    /**
     * Queued task that plays one recording by file id from the offset startTime; it has no
     * isEasy4ipDevice address branch, so P2P by file id is tried unless isForceMts, then MTS.
     */
    public class PlayBackByFileRunnable extends RunnableRest {
        public final String token;
        public final String deviceID;
        public String encryptKey;
        public double startTime;
        public final int channelId;
        public final String fileId;
        public final boolean isOpt;
        public final boolean isForceMts;
        public final boolean isTls;
        public String channelIDEx = null;
        public boolean isVideoInternetPlatform = false;

        public PlayBackByFileRunnable(String playToken, String deviceID, int channelId, String encryptToken, String fileId, double startTime, boolean isOpt, boolean isForceMts, boolean isTls) {
            this.token = playToken;
            this.deviceID = deviceID;
            this.encryptKey = encryptToken;
            this.fileId = fileId;
            this.startTime = startTime;
            this.channelId = channelId;
            this.isOpt = isOpt;
            this.isForceMts = isForceMts;
            this.isTls = isTls;
        }

        private void doPlay4VideoInternetPlatform(long taskID) {
            // e.g. fileId "F1" gives "/playback/F1"; unlike the other extended-channel branches,
            // isTls is passed to getPlayAddress.
            String path = "/playback/" + this.fileId;
            mVideoParameter.setPlatForm(-1);
            String rtspUrl = getPlayAddress(path, token, deviceID, false, -1, isTls);
            if (getBreakPoint(taskID)) {
                return;
            }

            CameraRequest cameraRequest = new CameraRequest(token, rtspUrl, "", "", 0, encryptKey, startTime, false, 1, deviceID, channelId, 0, isForceMts, 0L, 0L, fileId, isTls);
            cameraRequest.url.context = mContext;
            mPlayWin.play(cameraRequest.toJson());
        }

        @Override
        public void run(long taskID) {
            if (isVideoInternetPlatform) {
                doPlay4VideoInternetPlatform(taskID);
                return;
            }

            String appendUrl = "";
            if (isOpt) {
                // With isOpt the status query carries "/playback/<fileId>"; without it the query
                // has no path.
                appendUrl = "/playback/" + fileId;
            }
            Device device = getDeviceStatus(token, deviceID, appendUrl);      // 设备在线性判断
            if (getBreakPoint(taskID)) {
                return;
            }
            if (!mErrorCode.equals("0")) {
                onPlayerResult(mErrorCode, 99);
            } else {
                // Same encryption progression: 0 or 1, then isEasy4ipDevice, TCM and AH overrides.
                int encrypt = device.getEncryptType() == 0 ? 0 : 1;
                if (device.isEasy4ipDevice()) {
                    encrypt = 1;
                }
                if (device.getAbility().contains("TCM")) {
                    encrypt = 3;
                }
                String loginName = device.getDevLoginName();
                String loginPassword = device.getDevLoginPassword();
                if (loginName.isEmpty() || loginPassword.isEmpty()) {
                    loginName = "defaultuser";
                    loginPassword = "YOUR_DEVICE_PASSWORD";
                }

                mVideoParameter.setPlatForm(device.getPlatForm());

                // 支持PBSV1/PBSV2的设备取5, 否则取0
                int handleID = 0;
                if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
                    handleID = 5;
                }

                Logger.d(TAG,"device.ability: " + device.getAbility());
                int isAh = -1;
                // Skipped during an AH replay; if the AH service cannot start, play continues
                // without AH.
                if (device.getAbility().contains("AH") && !mVideoParameter.isAhReplay()) {
                    Logger.d(TAG,"===== mVideoParameter.isAhReplay() = " + mVideoParameter.isAhReplay());
                    isAh = getEncrtptDetail(token, deviceID, String.valueOf(channelId));
                    if (1 == isAh && !LCOpenSDK_Api.isAHEncryptServiceInited()) {
                        Logger.d(TAG,"PlayBackByFileRunnable now initAHEncryptService");
                        LCOpenSDK_Api.InitAHEncryptService();

                        if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
                            isAh = -1;
                            Logger.e(TAG,"PlayBackByFileRunnable initAHEncryptService failed,switch to normal mode");
                        }
                    }
                }

                Logger.d(TAG,"===== outside mVideoParameter.isAhReplay() = " + mVideoParameter.isAhReplay());
                if(1 == isAh){
                    // Stream info, when present, is marked as AH encrypted.
                    if (device.getStreamInfo() != null) {
                        device.getStreamInfo().encrypt = "4";
                    }
                    encrypt = 4;
                }

                String streamType = device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR") ? "second" : "first";
                String rtspUrl = null;
                if (device.getStreamInfo() != null) {
                    rtspUrl = getRtspUrl(device.getStreamInfo(), token, deviceID, createServerParam(device.getStreamInfo().streamEntryAddr), streamType, isTls);
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                } else {
                    if (!isForceMts) {
                        // handleID (5 or 0) is the mode argument of the P2P request.
                        rtspUrl = getP2PPlayAddress(token, deviceID, encrypt, fileId, handleID, device);
                    }
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                    if (rtspUrl == null) {
                        // e.g. "/playback/F1/encrypt/PBSV1" for an encrypted PBSV1 device.
                        StringBuilder sb = new StringBuilder();
                        sb.append("/playback/").append(fileId);
                        if (device.getEncryptType() != 0) {
                            sb.append("/encrypt");
                        }

                        if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
                            sb.append("/PBSV1");
                        }

                        if (device.getAbility().contains("TCM")) {
                            sb.append("/TCM");
                        }
                        final String appendUrl_MTS = sb.toString();
                        rtspUrl = getPlayAddress(appendUrl_MTS, token, deviceID, isAh == 1?true:false, -1, isTls);
                    }
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                }
                if (rtspUrl != null) {
                    // Same platform-specific key derivation as PlayRealRunnable; a failed
                    // computeSecretKey ends the run with no callback.
                    if (device.getPlatForm() == 2) {
                        try {
                            String tempKey = MD5Utils.getMD5(encryptKey);
                            tempKey = tempKey.toLowerCase(Locale.getDefault());
                            Encrypter encrypter = new Encrypter();
                            encrypter.init(0);
                            byte[] keyTemp = new byte[1024];
                            int[] length = new int[1];
                            length[0] = keyTemp.length;
                            boolean b = encrypter.computeSecretKey(tempKey, keyTemp, length);
                            if (!b) {
                                Logger.e("key","computeSecretKey failed");
                                return;
                            }

                            encrypter.release();
                            byte[] res = new byte[length[0]];
                            System.arraycopy(keyTemp, 0, res, 0, length[0]);
                            encryptKey = new String(res);                 //get new key

                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    } else if (device.getPlatForm() == 3
                            || device.getPlatForm() == 4) {
                        if (device.getEncryptMode() == 1) {
                            try {
                                encryptKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                        } else {
                            encryptKey = deviceID;
                        }
                    }

                    CameraRequest cameraRequest = null;
                    // The file offset goes into both request forms; the PBSV form takes no channel
                    // or file id.
                    if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
                        cameraRequest = new CameraRequest(token, true, rtspUrl, loginName, loginPassword, encrypt, encryptKey, startTime, deviceID, "", 0, "", isTls);

                    } else {
                        cameraRequest = new CameraRequest(token, rtspUrl, loginName, loginPassword, encrypt, encryptKey, startTime, false, 1, deviceID, channelId, 0, isForceMts, 0L, 0L, fileId, isTls);
                    }

                    cameraRequest.url.context = mContext;
                    mPlayWin.play(cameraRequest.toJson());
                } else {
                    onPlayerResult(mErrorCode, 99);
                }
            }
        }
    }

    /**
     * Task form of the JSON request: it resolves params on the task thread and calls playInside
     * directly, so its reply skips the tag check in mBusinessHandler.
     */
    public class PlayRunnable extends RunnableRest {
        public final String params;

        public PlayRunnable(String params) {
            this.params = params;
        }

        @Override
        public void run(long taskID) {
            RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
            BusinessManager businessManager = new BusinessManager();
            businessManager.startBusiness("");
            businessManager.setupRestApi(config);
            String response = businessManager.prepareRequest(params);
            businessManager.tearDownRestApi();
            businessManager.release();
            playInside(response);
        }
    }

    /**
     * Turns a business reply into the native player. Code "0" adds context, useMiniMemory and the
     * stream save directory, records P2P or relay and the auth-error preference, then creates the
     * player and starts it asynchronously; any other code is reported with the reply's type. Parse
     * errors, including an empty reply, are only printed.
     */
    private void playInside(String result) {
        try {
            JSONObject localJsonObject = new JSONObject(result);
            String code = localJsonObject.getString("code");
            if (code.equals("0")) {
                localJsonObject.put("context", mContext);
                localJsonObject.put("useMiniMemory", false);
                localJsonObject.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
                // isP2pUrl is read from the member named by className; without the key the
                // previous value in mVideoParameter stands.
                if (localJsonObject.toString().contains("isP2pUrl")){
                    JSONObject json = localJsonObject.getJSONObject(localJsonObject.getString("className"));
                    mVideoParameter.setIsP2pUrl(json.getBoolean("isP2pUrl"));
                }

                if (mVideoParameter.getIsP2pUrl()) {
                    mCurPlayProtocolType = 1;//P2P
                }else {
                    mCurPlayProtocolType = 2;//Relay
                }

                // The auth-error preference is read from the top level for RTSP or Http class
                // names only; isLcReplayWithMts and isReplayWithMts use it for codes "3" and
                // "401000".
                if ((localJsonObject.getString("className").contains("RTSP")
                        || localJsonObject.getString("className").contains("Http"))
                        && localJsonObject.has("isThrowP2PAuthErr")==true){
                    mVideoParameter.setThrowP2PAuthErr(localJsonObject.getBoolean("isThrowP2PAuthErr"));
                }

                Logger.d(TAG, "playParam: ");

                VideoComponent mPlayer = mPlayWin;
                String json = localJsonObject.toString();
                PlayManager mPlayerManager = mPlayer.playManager;
                if( mPlayerManager != null ){
                    long nativePlayID = mPlayerManager.nativePlayCore;
                    if( nativePlayID != 0 ){
                        // createPlayer must come before playAsync, which starts the player just
                        // created from this JSON.
                        PlayManager.createPlayer( json , nativePlayID );
                    }

                    nativePlayID = mPlayer.playManager.nativePlayCore;
                    if( nativePlayID != 0 ){
                        PlayManager.playAsync( nativePlayID );
                    }
                }

            } else {
                // The reply's own code and type become the result, so the listener proxy can still
                // choose an MTS retry.
                onPlayerResult(localJsonObject.getString("code"), localJsonObject.getInt("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Brother counterpart of playInside: it also sets isEnableLargePicAdjustment false, skips the
     * auth-error preference and uses the brother create and play calls.
     */
    private void playBroInside(String result) {
        try {
            JSONObject localJsonObject = new JSONObject(result);
            String code = localJsonObject.getString("code");
            if (code.equals("0")) {
                localJsonObject.put("context", mContext);
                localJsonObject.put("useMiniMemory", false);
                localJsonObject.put("isEnableLargePicAdjustment", false);
                localJsonObject.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
                if (localJsonObject.toString().contains("isP2pUrl")){
                    JSONObject json = localJsonObject.getJSONObject(localJsonObject.getString("className"));
                    mVideoParameter.setIsP2pUrl(json.getBoolean("isP2pUrl"));
                }

                if (mVideoParameter.getIsP2pUrl()) {
                    mCurPlayProtocolType = 1;//P2P
                }else {
                    mCurPlayProtocolType = 2;//Relay
                }

                Logger.d(TAG, "playParam: ");

                VideoComponent mPlayer = mPlayWin;
                String json = localJsonObject.toString();
                PlayManager mPlayerManager = mPlayer.playManager;
                if( mPlayerManager != null ){
                    long nativePlayID = mPlayerManager.nativePlayCore;
                    if( nativePlayID != 0 ){
                        // createBroPlayer must come before playBroAsync.
                        PlayManager.createBroPlayer(  json , nativePlayID  );
                    }

                    nativePlayID = mPlayer.playManager.nativePlayCore;
                    if( nativePlayID != 0 ){
                        PlayManager.playBroAsync( nativePlayID );
                    }

                }

            } else {
                onPlayerResult(localJsonObject.getString("code"), localJsonObject.getInt("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry task queued by the listener proxy for platforms 0 and 1. It needs a stored parameter
     * and a P2P port fetched by the failed play, queries the device again, gets a handle from
     * getNetsdk and plays through it for play type 1 (live) or 3 (time playback); other types do
     * nothing.
     */
    public class RePlayEasy4ipRunnable extends RunnableRest {

        @Override
        public void run(long taskID) {
            // Its own failures are reported as "4", which isEasy4ipReplayWithMts does not turn
            // into another replay.
            if (mVideoParameter == null) {
                Logger.e("RePlayEasy4ipRunnable", "Replay failed:[The videoParameter is null]");
                onPlayerResult("4", 99);
                return;
            }
            if (!isGetp2pPortSuccess) {
                Logger.e("RePlayEasy4ipRunnable", "Get p2p Port failed");
                onPlayerResult("4", 99);
                return;
            }

            String appendUrl = "";
            Device device = getDeviceStatus(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), appendUrl);
            if (getBreakPoint(taskID)) {
                return;
            }
            if (!mErrorCode.equals("0")) {              // can't get device info success, return callback failed
                // This failure goes to the app listener directly with mIndex, bypassing the
                // adapter and the listener proxy.
                mEventListener.onPlayerResult(mIndex, mErrorCode, 99);
                return;
            }

            String loginName = device.getDevLoginName();
            String loginPassword = device.getDevLoginPassword();
            if (loginName.isEmpty() || loginPassword.isEmpty()) {
                loginName = "defaultuser";
                loginPassword = "YOUR_DEVICE_PASSWORD";
            }
            if (mVideoParameter.getPlayType() == 1) {
                long netsdkHandler = getNetsdk(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), 0);
                // The flag is cleared once used, so another replay needs a new port fetch; a
                // replay started by the "3" result below stops at the flag check with "4".
                isGetp2pPortSuccess = false;
                if (netsdkHandler != 0) {
                    CameraRequest cameraRequest = new CameraRequest(
                            mVideoParameter.getToken(),
                            mVideoParameter.getChannelID(),
                            mVideoParameter.getBateMode(),
                            netsdkHandler,
                            mVideoParameter.getDeviceID(),
                            loginName,
                            loginPassword);
                    cameraRequest.url.context = mContext;

                    // A non-zero return from play is reported as "4".
                    if (mPlayWin.play(cameraRequest.toJson()) != 0) {
                        Logger.e("RePlayEasy4ipRunnable", "play failed");
                        onPlayerResult("4", 99);
                    }
                    // A network SDK disconnect for this device reports "4"; login results are
                    // ignored. The stop methods unsubscribe the observer.
                    loginObserver = new ILoginObserver() {
                        @Override
                        public int onLoginResult(int retcode, String deviceID, int userID,int cameraID, String errMsg) {
                            return 0;
                        }

                        @Override
                        public void onNetSDKDisconnect(String deviceId, int handle) {
                            onPlayerResult("4", 99);
                        }
                    };
                    LoginListener.getInstance().subscribe(loginObserver, mVideoParameter.getDeviceID());

                } else {
                    onPlayerResult("3", 99);
                }
            } else if (mVideoParameter.getPlayType() == 3) {
                long netsdkHandler = getNetsdk(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), 0);
                isGetp2pPortSuccess = false;
                if (netsdkHandler != 0) {
                    // Stream type is fixed at 1 and the times go in seconds, e.g. 65000 ms becomes
                    // 65.
                    CameraRequest cameraRequest = new CameraRequest(
                            mVideoParameter.getToken(),
                            mVideoParameter.getChannelID(),
                            1,
                            netsdkHandler,
                            mVideoParameter.getDeviceID(),
                            loginName,
                            loginPassword,
                            mVideoParameter.getStartTime() / 1000,
                            mVideoParameter.getEndTime() / 1000,
                            0
                    );
                    cameraRequest.url.context = mContext;
                    mPlayWin.play(cameraRequest.toJson());
                    loginObserver = new ILoginObserver() {
                        @Override
                        public int onLoginResult(int retcode, String deviceID, int userID,int cameraID, String errMsg) {
                            return 0;
                        }

                        @Override
                        public void onNetSDKDisconnect(String deviceId, int handle) {
                            onPlayerResult("4", 99);
                        }
                    };
                    LoginListener.getInstance().subscribe(loginObserver, mVideoParameter.getDeviceID());
                } else {
                    onPlayerResult("3", 99);
                }
            }
        }
    }

    /**
     * Rebuilds an MTS play from mVideoParameter: queries the device again, builds the MTS path for
     * the stored play type, and plays with the device id as key and the device's raw encryption
     * type.
     */
    public class RePlayLorrenoRunnable extends RunnableRest {
        @Override
        public void run(long taskID) {
            String appendUrl = "";
            Device device = getDeviceStatus(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), appendUrl);
            if (getBreakPoint(taskID)) {
                return;
            }
            if (!mErrorCode.equals("0")) {              // can't get device info success, return callback failed
                // Status failures go to the app listener directly, bypassing the adapter and the
                // proxy.
                mEventListener.onPlayerResult(mIndex, mErrorCode, 99);
                return;
            }

            String loginName = device.getDevLoginName();
            String loginPassword = device.getDevLoginPassword();
            if (loginName.isEmpty() || loginPassword.isEmpty()) {
                loginName = "defaultuser";
                loginPassword = "YOUR_DEVICE_PASSWORD";
            }
            String mtsApiStr = "";
            // Play type 1 gives "/real/<channel>/<bateMode>", plus "/encrypt" for an encrypted
            // device.
            if (mVideoParameter.getPlayType() == 1) {
                mtsApiStr = "/real/" + mVideoParameter.getChannelID() + "/" + mVideoParameter.getBateMode();
                if (device.getEncryptType() != 0) {
                    mtsApiStr += "/encrypt";
                }
            } else if (mVideoParameter.getPlayType() == 3) {
                // Play type 3 uses seconds, e.g. start 5000 ms and end 65000 ms give
                // "/playback/<channel>/5-65"; any other type plays by file id.
                String startAndEnd = String.valueOf(mVideoParameter.getStartTime() / 1000) + "-" + mVideoParameter.getEndTime() / 1000;
                mtsApiStr = "/playback/" + mVideoParameter.getChannelID() + "/" + startAndEnd;
                if (device.getEncryptType() != 0) {
                    mtsApiStr += "/encrypt";
                }
            } else {
                mtsApiStr = "/playback/" + mVideoParameter.getFileId();
                if (device.getEncryptType() != 0) {
                    mtsApiStr += "/encrypt";
                }
            }
            // The address is requested without AH and without TLS.
            String url = getPlayAddress(mtsApiStr, mVideoParameter.getToken(), mVideoParameter.getDeviceID(), false, -1, false);
            if (getBreakPoint(taskID)) {
                return;
            }
            if (url != null) {
                CameraRequest cameraRequest;
                if (mVideoParameter.getPlayType() == 1) {
                    cameraRequest = new CameraRequest(
                            mVideoParameter.getToken(),
                            url,
                            loginName,
                            loginPassword,
                            device.getEncryptType(),
                            mVideoParameter.getDeviceID(),
                            0.0,
                            mVideoParameter.getDeviceID(),
                            mVideoParameter.getChannelID(),
                            mVideoParameter.getBateMode(),
                            false,
                            false);
                } else {
                    // Playback passes the stored offset, start and end times and file id; live
                    // play passes none of them.
                    cameraRequest = new CameraRequest(
                            mVideoParameter.getToken(),
                            url,
                            loginName,
                            loginPassword,
                            device.getEncryptType(),
                            mVideoParameter.getDeviceID(),
                            mVideoParameter.getOffsetTime(),
                            false,
                            1,
                            mVideoParameter.getDeviceID(),
                            mVideoParameter.getChannelID(),
                            mVideoParameter.getBateMode(),
                            false,
                            mVideoParameter.getStartTime(),
                            mVideoParameter.getEndTime(),
                            mVideoParameter.getFileId(),
                            false);
                }
                cameraRequest.url.context = mContext;
                mPlayWin.play(cameraRequest.toJson());
            } else {
                mEventListener.onPlayerResult(mIndex, mErrorCode, 99);
            }
        }
    }

    /**
     * Retry for the JSON path: resends the stored JSON with isForceMts set in the extension object
     * matching className and posts the reply the way playWithJsonString does.
     */
    public class RePlayWithMtsRunnable extends RunnableRest {
        @Override
        public void run(long taskID) {
            Logger.d(TAG, "RePlayWithMtsRunnable...");
            // A missing parameter is reported as "4" with type 99.
            if (mVideoParameter == null) {
                Logger.e(TAG, "RePlayWithMtsRunnable failed:[The videoParameter is null]");
                onPlayerResult("4", 99);
                return;
            }
            RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
            BusinessManager businessManager = new BusinessManager();
            businessManager.startBusiness("");
            businessManager.setupRestApi(config);
            String params = mVideoParameter.getJsonString();
            String response = "";

            try {
                JSONObject paramJson = new JSONObject(params);
                String className = paramJson.getString("className");
                // RTSP camera classes use rtspExtInfo and Http camera classes httpExtInfo; any
                // other class maps to the empty key, getJSONObject throws, and the catch leaves
                // the reply empty.
                String subStruct = className.equals("RTSPRTCamera") || className.equals("RTSPPBCamera") ? "rtspExtInfo" : className.equals("HttpRTCamera") || className.equals("HttpPBCamera") ? "httpExtInfo" : "";
                paramJson.getJSONObject(className).getJSONObject(subStruct).put("isForceMts", true);
                params = paramJson.toString();
                response = businessManager.prepareRequest(params);
                businessManager.tearDownRestApi();
                businessManager.release();
            } catch (JSONException e) {
                // The manager is torn down and released on both outcomes.
                businessManager.tearDownRestApi();
                businessManager.release();
                e.printStackTrace();
            }

            Message msg = new Message();
            msg.obj = response;
            msg.what = PLAYER_TYPE_PLAYER;
            // The tag is read when the message is sent, not when the task was queued, so this
            // reply passes the handler check even though the listener proxy called stopPlay just
            // before queuing this task.
            msg.arg1 = mPlayReqTag; // 播放请求的标识, stopPlay时标记加1, handleMessage 会丢弃过期的消息
            mBusinessHandler.sendMessage(msg);
        }
    }



    /*---------------- stop and destroy ----------------*/

    /**
     * 停止播放
     */
    public void stopPlay() {
        // Stops the main player and reports the stop with the current request id.
        logHelperForPlayStop();
        Logger.i(TAG,"index:" + mIndex + "," +  "stopPlay...");

        // 请求标识变化, 使之前尚未返回的请求失效
        mPlayReqTag++;

        // A fresh context separates later requests from the stopped one.
        mContext = generateContext();
        // A replay login observer is unsubscribed so a later network disconnect cannot report a
        // result for this stopped play.
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            // An active recording is closed before the native stop.
            if (mPlayerManager.isRecording()) {
                mPlayWin.stopRecord();
            }
            long nativePlayID = mPlayWin.playManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.stopAsync( nativePlayID );
            }
        }
        // The view is hidden last; the next play entry shows it again.
        hidePlayRander();
    }


    /**
     * 是否停止拉流 
     *
     */
    public void stopPlay(boolean isStopStream) {
        // Same steps as stopPlay() except that the native stop is stopAsyncEx with isStopStream
        // and the view stays visible.
        logHelperForPlayStop();
        Logger.i(TAG,"index:" + mIndex + "," +  "stopPlay...");

        // 请求标识变化, 使之前尚未返回的请求失效
        mPlayReqTag++;

        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            if (mPlayerManager.isRecording()) {
                mPlayWin.stopRecord();
            }
            long nativePlayID = mPlayWin.playManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.stopAsyncEx( isStopStream, nativePlayID  );
            }
        }
    }

    /**
     * 停止播放broPlay
     */
    public void stopBrotherPlay() {
        // Moving mPlayBroReqTag down drops any brother reply still in flight; observer and
        // recording handling match stopPlay, and the view is not hidden.
        Logger.i(TAG,"index:" + mIndex + "stopBroPlay...");

        // 请求标识变化, 使之前尚未返回的请求失效
        mPlayBroReqTag--;

        mContext = generateBroContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            if (mPlayerManager.isRecording()) {
                mPlayWin.stopRecord();
            }
            long nativePlayID = mPlayWin.playManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.stopBroAsync(nativePlayID);
            }

        }
    }

    /**
     * 停止录像
     *
     * @return
     */
    public int stopRecord() {
        Logger.i(TAG,"index:" + mIndex + "stopRecord...");
        // Goes straight to VideoComponent without a handle check; stopPlay calls the same method
        // when a recording is active.
        return mPlayWin.stopRecord();
    }

    /**
     * 停止云录像播放
     */
    public void stopCloud() {
        // The native stop runs as a task queued under this window's key, with 2 where play tasks
        // pass 1, while the view is hidden at once on the calling thread.
        Logger.i(TAG,"index:" + mIndex + "stopCloud...");
        mContext = generateContext();
        // Stopping inside the queue places it among this window's queued play tasks.
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long taskID) {
                mPlayWin.stop();
            }
        }, mPlayWin.playManager + "PlayWindow", 2, 0);
        mPlayWin.hide();
    }




    /**
     * Same queued stop as stopCloud, after unsubscribing any replay login observer.
     */
    public void stopRtspPlayback() {
        Logger.i(TAG, "stopRtspPlayback...");
        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long taskID) {
                mPlayWin.stop();
            }
        }, mPlayWin.playManager + "PlayWindow", 2, 0);
        mPlayWin.hide();
    }

    /**
     * Also called by the listener proxy before an AH, Lc or isEasy4ipDevice replay; the queued
     * stop and immediate hide match stopRtspPlayback.
     */
    public void stopRtspReal() {
        Logger.i(TAG, "stopRtspReal...");
        mContext = generateContext();
        if (loginObserver != null) {
            LoginListener.getInstance().unSubscribe(loginObserver);
            loginObserver = null;
        }
        RunnableRest.addTask(new RunnableRest() {
            @Override
            public void run(long taskID) {
                mPlayWin.stop();
            }
        }, mPlayWin.playManager + "PlayWindow", 2, 0);
        mPlayWin.hide();
    }


    /**
     * 播放器切换，由一个播放器切换到另一个播放器
     *
     * @param isSurfaceview 切换后视频显示的窗口
                           true为surfaceview，false为textureview
     * @param isHardDec 是否硬解
 *                        true为硬解，false为软解
     * @return 切换结果, 播放器不可用时返回false
     */
    public boolean switcherPlayer(boolean isSurfaceview, boolean isHardDec) {
        // false when the native player is missing; otherwise the native result of switching view
        // type and decoder.
        Logger.d(TAG, "switchPlayer: " + isSurfaceview + "," + isHardDec);
        boolean result = false;
        PlayManager mPlayerManager = mPlayWin.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                result = PlayManager.switchPlayer( isSurfaceview, isHardDec , nativePlayID);
            }
        }
        return result;
    }

    /**
     * 解除窗口绑定
     */
    public void uninitPlayWindow() {
        // Destroys the native player and zeroes its handle so every handle-guarded call afterwards
        // skips; mPlayWin stays, so view-level calls still work.
        Logger.i(TAG,"index:" + mIndex + "uninitPlayWindow...");

        VideoComponent mPlayer = mPlayWin;
        // Before an init method this throws NullPointerException.
        Objects.requireNonNull(mPlayer);
        Logger.d("LCOpenSDK VideoComponent", "uninit and free playerComponent");
        PlayManager mPlayerManager = mPlayer.playManager;
        if( mPlayerManager != null ){
            long nativePlayID = mPlayerManager.nativePlayCore;
            if( nativePlayID != 0 ){
                PlayManager.destroyObject( nativePlayID );
                // Zeroing the handle makes a second call do nothing instead of destroying the same
                // handle twice.
                mPlayerManager.nativePlayCore = 0;
            }
        }
    }

}
