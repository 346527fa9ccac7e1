/*
 * Plays back recorded video for the channel passed in the "channelInfo" extra. It draws into a
 * PlayWindow driven by PlayControllerFacade and its PlayManager2. Stream events and progress from
 * the player arrive at streamCallback, which turns them into message codes posted to playHandler.
 * The handler stops playback on errors and moves the seek bar, and dragging the bar sets isSeeking
 * and seeks on release. Snapshot and recording first ask for permissions: requestPermissions
 * stores operationType, and onAllGranted carries out the stored action. The date label opens a
 * calendar dialog that queries recorded days for a month. Full screen switches orientation and
 * resizes the window from screen sizes taken in initListener.
 */
package com.talberel.dhdemo.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.task.BaseActivity;
import app.task.DateQueryTask;
import app.task.RecordQueryCallback;
import calendar.CalendarDay;
import calendar.CalendarDialog;
import app.async.task.LifecycleTask;
import app.util.FileNameUtils;
import app.permission.PermissionRequester;
import app.permission2.Permissions;
import player.control.ChannelEventListener;
import player.control.FileEventListener;
import player.control.PlayControllerFacade;
import player.control.PlayEventHandler;
import player.control.PlayManager2;
import player.control.WindowControlListener;
import app.player.model.PlayerStreamEvent;
import app.live.window.LiveWindowListener;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.RecordInfo;
import com.android.dahua.dhplaycomponent.camera.inner.DPSRecordFile;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.talberel.darwin.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlayBackActivity extends BaseActivity implements View.OnClickListener, CalendarDialog.CalendarHost, PermissionRequester.PermissionCallback {
    public ImageView backButton;
    public ConstraintLayout titleBar;
    public PlayWindow playWindow;
    public ImageView fullScreenButton;
    public TextView screenshotButton;
    public TextView videotapeButton;
    public TextView dateText;
    public AppCompatSeekBar seekBar;

    // 权限请求助手
    public PermissionRequester permissionHelper;
    // 当前进行的操作类型
    public int operationType;
    public Calendar calendar;
    public DataAdapterInterface dataAdapter;
    public CalendarDialog calendarFragment;
    // 录像来源
    public RecordInfo.RecordResource recordResource = RecordInfo.RecordResource.Device;
    // 录像文件
    public List<DPSRecordFile> recordFiles = new ArrayList<>();
    // 通道信息
    public ChannelInfo channelInfo;
    public List<RecordInfo> recordInfos = new ArrayList<>();
    /**
     * Both start at -1. No method in this class changes them.
     */
    public long startTimeMillis = -1, endTimeMillis = -1;
    public boolean isFullScreen = false;
    public PlayControllerFacade playerController;
    /**
     * True while the user drags the seek bar. Progress messages then leave the bar alone, so the
     * thumb does not jump under the finger.
     */
    public boolean isSeeking = false;

    public int screenWidth, screenHeight;

    /**
     * Set once, by the first progress message that comes before the first record's start. After
     * that it is added to every such progress value.
     */
    public int timeOffset;

    /**
     * The anonymous Handler keeps a reference to the activity. onDestroy removes its pending
     * messages, and the null check below stops late messages once the controller is released.
     */
    @SuppressLint("HandlerLeak")
    public Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null == playerController) {
                return;
            }
            // Codes come from streamCallback. 0, 2, 5 (play end), 7 and 9 are posted but have no
            // case here, so they change nothing.
            switch (msg.what) {
                case 1:
                    int selected = playerController.getSelectedWindowIndex();
                    // 播放器
                    PlayManager2 playManager2 = playerController.manager;
                    if (null != playManager2) {
                        playManager2.playAudio(selected);
                    }
                    break;
                // Bad file, unknown status, play over, network abort and play failed all stop the
                // selected window and its audio, and reset the bar to 0.
                case 6:
                case 15:
                case 17:
                case 3:
                case 4:
                    updatePlayState(playerController.getSelectedWindowIndex());
                    seekBar.setProgress(0);
                    break;
                case 8:
                    showToast(getString(R.string.play_back_seek_cross_border));
                    updatePlayState(playerController.getSelectedWindowIndex());
                    break;
                case 12:
                    long msec = (Long) msg.obj;

                    // Converts the player's offset into a position on the bar, which counts
                    // milliseconds from the first record's start. Example: with a start of
                    // 1000000, a first message of 400 sets timeOffset to 999600 and gives progress
                    // 0. A later 900 becomes 1000500, giving progress 500.
                    if (msec < recordInfos.get(0).getStartTime()) {
                        if (timeOffset == 0) {
                            timeOffset = (int) Math.abs(recordInfos.get(0).getStartTime() - msec);
                        }
                        msec += timeOffset;
                    }

                    if (!isSeeking) {
                        seekBar.setProgress((int) (msec - recordInfos.get(0).getStartTime()));
                    }
            }
        }
    };

    public WindowControlListener eventListener = new WindowControlListener() {};

    /**
     * Maps each player stream event to a handler message code, so the UI changes happen on the
     * handler's thread and not on the player's callback thread.
     */
    public PlayEventHandler streamCallback = new PlayEventHandler() {
        @Override
        public void onStreamError(int winIndex, PlayerStreamEvent playerStreamEvent, int error) {
            if (playerStreamEvent == PlayerStreamEvent.eStreamStartRequest) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(0);
            } else if (playerStreamEvent == PlayerStreamEvent.eStreamPlayed) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(1);
            } else if (playerStreamEvent == PlayerStreamEvent.ePlayFirstFrame) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(2);
            } else if (playerStreamEvent == PlayerStreamEvent.ePlayEnd) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(5);
            } else if (playerStreamEvent == PlayerStreamEvent.eNetworkaAbort) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(3);
            } else if (playerStreamEvent == PlayerStreamEvent.ePlayFailed) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(4);
            } else if (playerStreamEvent == PlayerStreamEvent.eBadFile) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(6);
            } else if (playerStreamEvent == PlayerStreamEvent.eStatusUnknow) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(15);
            } else if (playerStreamEvent == PlayerStreamEvent.ePlayOver) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(17);
            } else if (playerStreamEvent == PlayerStreamEvent.eSeekSuccess) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(7);
            } else if (playerStreamEvent == PlayerStreamEvent.eSeekFailed) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(9);
            } else if (playerStreamEvent == PlayerStreamEvent.eSeekCrossBorder) {
                if (playHandler == null) {
                    return;
                }
                playHandler.sendEmptyMessage(8);
            }
        }

        @Override
        public void onProgress(int winIndex, long offsetTime, long eventTimestamp) {
            // The offset is boxed as a Long in obj, and case 12 above unboxes it with the same
            // type.
            Message msg = new Message();
            msg.what = 12;
            msg.obj = offsetTime;

            if (playHandler == null) {
                return;
            }
            playHandler.sendMessage(msg);
        }
    };

    /**
     * The month is expected 1-based, as onClick passes it, and dayList goes to the callback
     * together with the query result.
     */
    public void queryRecordsByDate(int year, int month, List<CalendarDay> dayList) {
        showProgress();
        DateQueryTask task = new DateQueryTask(this, year, month);
        new LifecycleTask<>(task).startWithResult(this, new RecordQueryCallback(this, dayList));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_play_back;
    }

    @Override
    public void initListener() {
        DisplayMetrics dMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        // The sizes are read once. updateWindowLayout, first called from initData, uses them, so
        // initListener must run before initData or the window is laid out at zero size.
        screenWidth = dMetrics.widthPixels;
        screenHeight = dMetrics.heightPixels;

        // Shows today's date, for example "2024-03-05" style, formatted with the default locale.
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
    }

    @Override
    public void initData() {
        // 获取权限帮助类实例
        permissionHelper = new PermissionRequester(this);
        // Null if the intent carries no such extra.
        channelInfo = (ChannelInfo) getIntent().getSerializableExtra("channelInfo");

        dataAdapter = DataAdapterImpl.getInstance();
        calendar = Calendar.getInstance();

        // 创建日历弹窗
        calendarFragment = new CalendarDialog();
        calendarFragment.host = this;

        // 初始化播放控制入口类
        playerController = new PlayControllerFacade();
        // Needs playWindow from initView, so initView must run before initData.
        playerController.init(PlayBackActivity.this, playWindow);
        PlayManager2 logManager = playerController.manager;
        if (null != logManager) {
            PlayWindow window = logManager.window;
            if (null != window) {
                window.setLogEnable(true);
            }
        }

        // 事件处理助手
        PlayManager2 manager = playerController.manager;
        if (null != manager) {
            LiveWindowListener holder = manager.handler;
            if (null != holder) {
                // This is the link that lets player events reach streamCallback. If the manager or
                // its handler is null, no events or progress reach the screen.
                holder.statusListener = streamCallback;
            }
        }

        // 播放窗口事件监听器
        if (null != manager) {
            LiveWindowListener holder = manager.handler;
            if (null != holder) {
                holder.windowListener = eventListener;
            }
        }
        FileEventListener fileEventListener = new FileEventListener();
        if (null != manager) {
            manager.fileListener = fileEventListener;
        }
        ChannelEventListener channelEventListener = new ChannelEventListener();
        if (null != manager) {
            LiveWindowListener holder = manager.handler;
            if (null != holder) {
                holder.ptzController = channelEventListener;
            }
        }

        // Gives the window its first size, one third of the screen height in portrait.
        updateWindowLayout();
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleBar = findViewById(R.id.cl_title);
        playWindow = findViewById(R.id.playWindow);
        fullScreenButton = findViewById(R.id.iv_full_screen);
        screenshotButton = findViewById(R.id.tv_screenshots);
        videotapeButton = findViewById(R.id.tv_videotape);
        dateText = findViewById(R.id.tv_date);
        seekBar = findViewById(R.id.seekBar);

        backButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        screenshotButton.setOnClickListener(this);
        videotapeButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before seeking, so the next progress message moves the bar again.
                isSeeking = false;

                if ((null != playerController) && playerController.isPlaying(playerController.getSelectedWindowIndex())) {
                    long offsetTime = seekBar.getProgress();
                    // The bar is in milliseconds from the first record's start, so adding that
                    // start gives the absolute seek time. This local value hides the timeOffset
                    // field and leaves it unchanged.
                    int timeOffset = (int) (recordInfos.get(0).getStartTime() + offsetTime);
                    int selected = playerController.getSelectedWindowIndex();
                    long seekTime = timeOffset;
                    PlayManager2 playManager2 = playerController.manager;
                    // 仅在窗口允许时跳转
                    if (null != playManager2 && playManager2.channels.containsKey(selected)
                            && playManager2.channels.get(selected).stopPending) {
                        // Seeks only when the window's state exists and its stream is up.
                        Time time = new Time(seekTime);
                        playManager2.window.seekAsync(selected, time);
                    }
                    // The timestamp is recorded whenever playback is running, even when the seek
                    // above was skipped.
                    playerController.setTimestamp(playerController.getSelectedWindowIndex(), seekTime);
                }
            }
        });
    }

    /**
     * Stops the window at index, then the audio of the currently selected window. Every caller
     * here passes the selected index, so both calls act on the same window.
     */
    public final void updatePlayState(int index) {
        PlayManager2 playManager2 = playerController.manager;
        if (null != playManager2) {
            playManager2.stopWindow(index);
        }
        int selectedIndex = playerController.getSelectedWindowIndex();
        PlayManager2 playManager3 = playerController.manager;
        if (null != playManager3) {
            playManager3.stopAudio(selectedIndex);
        }
    }

    @Override
    public void onAllGranted() {
        switch (operationType) {
            case 1:
                // A snapshot is only taken when the selected window passes isStopPending.
                // Otherwise nothing happens and no toast is shown.
                if (playerController.isStopPending(playerController.getSelectedWindowIndex())) {
                    int selected = playerController.getSelectedWindowIndex();
                    String out = FileNameUtils.getSnapshotFileName();

                    PlayManager2 playManager2 = playerController.manager;
                    boolean save = true;
                    // A missing manager is treated as result 1, so it ends in the failure toast.
                    // Only 0 counts as success.
                    int result = playManager2 != null ? playManager2.takeSnapshot(selected, out, save) : 1;
                    if (0 == result) {
                        showToast(getResources().getString(R.string.screenshots_success) + out);
                        String[] paths = {out};
                        // The media scan makes the new image visible to gallery apps.
                        MediaScannerConnection.scanFile(PlayBackActivity.this, paths, null, null);
                    } else {
                        showToast(getResources().getString(R.string.screenshots_failed));
                    }
                }
                break;
            case 2:
                // The same button both stops and starts: if the selected window is recording this
                // branch stops it, otherwise the branch below may start it.
                if (playerController.isRecording(playerController.getSelectedWindowIndex())) {
                    int selected = playerController.getSelectedWindowIndex();
                    PlayManager2 playManager2 = playerController.manager;
                    if ((playManager2 != null ? playManager2.stopRecording(selected) : 1) == 0) {
                        // 录制已停止
                        showToast(getString(R.string.recording_end));
                        // videoPaths still holds the paths set when recording started, so the
                        // finished file is scanned.
                        MediaScannerConnection.scanFile(this, videoPaths, null, null);
                        videotapeButton.setSelected(false);
                    }
                } else if (playerController.isStopPending(playerController.getSelectedWindowIndex()) && !playerController.isLocked(playerController.getSelectedWindowIndex())) {
                    int selected = playerController.getSelectedWindowIndex();
                    // 自动生成一路视频存储路径以开始录制
                    videoPaths = FileNameUtils.getRecordFileNames();
                    // 修正后缀名为mp4
                    videoPaths[0] = videoPaths[0].replaceAll("dav", "mp4");
                    if (playerController.startRecord(selected, videoPaths, 1) == 0) {
                        // 已开始录制
                        showToast(getString(R.string.recording_start));
                        MediaScannerConnection.scanFile(this.getApplicationContext(), videoPaths, null, null);
                        videotapeButton.setSelected(true);
                    }
                }
                break;
        }
    }

    /**
     * Holds the recording paths from start to stop so the stop branch can scan the same files.
     */
    public String[] videoPaths;

    @Override
    public void onDenied() {}

    @Override
    public void onSettingsReturned(boolean requestCode) {}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                // Both are copies, so browsing months in the dialog leaves this activity's
                // calendar alone.
                calendarFragment.currentCalendar = (Calendar) calendar.clone();
                // Both are copies, so browsing months in the dialog leaves this activity's
                // calendar alone.
                calendarFragment.todayCalendar = (Calendar) calendar.clone();
                calendarFragment.show(getSupportFragmentManager(), getClass().getName());
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Runs the show transaction at once, so the dialog is attached before the record
                // query starts.
                fragmentManager.executePendingTransactions();
                CalendarDialog.CalendarHost host = calendarFragment.host;
                if (host != null) {
                    int year = calendarFragment.currentCalendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so March (2) is sent as 3.
                    int month = calendarFragment.currentCalendar.get(Calendar.MONTH) + 1;
                    List<CalendarDay> dayList = calendarFragment.dayList;
                    ((PlayBackActivity) host).queryRecordsByDate(year, month, dayList);
                }
                break;
            case R.id.iv_full_screen:
                toggleFullScreen();
                break;
            case R.id.tv_screenshots:
                requestPermissions(1);
                break;
            case R.id.tv_videotape:
                requestPermissions(2);
                break;
        }
    }

    public final void requestPermissions(int operationType) {
        // Stored before the request, because onAllGranted reads it to know which action to run.
        this.operationType = operationType;
        List<String> permissions = new ArrayList<>();

        // Any other type adds no permissions, and an empty array is passed on.
        switch (operationType) {
            case 1:
                // 截屏操作
                permissions.addAll(Arrays.asList(Permissions.storagePermissions));
                break;
            case 2:
                // 录像操作
                permissions.addAll(Arrays.asList(Permissions.storagePermissions));
                permissions.addAll(Arrays.asList(Permissions.audioPermissions));
                break;
        }

        // 执行权限申请
        permissionHelper.requestPermissions(this, permissions.toArray(new String[0]));
    }

    public void updateWindowLayout() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playWindow.getLayoutParams();
        // In full screen the screen is in landscape, so the portrait height becomes the width.
        // Example: with 1080x2340 taken at setup, portrait gives 1080x780 and full screen gives
        // 2340x1080.
        params.width = isFullScreen ? screenHeight : screenWidth;
        params.height = isFullScreen ? screenWidth : screenHeight / 3;
        playWindow.setLayoutParams(params);
        // Passes the same size to the play window's own layout, so its panes are laid out at this
        // size.
        playWindow.forceLayout(params.width, params.height);
    }

    public void toggleFullScreen() {
        if (isFullScreen) {
            isFullScreen = false;
            titleBar.setVisibility(View.VISIBLE);
            fullScreenButton.setImageResource(R.drawable.icon_full_screen);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The two flags are set in opposite ways, so the status bar shows again in portrait
            // and is hidden in landscape.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // 非全屏则显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            isFullScreen = true;
            titleBar.setVisibility(View.GONE);
            fullScreenButton.setImageResource(R.drawable.icon_exit_full_screen);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // 全屏则隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }

        // The size is set for the new state, after isFullScreen has changed.
        updateWindowLayout();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, and only a second press closes the screen.
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued player messages so none run against a released controller. The null check
        // in handleMessage covers any that still come in.
        playHandler.removeCallbacksAndMessages(null);
        if (null != playerController) {
            playerController.release();
            playerController = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // playerController is not null-checked here, unlike in onDestroy.
        playerController.refreshPages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the selected window and its audio. Playback does not resume on
        // its own afterward.
        updatePlayState(playerController.getSelectedWindowIndex());
    }

    @Override
    public void onStop() {
        super.onStop();
        PlayManager2 playManager2 = playerController.manager;
        if (null != playManager2) {
            // Stops every window when the activity is no longer visible.
            playManager2.stopAll(false);
        }
    }
}
