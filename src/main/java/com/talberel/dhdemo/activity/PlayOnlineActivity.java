/*
 * Shows live video for one channel passed in the intent and drives the controls around it:
 * snapshot, recording, intercom, PTZ, presets, full screen and a jump to playback. initData needs
 * playWindow from initView and the screen size from initListener. It creates a
 * PlayControllerFacade, attaches this activity's stream, window and PTZ listeners to its
 * PlayManager2, and binds one ExpressRTCamera per entry of channelList. Stream events from the
 * player are posted to handler, which keeps isStreamPlaying current and starts audio or stops
 * windows. Buttons that need storage or audio record a pendingAction and request permissions;
 * onAllGranted then runs the action, and PTZ presses all end in controlPtz calling the data
 * adapter.
 */
package com.talberel.dhdemo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.async.task.LifecycleTask;
import app.core.AppEnvironment;
import organization.tree.PresetFragment;
import app.task.BaseActivity;
import app.task.VictoryKeyCallback;
import app.task.VictoryKeyTask;
import app.task.PlayOnlineFileListener;
import app.util.FileNameUtils;
import app.util.PreferenceUtils;
import app.permission.PermissionRequester;
import app.permission2.Permissions;
import player.control.ChannelEventListener;
import player.control.FileEventListener;
import player.control.PlayControllerFacade;
import player.control.PlayEventHandler;
import player.control.PlayManager2;
import player.control.WindowControlListener;
import app.player.model.PlayerStreamEvent;
import app.player.model.PtzDirection;
import app.player.model.ZoomState;
import app.live.window.ChannelState;
import app.live.window.LiveWindowListener;
import app.live.window.TalkerCallback;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.ExpressTalk;
import com.android.dahua.dhplaycomponent.audiotalk.param.inner.ExpressTalkParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCameraParam;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.talberel.darwin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as its own permission callback, touch listener for the zoom, focus and aperture buttons,
 * and click listener for the toolbar buttons.
 */
public class PlayOnlineActivity  extends BaseActivity implements PermissionRequester.PermissionCallback, View.OnTouchListener , View.OnClickListener {
    /**
     * Starts empty; initData adds the single intent channel. createCameras builds one camera per
     * entry, and handler checks for exactly one entry before maximizing the window.
     */
    public List<ChannelInfo> channelList = new ArrayList<>();
    /**
     * Position in the createCameras result that is bound again when a window asks for a refresh.
     */
    public static final int initialIndex = 0;
    /**
     * Read by the tree before it opens this screen, so the class is loaded first.
     */
    public static int status;
    /**
     * Created in initData and set to null in onDestroy. Most calls go through its manager, which
     * can be null, so nearly every use of manager is guarded.
     */
    public PlayControllerFacade playController;
    public DataAdapterInterface dataAdapter;
    //码流加密密钥
    public String encryptKey = "";
    /**
     * Read by updateWindowSize to pick the window size, and flipped only by toggleFullScreen.
     */
    public boolean isFullScreen = false;
    /**
     * Tracks whether this screen started a talk; toggled only in the intercom branch of
     * onAllGranted.
     */
    public boolean isTalking = false;

    /**
     * Set true by stream message 1 and false by messages 3 and 4, for any window; the intercom
     * action refuses to start while it is false.
     */
    public boolean isStreamPlaying = false;

    /**
     * Names filled when recording starts, so the stop branch can pass the same files to the media
     * scanner.
     */
    public String[] recordFiles;
    public PermissionRequester permissionHelper;

    /**
     * Action awaiting permission: 1 screenshot, 2 recording, 3 intercom. Written by
     * checkPermissionsFor and read by onAllGranted.
     */
    public int pendingAction;

    public ConstraintLayout titleLayout;
    public ChannelInfo channelInfo;
    public PlayWindow playWindow;
    public ImageView backButton, fullScreenButton,zoomOutButton, zoomInButton, focusOutButton, focusInButton, apertureCloseButton, apertureOpenButton;
    public TextView screenshotButton, recordButton, intercomButton, presetButton, ptzButton;
    public NestedScrollView ptzScrollView;
    /**
     * Pixel size measured once in initListener in the orientation current at that time;
     * updateWindowSize swaps them for full screen.
     */
    public int screenWidth, screenHeight;


    /**
     * Built on the thread that creates the activity, so stream callbacks run their UI and player
     * work on that thread. msg.what is 1 to 4 and msg.obj holds the window index as an Integer.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1: // 码流已播放
                    isStreamPlaying = true;
                    // index and facade are declared here but share the whole switch block's scope,
                    // so cases 3 and 4 assign them again rather than declaring new ones.
                    int index = (int) msg.obj;
                    // 播放窗口不同不处理
                    if (index != playController.getSelectedWindowIndex()) {
                        return;
                    }
                    // 单通道大窗口默开启E放大
                    if (channelList != null && channelList.size() == 1) {
                        PlayManager2 facade = playController.manager;
                        if (facade != null) {
                            facade.window.maximizeWindow(index);
                        }
                        playController.setEZoomEnabled(index, true);
                    }

                    //开启音频
                    PlayManager2 facade = playController.manager;
                    if (facade != null) {
                        facade.playAudio(index);
                    }
                    break;
                case 2: // 首帧
                    // First-frame events only redraw the pages.
                    playController.refreshPages();
                    break;
                // Both cases fall through to the same branch: a network abort and a play failure
                // each stop that window and clear isStreamPlaying.
                case 3: // 网络中断
                case 4: // 播放失败
                    isStreamPlaying = false;
                    index = (int) msg.obj;
                    // 播放窗口触发销毁
                    facade = playController.manager;
                    if (facade != null) {
                        facade.stopWindow(index);
                    }
                    break;
            }
        }
    };

    // 播放事件监听
    public PlayEventHandler streamStateListener = new PlayEventHandler() {
        // Maps the four handled stream events to message codes 1 to 4 and drops every other event.
        // The window index is boxed into msg.obj, which handleMessage unboxes.
        @Override
        public void onStreamError(final int index,  PlayerStreamEvent code, int subCode) {
            Message msg = Message.obtain();
            msg.obj = index;
            if (code == PlayerStreamEvent.eStreamPlayed) {
                msg.what = 1;
                if (handler == null) return;
            } else if (code == PlayerStreamEvent.ePlayFirstFrame) {
                msg.what = 2;
                if (handler == null) return;
            } else if (code == PlayerStreamEvent.eNetworkaAbort) {
                msg.what = 3;
                if (handler == null) return;
            } else if (code == PlayerStreamEvent.ePlayFailed) {
                msg.what = 4;
                if (handler == null) return;
            }else {
                return;
            }
            // Posting rather than acting here moves the work onto the handler's thread.
            handler.sendMessage(msg);
        }
    };
    // 播放窗口事件监听
    public WindowControlListener windowListener = new WindowControlListener() {
        @Override
        public void onRectChanged(int letTop, int letBottom, int rightTop, int rightBottom) {
            Log.d("PlayOnlineActivity", "onSplitNumber" + letTop);
        }

        @Override
        public void onSplit(int index, int splitNumber,int splitState) {
            Log.d("PlayOnlineActivity", "onPageChange" + index+splitNumber+splitState);
            //单窗口时切换E放大窗口
            if (splitState == 0) {
                int cell = 0;
                PlayManager2 facade = playController.manager;
                if (facade != null) {
                    cell = facade.window.getPageCellNumber();
                }
                if (cell == 1) {
                    playController.setEZoomEnabled(splitNumber, false);
                    playController.setEZoomEnabled(index, true);
                }
            }
        }

        @Override
        public void onPageChanged(int index, int click) {
            PlayControllerFacade controller = playController;
            PlayManager2 current = controller.manager;
            Log.d(
                    "PlayOnlineActivity",
                    "onWindowDBClick" + click + " winIndex:" + index
                            + " isWindowMax:"
                            + (current != null && current.window.isWindowMaximized()
                                    && index == controller.manager.getSelectedWindowIndex()));

            //退出云台
            boolean facadeBoolean;
            PlayManager2 facade = playController.manager;
            if (facade != null) {
                facadeBoolean = facade.isPtzEnabled(index);
            } else {
                facadeBoolean = false;
            }
            if (facadeBoolean) {
                PlayManager2 facade2 = playController.manager;
                if ((facade2 != null ? facade2.setPtzEnabled(index, false) : 1) == 0) {
                    PlayManager2 facade1 = playController.manager;
                    if (facade1 != null && facade1.channels.containsKey(index)) {
                        // Throws NullPointerException if the window's key maps to a null state;
                        // the value is not used otherwise.
                        Objects.requireNonNull(facade1.channels.get(index));
                    }
                }
            }
            //开启、关闭E放大
            playController.setEZoomEnabled(index, click == 0);
        }

        @Override
        public void onWindowSelected(final int index) {
            Log.d("PlayOnlineActivity", "onMoveWindowBegin");
        }

        @Override
        public void onControlChanged(int index, ControlType type) {
            Log.d("PlayOnlineActivity", "onControlClick" + type);
            // On a refresh request, the cameras are rebuilt from channelList, the first one is
            // bound to the window that asked, and playback restarts there. With an empty
            // channelList, nothing is bound but startPlay is still called.
            if (type == ControlType.Control_Reflash) {
                if (createCameras().size() > 0) {
                    playController.bindCamera(index, createCameras().get(initialIndex));
                }
                //开始播放
                PlayManager2 facade2 = playController.manager;
                if (facade2 != null) {
                    facade2.startPlay(index);
                }
            }
        }

        @Override
        public void onWindowClosed(int index) {
            Log.d("PlayOnlineActivity", "onWindowSelected" + index);
        }



        @Override
        public boolean onTouchMove(int index,float x, float y) {
            Log.d("PlayOnlineActivity", "onMoveWindowEnd x:"+ x+" y:"+y);
            return false;
        }

        @Override
        public void onTouchDown(int sindex,float x, float y) {
            Log.d( "PlayOnlineActivity", "onMovingWindow x:"+ x+" y:"+y);
        }

        @Override
        public void onWindowResize(int winIndex, int newIndex) {
            Log.d("PlayOnlineActivity","onSelectWinIndexChange:"+winIndex+":"+newIndex);
            // 对讲中不切换音频
            PlayManager2 track2 = playController.manager;
            boolean b;
            if (track2 != null) {
                boolean mainStream = false;
                for (Map.Entry<Integer, ChannelState> next : track2.channels.entrySet()) {
                    if (next.getValue().talking) {
                        mainStream = true;
                        break;
                    }
                }
                b = mainStream;

            } else {
                b = false;
            }
            // Leaving here keeps audio unchanged during a talk; the intercom start code has
            // already stopped all audio and cleared every resume flag.
            if (b) {
                return;
            }
            // 关闭拾音操作
            PlayManager2 track = playController.manager;
            // && binds tighter than ?:, so this reads (track != null && containsKey) ? audioPlaying :
            // false, and get() only runs for a key that exists.
            if (track != null && track.channels.containsKey(newIndex) ? track.channels.get(newIndex).audioPlaying : false) {
                PlayManager2 track3 = playController.manager;
                if (track3 != null) {
                    track3.stopAudio(newIndex);
                }
                PlayManager2 track4 = playController.manager;
                ChannelState channelState;
                if (track4 != null && track4.channels.containsKey(newIndex)) {
                    channelState = track4.channels.get(newIndex);
                    // audioResumeNeeded marks audio this handler stopped, so a later change back to this
                    // window can reopen it.
                    channelState.audioResumeNeeded = true;
                }
            }
            // 恢复当前窗口音频
            if (playController.isPlaying(winIndex)) {
                PlayManager2 track5 = playController.manager;
                if (track5 != null && track5.channels.containsKey(winIndex) ? track5.channels.get(winIndex).audioResumeNeeded : false) {
                    PlayManager2 track6 = playController.manager;
                    if (track6 != null) {
                        track6.playAudio(winIndex);
                    }
                }
            }
        }
    };
    // PTZ控制事件监听
    public ChannelEventListener ptzListener = new ChannelEventListener() {
        @Override
        public void onStreamChanged(int i, float offsetX, PtzDirection axis, ZoomState scale) {
        }
        @Override

        public void onStreamStarted(int i, PtzDirection ptzAxis,  boolean isPress,boolean b) {
            // Any direction not matched below leaves the operation as stop, so an unknown
            // direction sends a stop command.
            ChannelInfo.PtzOperation action = ChannelInfo.PtzOperation.stop;
            if (ptzAxis == PtzDirection.up) {
                action = ChannelInfo.PtzOperation.up;
            }
            if (ptzAxis == PtzDirection.down) {
                action = ChannelInfo.PtzOperation.down;
            }
            if (ptzAxis == PtzDirection.left) {
                action = ChannelInfo.PtzOperation.left;
            }
            if (ptzAxis == PtzDirection.right) {
                action = ChannelInfo.PtzOperation.right;
            }
            if (ptzAxis == PtzDirection.leftUp) {
                action = ChannelInfo.PtzOperation.leftUp;
            }
            if (ptzAxis == PtzDirection.leftDown) {
                action = ChannelInfo.PtzOperation.leftDown;
            }
            if (ptzAxis == PtzDirection.rightUp) {
                action = ChannelInfo.PtzOperation.rightUp;
            }
            if (ptzAxis == PtzDirection.rightDown) {
                action = ChannelInfo.PtzOperation.rightDown;
            }
            controlPtz(action, isPress);
        }
    };


    /**
     * Returns a new list on each call, one ExpressRTCamera per channel and in channelList order; a
     * null list gives an empty result. Server address, port, tokens and the HTTPS choice are read
     * from preferences and the app environment at call time.
     */
    public final List<Camera >createCameras() {
        ArrayList<Camera> cameras = new ArrayList<>();
        if (channelList == null) {
            return cameras;
        } else {
            for (ChannelInfo channel : channelList) {
                // Starts one VictoryKeyTask per channel, tied to this activity's lifecycle; its
                // result goes to VictoryKeyCallback, and this loop does not read it.
                new LifecycleTask<>(new VictoryKeyTask(this))
                        .startWithResult(this,  new VictoryKeyCallback(this) );

                //视频流类型
                int streamType = ChannelInfo.ChannelStreamType.getValue(channel.getStreamType());
                // Stream types above 2 are capped. Example: a channel whose type maps to 3 is
                // requested as 2, while 0 to 2 pass through unchanged.
                if (streamType > 2) {
                    streamType = 2;
                }
                //创建播放器
                ExpressRTCameraParam param = new ExpressRTCameraParam();
                param.setCameraID(channel.getChnSncode());
                param.setStreamType(streamType);
                param.setDpRestToken(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.getRestToken());
                param.setServerIP(PreferenceUtils.getString("ip",""));
                // parseInt throws NumberFormatException if no port is stored, because the default
                // is an empty string.
                param.setServerPort(Integer.parseInt(PreferenceUtils.getString("port","")));
                // Encryption and its key are set only when encryptKey is non-empty; with the
                // initial empty value the stream is requested without them.
                if (!TextUtils.isEmpty(encryptKey)) {
                    param.setEncrypt(true);
                    param.setPsk(encryptKey);
                }
                param.setAuthorization(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.getAuthorization());
                param.setUri("/evo-apigw/admin/API/MTS/Video/");
                param.setLocation("");
                param.setUser_client(6);
                // The camera parameter takes HTTPS as an int flag, 1 for on and 0 for off.
                param.setUseHttps(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.isHttps() ? 1 : 0);
                ExpressRTCamera camera = new ExpressRTCamera(param);
                cameras.add(camera);
            }
            return cameras;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        this.permissionHelper = new PermissionRequester(this);
        // The extra must be present: createCameras and the PTZ button check below both dereference
        // the channel.
        this.channelInfo = (ChannelInfo) getIntent().getSerializableExtra("channelInfo");
        this.dataAdapter = DataAdapterImpl.getInstance();
        this.playController = new PlayControllerFacade();
        //初始化播放
        playController.init(this, playWindow);
        PlayManager2 manager = playController.manager;
        //播放状态监听
        if (manager != null) {
            LiveWindowListener listener = manager.handler;
            if (listener != null) {
                listener.statusListener = streamStateListener;
            }
        }
        // 播放窗口事件监听
        if (manager != null) {
            LiveWindowListener listener = manager.handler;
            if (listener != null) {
                listener.windowListener = windowListener;
            }
        }
        //文件录制监听
        FileEventListener fileState = new FileEventListener();
        if (manager != null) {
            manager.fileListener = fileState;
        }
        //日志
        if (manager != null) {
            PlayWindow window = manager.window;
            if (window != null) {
                window.setLogEnable(true);
            }
        }
        //云台事件监听
        PlayManager2 ptzManager = playController.manager;
        if (ptzManager != null) {
            LiveWindowListener listener = ptzManager.handler;
            if (listener != null) {
                listener.ptzController = ptzListener;
            }
        }
        updateWindowSize();
        //添加播放通道信息
        channelList.add(channelInfo);
        // 重新绑定窗口
        List<Camera> cameras = createCameras();
        PlayManager2 bindManager = playController.manager;
        // Rebinding resets the manager fully before adding cameras: streams stop, cameras and
        // channel states are cleared, and pending timeout callbacks are removed so none fires for
        // an old binding. Nothing is reset when no camera was built.
        if (bindManager != null && cameras.size() != 0) {
            bindManager.stopAll(false);
            bindManager.window.clearCameras();
            bindManager.channels.clear();
            LiveWindowListener listener = bindManager.handler;
            if (listener != null) {
                Handler listenerHandler = listener.timeoutHandler;
                if (listenerHandler != null) {
                    listenerHandler.removeCallbacksAndMessages(null);
                }
            }
            for (int i = 0; i < cameras.size(); i++) {
                Camera camera = cameras.get(i);
                // The manager maps list position to a window index. Example: with one channel, i 0
                // gets the index from getWinIndex(0), and that index becomes both the channels key
                // and the window the camera is added to.
                int winIndex = bindManager.window.getWinIndex(i);
                ChannelState channelState = new ChannelState();
                channelState.winIndex = winIndex;
                channelState.camera = camera;
                bindManager.channels.put(winIndex, channelState);
                bindManager.window.addCamera(winIndex, camera);
            }
        }
        // The PTZ button shows only for PTZ camera types. INVISIBLE rather than GONE keeps its
        // space in the layout.
        ptzButton.setVisibility(channelInfo.getCameraInputInfo() != null && channelInfo.getCameraInputInfo().getCameraType() == ChannelInfo.CameraType.CameraPtz ? View.VISIBLE : View.INVISIBLE);
        // ptz控制事件监听
        zoomOutButton.setOnTouchListener(this);
        zoomInButton.setOnTouchListener(this);
        focusOutButton.setOnTouchListener(this);
        focusInButton.setOnTouchListener(this);
        apertureCloseButton.setOnTouchListener(this);
        apertureOpenButton.setOnTouchListener(this);
    }
    // 1: 截图, 2: 录像, 3: 对讲
    public final void checkPermissionsFor(int actionId) {
        pendingAction = actionId;
        List<String> permissionsToRequest = new ArrayList<>();

        switch (pendingAction) {
            case 1:
                permissionsToRequest.addAll(Arrays.asList(Permissions.storagePermissions));
                break;
            case 2:
                permissionsToRequest.addAll(Arrays.asList(Permissions.storagePermissions));
                permissionsToRequest.addAll(Arrays.asList(Permissions.audioPermissions));
                permissionsToRequest.addAll(Arrays.asList(Permissions.audioPermissions));
                break;
            case 3:
                permissionsToRequest.addAll(Arrays.asList(Permissions.audioPermissions));
                break;
        }

        permissionHelper.requestPermissions(this, permissionsToRequest.toArray(new String[0]));
    }

    @Override
    public void onAllGranted() {
        switch (pendingAction) {
            case 1:
                // A snapshot is taken only when isStopPending is true for the selected window.
                // result stays -1 without a manager, so that case shows the failure toast.
                if (playController.isStopPending(playController.getSelectedWindowIndex())) {
                    int winIndex = playController.getSelectedWindowIndex();
                    String screenshotFile = FileNameUtils.getSnapshotFileName();
                    int result = -1;
                    PlayManager2 track = playController.manager;
                    if (track != null) {
                        result = track.takeSnapshot(winIndex, screenshotFile, true);
                    }
                    if (result == 0) {
                        showToast(getResources().getString(R.string.screenshots_success) + screenshotFile);
                        // Scanning the new file makes it visible to media apps right away.
                        MediaScannerConnection.scanFile(this, new String[]{screenshotFile}, null, null);
                    } else {
                        showToast(getResources().getString(R.string.screenshots_failed));
                    }
                }
                break;

            case 2:
                if (playController.isRecording(playController.getSelectedWindowIndex())) {
                    int winIndex = playController.getSelectedWindowIndex();
                    PlayManager2 track = playController.manager;
                    boolean stopped = (track != null ? track.stopRecording(winIndex) : 1) == 0;
                    if (stopped) {
                        showToast(getString(R.string.recording_end));
                        MediaScannerConnection.scanFile(this, recordFiles, null, null);
                        recordButton.setSelected(false);
                    }
                } else if (playController.isStopPending(playController.getSelectedWindowIndex()) &&
                        !playController.isLocked(playController.getSelectedWindowIndex())) {
                    int winIndex = playController.getSelectedWindowIndex();
                    recordFiles = FileNameUtils.getRecordFileNames();
                    // replaceAll swaps every "dav" in the first name. Example: "rec_01.dav"
                    // becomes "rec_01.mp4", but a folder named with "dav" would change as well.
                    recordFiles[0] = recordFiles[0].replaceAll("dav", "mp4");
                    // Recording begins only if startRecord returns 0; otherwise no toast is shown
                    // and the button is left unselected.
                    if (playController.startRecord(winIndex, recordFiles, 1) == 0) {
                        showToast(getString(R.string.recording_start));
                        MediaScannerConnection.scanFile(getApplicationContext(), recordFiles, null, null);
                        recordButton.setSelected(true);
                    }
                }
                break;

            case 3:
                // Intercom needs some window to have reported a played stream; otherwise only a
                // toast is shown.
                if (!isStreamPlaying) {
                    showToast(getString(R.string.no_intercom_equipment));
                } else {
                    if (isTalking) {
                        isTalking = false;
                        intercomButton.setSelected(false);
                        if (playController != null && playController.manager != null) {
                            // Talks started here always use window 0, so stopping targets window
                            // 0.
                            playController.manager.stopTalk(0);
                        }
                    } else {
                        ExpressTalkParam expressTalkParam = new ExpressTalkParam();
                        // The camera ID is the channel code up to its first "$". Example:
                        // "A1$1$0$0" gives "A1". A code with no "$" makes indexOf return -1 and
                        // substring throw.
                        expressTalkParam.setCameraID(channelInfo.getChnSncode().substring(0, channelInfo.getChnSncode().indexOf("$")));
                        expressTalkParam.setDpRestToken(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.getRestToken());
                        expressTalkParam.setServerIp(PreferenceUtils.getString("ip",""));
                        expressTalkParam.setServerPort(Integer.parseInt(PreferenceUtils.getString("port","")));
                        expressTalkParam.setAuthorization(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.getAuthorization());
                        expressTalkParam.setUri("/evo-apigw/admin/API/MTS/Audio/");
                        expressTalkParam.setUser_client(6);
                        expressTalkParam.setReset(0);
                        expressTalkParam.setTalkType(1);
                        expressTalkParam.setTransMode(1);
                        expressTalkParam.setIsUseHttps(AppEnvironment.AppEnvironmentHolder.instance.environmentInfo.isHttps()?1:0);
                        // Audio is captured at 8000 Hz with 16-bit samples.
                        expressTalkParam.setSampleRate(8000);
                        expressTalkParam.setSampleDepth(16);
                        expressTalkParam.setEncodeType(14);
                        ExpressTalk talker = new ExpressTalk(expressTalkParam);
                        PlayControllerFacade controller = playController;
                        PlayOnlineFileListener talkListener = new PlayOnlineFileListener(this);
                        PlayManager2 talkManager = controller.manager;
                        if (talkManager != null) {
                            // The talk listener replaces the manager's file listener, and
                            // TalkerCallback receives that same listener. Talk events for window 0
                            // therefore reach PlayOnlineFileListener.
                            talkManager.fileListener = talkListener;
                        }
                        boolean success;
                        if (talkManager != null) {
                            // 停止其他窗口的对讲
                            for (Map.Entry<Integer, ChannelState> entry : talkManager.channels.entrySet()) {
                                ChannelState channelState = entry.getValue();
                                if (channelState.talking) {
                                    talkManager.stopTalk(channelState.winIndex);
                                }
                            }
                            // 关闭所有窗口的音频
                            for (Map.Entry<Integer, ChannelState> entry : talkManager.channels.entrySet()) {
                                ChannelState channelState = entry.getValue();
                                if (channelState.audioPlaying) {
                                    talkManager.stopAudio(channelState.winIndex);
                                    channelState.audioPlaying = false;
                                }
                                channelState.audioResumeNeeded = false;
                            }
                            talkManager.talker = new AudioTalker(talker);
                            // Talk events for window 0 go to the file listener set just above,
                            // with the manager passed in as well.
                            talkManager.talker.setListener(new TalkerCallback(0, talkManager.fileListener, talkManager));
                            // A non-zero return from startTalk counts as failure, and stopTalk(0)
                            // undoes the partial start before the UI is reset.
                            if (talkManager.talker.startTalk() == 0) {
                                success = true;
                            } else {
                                talkManager.stopTalk(0);
                                success = false;
                            }
                        } else {
                            success = false;
                        }
                        if (success) {
                            isTalking = true;
                            intercomButton.setSelected(true);
                        } else {
                            isTalking = false;
                            intercomButton.setSelected(false);
                            showToast(getString(R.string.intercom_failed));
                        }
                    }
                }
                break;
        }
    }

    /**
     * A denial does nothing, and pendingAction keeps its old value until the next request
     * overwrites it.
     */
    @Override
    public void onDenied() {
    }

    @Override
    public void onSettingsReturned(boolean granted) {
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_full_screen) {
            toggleFullScreen();
        } else if (i == R.id.tv_videotape) {
            checkPermissionsFor(2);
        } else if (i == R.id.tv_screenshots) {
            checkPermissionsFor(1);
        } else if (i == R.id.tv_intercom) {
            checkPermissionsFor(3);
        } else if (i == R.id.tv_preset_position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("channelInfo", channelInfo);
            PresetFragment dialog = new PresetFragment();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "presetPosition");
        } else if (i == R.id.tv_ptz) {
            // PTZ toggles only when isStopPending and isPlaying both hold for the selected window.
            // The button and the control panel change only when setPtzEnabled returns 0, so a
            // failed call leaves the UI as it was.
            if (playController != null && playController.isStopPending(playController.getSelectedWindowIndex())) {
                int idx = playController.getSelectedWindowIndex();
                if (!playController.isPlaying(idx)) {
                    return;
                }
                boolean ptzEnabled = playController.manager != null && playController.manager.isPtzEnabled(idx);

                if (ptzEnabled) {
                    if (playController.setPtzEnabled(idx, false) == 0) {
                        ptzButton.setSelected(false);
                        ptzScrollView.setVisibility(View.GONE);
                    }
                } else {
                    if (playController.setPtzEnabled(idx, true) == 0) {
                        ptzButton.setSelected(true);
                        ptzScrollView.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (i == R.id.tv_playback) {
            Intent playbackIntent = new Intent(this, PlayBackActivity.class);
            playbackIntent.putExtra("channelInfo", channelInfo);
            playbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(playbackIntent);
        }
    }
    /**
     * Sends one PTZ operation for this channel's uuid through the data adapter inside a
     * LifecycleTask tied to this activity. Both callbacks are empty, so neither the result nor a
     * BusinessException changes the UI.
     */
    public void controlPtz(final ChannelInfo.PtzOperation action, final boolean isPress){
        new LifecycleTask<>(new LifecycleTask.ResultSupplier<Integer>() {
            @Override
            public Integer get() throws Exception {
                // The isPress value passes straight through, so callers decide its meaning: the
                // direction overlay forwards its own flag, and onTouch sends false on press and
                // true on release.
                return DataAdapterImpl.getInstance().operatePTZ(action, channelInfo.getUuid(), 4, isPress);
            }
        }).startWithResult(this, new LifecycleTask.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
            }

            @Override
            public void onFailure(BusinessException e) {
            }
        });
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        ChannelInfo.PtzOperation action;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.multiple_add:
                        action = ChannelInfo.PtzOperation.zoomAdd;
                        break;
                    case R.id.multiple_subtract:
                        action = ChannelInfo.PtzOperation.zoomReduce;
                        break;
                    case R.id.focal_length_add:
                        action = ChannelInfo.PtzOperation.focusAdd;
                        break;
                    case R.id.focal_length_subtract:
                        action = ChannelInfo.PtzOperation.focusReduce;
                        break;
                    case R.id.aperture_add:
                        action = ChannelInfo.PtzOperation.apertureAdd;
                        break;
                    case R.id.aperture_subtract:
                        action = ChannelInfo.PtzOperation.apertureReduce;
                        break;
                    default:
                        return true;
                }
                controlPtz(action, false);
                break;
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.multiple_add:
                        action = ChannelInfo.PtzOperation.zoomAdd;
                        break;
                    case R.id.multiple_subtract:
                        action = ChannelInfo.PtzOperation.zoomReduce;
                        break;
                    case R.id.focal_length_add:
                        action = ChannelInfo.PtzOperation.focusAdd;
                        break;
                    case R.id.focal_length_subtract:
                        action = ChannelInfo.PtzOperation.focusReduce;
                        break;
                    case R.id.aperture_add:
                        action = ChannelInfo.PtzOperation.apertureAdd;
                        break;
                    case R.id.aperture_subtract:
                        action = ChannelInfo.PtzOperation.apertureReduce;
                        break;
                    default:
                        return true;
                }
                controlPtz(action, true);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_play_online;
    }

    @Override
    public void initListener() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleLayout = findViewById(R.id.cl_title);
        playWindow = findViewById(R.id.playWindow);
        TextView channelNameView = findViewById(R.id.tv_channel_name);
        fullScreenButton = findViewById(R.id.iv_full_screen);
        screenshotButton = findViewById(R.id.tv_screenshots);
        recordButton = findViewById(R.id.tv_videotape);
        intercomButton = findViewById(R.id.tv_intercom);
        presetButton = findViewById(R.id.tv_preset_position);
        ptzButton = findViewById(R.id.tv_ptz);
        zoomOutButton = findViewById(R.id.multiple_subtract);
        zoomInButton = findViewById(R.id.multiple_add);
        focusOutButton = findViewById(R.id.focal_length_subtract);
        focusInButton = findViewById(R.id.focal_length_add);
        apertureCloseButton = findViewById(R.id.aperture_subtract);
        apertureOpenButton = findViewById(R.id.aperture_add);
        ptzScrollView = findViewById(R.id.nestedScrollView);

        backButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        screenshotButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        intercomButton.setOnClickListener(this);
        presetButton.setOnClickListener(this);
        ptzButton.setOnClickListener(this);
        findViewById(R.id.tv_playback).setOnClickListener(this);
    }
    /**
     * In portrait the window spans the screen width at one third of the height; in full screen the
     * measured values are swapped to fill the landscape screen. Example: measured as 1080×1920,
     * this gives 1080×640, and 1920×1080 in full screen.
     */
    public void updateWindowSize() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playWindow.getLayoutParams();

        params.width = isFullScreen ? screenHeight : screenWidth;
        params.height = isFullScreen ? screenWidth : screenHeight / 3;
        playWindow.setLayoutParams(params);
        playWindow.forceLayout(params.width, params.height);
    }
    /**
     * Every change of the flag is applied together: title bar, icon, orientation and window
     * fullscreen flags are flipped as a set, then the window is resized for the new state.
     */
    public void toggleFullScreen() {
        if (isFullScreen) {
            isFullScreen = false;
            titleLayout.setVisibility(View.VISIBLE);
            fullScreenButton.setImageResource(R.drawable.icon_full_screen);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            isFullScreen = true;
            titleLayout.setVisibility(View.GONE);
            fullScreenButton.setImageResource(R.drawable.icon_exit_full_screen);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        updateWindowSize();
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        PlayManager2 facade = playController.manager;
        if (facade != null) {
            facade.stopAll(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playController.refreshPages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playController != null) {
            playController.release();
            handler.removeCallbacksAndMessages(null);
            playController = null;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }
}
