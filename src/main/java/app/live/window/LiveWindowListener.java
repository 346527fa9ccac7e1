/*
 * Routes callbacks from the window component to three optional app-side listeners. Touch and zoom
 * gestures become PTZ commands on ptzController, stream and playback callbacks become
 * PlayerStreamEvent reports on statusListener, and selection, touch and layout events go to
 * windowListener. Paging and split changes update the ChannelState entries in
 * windowGroup.channels: they show or hide renderers, reset windows that leave view, and set the
 * visible, paused and refreshPending flags. Wait spinners and refresh buttons are never drawn
 * inline; they are posted to windowGroup.uiHandler as tasks. A per-window timeout message on
 * timeoutHandler, keyed as window index plus one, is cancelled when a stream plays, ends, fails or
 * disconnects.
 */
package app.live.window;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import app.compat.util.CompatUtils;
import app.player.model.PlayerStreamEvent;
import app.player.model.PtzDirection;
import app.player.model.ZoomState;

import player.control.ChannelEventListener;
import player.control.HideWaitTask;
import player.control.PlayEventHandler;
import player.control.PlayManager2;
import player.control.ShowRefreshTask;
import player.control.ShowWaitTask;
import player.control.WindowControlListener;

import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudBasePBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.CloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.DPSPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.ExpressPbCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FileCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.FinanceCloudPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.RTSPPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CommunityCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.FinanceCloudRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.BaseWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callbacks not overridden keep the base listener's behaviour. Most overrides call super first and
 * only then forward, so the base handling runs before any app-side listener sees the event.
 */
public class LiveWindowListener extends BaseWindowListener implements IWindowListener {
    /**
     * Holds the channel map, the cell window, the selected index and the UI handler that the
     * callbacks below read and change. Null skips every channel-state update and UI post.
     */
    public PlayManager2 windowGroup;
    /**
     * Receives PTZ moves and zoom steps built from gestures. Null turns off all PTZ forwarding,
     * but the gestures still reach the base class.
     */
    public ChannelEventListener ptzController = null;
    /**
     * Receives stream status as a PlayerStreamEvent plus a raw code, which is -1 wherever the
     * event was not derived from a player result code.
     */
    public PlayEventHandler statusListener = null;
    /**
     * Receives selection, touch, split and control events. Several callbacks only test it and do
     * nothing further.
     */
    public WindowControlListener windowListener = null;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this listener, so
     * timeout reports arrive on that thread.
     */
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (LiveWindowListener.this.statusListener != null) {
                // Message codes are window index plus one, so window 0 uses code 1 and this
                // reports window 0 with eStatusTimeOut and code -1.
                LiveWindowListener.this.statusListener.onStreamError(msg.what - 1, PlayerStreamEvent.eStatusTimeOut, -1);
            }
        }
    };

    public LiveWindowListener(PlayManager2 group) {
        this.windowGroup = null;
        // The group is kept as given, with no copy and no null check.
        this.windowGroup = group;
    }

    // Maps a gesture direction to a PTZ direction by its ordinal.
    public final PtzDirection toPtzDirection(Direction direction) {
        PtzDirection ptzDirection = null;
        // The mapping depends on the declaration order of Direction: ordinals 0 to 7 map as
        // listed. Any other ordinal returns null, and the callers pass that null straight to
        // ptzController.
        switch (direction.ordinal()) {
            case 0:
                ptzDirection = PtzDirection.up;
                break;
            case 1:
                ptzDirection = PtzDirection.down;
                break;
            case 2:
                ptzDirection = PtzDirection.left;
                break;
            case 3:
                ptzDirection = PtzDirection.right;
                break;
            case 4:
                ptzDirection = PtzDirection.leftUp;
                break;
            case 5:
                ptzDirection = PtzDirection.leftDown;
                break;
            case 6:
                ptzDirection = PtzDirection.rightUp;
                break;
            case 7:
                ptzDirection = PtzDirection.rightDown;
                break;
            default:
                break;
        }
        return ptzDirection;
    }

    @Override
    public boolean onDirectionEvent(Direction direction) {
        return super.onDirectionEvent(direction);
    }

    @Override
    public void onDoingSitPosition(int winIndex, float x, float y) {
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onEZoomBegin(int winIndex) {
        super.onEZoomBegin(winIndex);
    }

    @Override
    public void onEZoomEnd(int winIndex) {
        super.onEZoomEnd(winIndex);
    }

    @Override
    public void onEZooming(int winIndex, float zoomScale) {
        super.onEZooming(winIndex, zoomScale);
    }

    @Override
    public boolean onEvent(EventType eventType, String id, String info) {
        return super.onEvent(eventType, id, info);
    }

    @Override
    public void onFileTime(int winIndex, Time start, Time end) {
        super.onFileTime(winIndex, start, end);
        if (this.statusListener != null) {
            start.toSeconds();
            end.toSeconds();
        }
        // Only file playback records a start offset. For a FileCamera whose path, lowercased,
        // contains "mp4", the start time in seconds is stored in fileSeconds on that window's
        // ChannelState.
        if (this.windowGroup != null) {
            ChannelState group = this.windowGroup.getChannel(winIndex);
            if (group != null && group.camera != null && (group.camera instanceof FileCamera)) {
                // The check is a substring test on the whole lowercased path, so a folder name
                // containing "mp4" also matches.
                if (((FileCamera) group.camera).getFileCameraParam().getFilePath().toLowerCase().contains("mp4")) {
                    group.fileSeconds = start.toSeconds();
                }
            }
        }
    }

    @Override
    public void onFishEyeWindowUserClick(int winIndex, float x, float y) {
        super.onFishEyeWindowUserClick(winIndex, x, y);
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int winIndex, float x, float y) {
        super.onFishEyeWindowUserMoveBegin(winIndex, x, y);
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int winIndex, float x, float y) {
        super.onFishEyeWindowUserMoveEnd(winIndex, x, y);
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onFishEyeWindowUserMoving(int winIndex, float x, float y) {
        super.onFishEyeWindowUserMoving(winIndex, x, y);
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onFishEyeZoomBegin(int winIndex) {
        super.onFishEyeZoomBegin(winIndex);
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onFishEyeZoomEnd(int winIndex, ZoomType ptzZoomType) {
        super.onFishEyeZoomEnd(winIndex, ptzZoomType);
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onFishEyeZooming(int winIndex, float zoomScale) {
        super.onFishEyeZooming(winIndex, zoomScale);
        if (this.windowListener != null) {
        }
    }

    @Override
    public boolean onFlingMoveing(int winIndex, MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction) {
        return super.onFlingMoveing(winIndex, motionEvent, motionEvent1, velocityX, velocityY, direction);
    }

    @Override
    public void onFrameLost(int winIndex) {
    }

    @Override
    public void onIVSInfo(int winIndex, String ruleCode, byte[] jpegByteBuffer, long u32Length, long u64PTS, long reserved) {
        super.onIVSInfo(winIndex, ruleCode, jpegByteBuffer, u32Length, u64PTS, reserved);
    }

    @Override
    public void onMaximineWindowSize(int winIndex, int width, int height) {
        super.onMaximineWindowSize(winIndex, width, height);
    }

    @Override
    public void onMoveWindowBegin(int winIndex) {
        // Starting to drag a window counts as selecting it, so windowListener gets
        // onWindowSelected before any move events.
        super.onMoveWindowBegin(winIndex);
        if (this.windowListener != null) {
            this.windowListener.onWindowSelected(winIndex);
        }
    }

    @Override
    public boolean onMoveWindowEnd(int winIndex, float x, float y) {
        // The base result is ignored. The return value comes only from windowListener.onTouchMove,
        // and is false when no listener is set.
        super.onMoveWindowEnd(winIndex, x, y);
        if (this.windowListener != null) {
            return this.windowListener.onTouchMove(winIndex, x, y);
        }
        return false;
    }

    @Override
    public void onMovingWindow(int winIndex, float x, float y) {
        // Each move step is forwarded as onTouchDown with the current coordinates, not only the
        // first contact.
        super.onMovingWindow(winIndex, x, y);
        if (this.windowListener != null) {
            this.windowListener.onTouchDown(winIndex, x, y);
        }
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
        super.onNetworkDisconnected(winIndex);
        // Cancels any pending timeout for this window, code winIndex plus one, so a disconnect is
        // not reported a second time as a timeout.
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(winIndex + 1);
        }
        if (this.statusListener != null) {
            this.statusListener.onStreamError(winIndex, PlayerStreamEvent.eNetworkaAbort, -1);
        }
        if (this.windowGroup != null) {
            // After reporting eNetworkaAbort, a ShowRefreshTask is posted to the UI handler so the
            // refresh control appears on the UI thread.
            this.windowGroup.uiHandler.post(new ShowRefreshTask(this.windowGroup, winIndex));
        }
    }

    @Override
    public void onNoMorePage(boolean flipOrPinch) {
        super.onNoMorePage(flipOrPinch);
    }

    @Override
    public void onPTZZoomBegin(int winIndex) {
        // Zoom start is sent with scale 0 and the default direction, and only the zoomBegin state
        // carries the meaning.
        super.onPTZZoomBegin(winIndex);
        if (this.ptzController != null) {
            this.ptzController.onStreamChanged(winIndex, 0.0f, PtzDirection.deFault, ZoomState.zoomBegin);
        }
    }

    @Override
    public void onPTZZoomEnd(int winIndex, ZoomType ptzZoomType) {
        super.onPTZZoomEnd(winIndex, ptzZoomType);
        // The zoom end type is matched by ordinal: 0 sends zoomin, 1 sends zoomout, both with
        // scale 0 and zoomEnd. Any other ordinal sends nothing to ptzController.
        switch (ptzZoomType.ordinal()) {
            case 0:
                if (this.ptzController != null) {
                    this.ptzController.onStreamChanged(winIndex, 0.0f, PtzDirection.zoomin, ZoomState.zoomEnd);
                    return;
                }
                return;
            case 1:
                if (this.ptzController != null) {
                    this.ptzController.onStreamChanged(winIndex, 0.0f, PtzDirection.zoomout, ZoomState.zoomEnd);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPTZZooming(int winIndex, float zoomScale) {
        super.onPTZZooming(winIndex, zoomScale);
        // Each pinch step passes the live scale with the default direction and the zooming state.
        if (this.ptzController != null) {
            this.ptzController.onStreamChanged(winIndex, zoomScale, PtzDirection.deFault, ZoomState.zooming);
        }
    }

    @Override
    public void onPageChange(int currentPage, int totalPage, int type) {
        // The type value selects the work: 1 resets every visible window except the selected one,
        // 0 resets one page's cells and then restores the current page, and 2 only restores the
        // current page. Page positions are converted to window indices with getWinIndex.
        super.onPageChange(currentPage, totalPage, type);
        if (this.windowGroup != null) {
            // Cells per page, used below as the stride from a page number to its first cell
            // position.
            int windownumber = this.windowGroup.window.getPageCellNumber();
            if (type == 1) {
                // Visible window indices are collected into a separate list first, so resetWindow
                // runs only after the iteration over channels has finished.
                ArrayList<Integer> removes = new ArrayList<>();
                for (Map.Entry<Integer, ChannelState> entry : this.windowGroup.channels.entrySet()) {
                    ChannelState channel = entry.getValue();
                    if (channel.visible) {
                        removes.add(Integer.valueOf(channel.winIndex));
                    }
                }
                for (Integer item : removes) {
                    // The selected window survives this pass. With windows 0, 1 and 2 visible and
                    // window 1 selected, only 0 and 2 are reset.
                    if (item.intValue() != this.windowGroup.getSelectedWindowIndex()) {
                        this.windowGroup.resetWindow(item.intValue());
                    }
                }
            }
            if (type == 0) {
                // Resets the cell positions of the page numbered totalPage. With 4 cells per page
                // and totalPage 2, positions 8 to 11 are reset.
                for (int i = windownumber * totalPage; i < (totalPage + 1) * windownumber; i++) {
                    this.windowGroup.resetWindow(this.windowGroup.window.getWinIndex(i));
                }
            }
            if (type == 0 || type == 2) {
                // Restores the cells of currentPage. With 4 cells per page and currentPage 1,
                // positions 4 to 7 are checked, and only those with a ChannelState entry are
                // touched.
                for (int i2 = windownumber * currentPage; i2 < (currentPage + 1) * windownumber; i2++) {
                    int winIndex = this.windowGroup.window.getWinIndex(i2);
                    if (this.windowGroup.channels.containsKey(Integer.valueOf(winIndex))) {
                        // A channel flagged hidden keeps its renderer hidden and its flags
                        // unchanged. Every other channel is shown and marked visible and not
                        // paused.
                        if (this.windowGroup.channels.get(Integer.valueOf(winIndex)).hidden) {
                            this.windowGroup.window.hidePlayRander(winIndex);
                        } else {
                            this.windowGroup.window.showPlayRander(winIndex);
                            this.windowGroup.channels.get(Integer.valueOf(winIndex)).visible = true;
                            this.windowGroup.channels.get(Integer.valueOf(winIndex)).paused = false;
                            if (this.windowGroup.channels.get(Integer.valueOf(winIndex)).wantsFocus) {
                                // The refresh button returns only for a channel that wants focus
                                // and is also the selected window; refreshPending records that the
                                // button is now showing.
                                if (this.windowGroup.getSelectedWindowIndex() == winIndex) {
                                    this.windowGroup.showRefreshButton(winIndex);
                                    this.windowGroup.channels.get(Integer.valueOf(winIndex)).refreshPending = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (this.windowListener != null) {
            // windowListener is told about the page change after the channel states are updated,
            // so it sees the new flags.
            this.windowListener.onSplit(currentPage, totalPage, type);
        }
    }

    @Override
    public void onPlayFinished(int winIndex) {
        super.onPlayFinished(winIndex);
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(winIndex + 1);
        }
        if (this.statusListener != null) {
            this.statusListener.onStreamError(winIndex, PlayerStreamEvent.ePlayEnd, -1);
        }
    }

    @Override
    public void onPlayReady(int winIndex) {
        super.onPlayReady(winIndex);
    }

    @Override
    public void onPlayerResult(int winIndex, int code, int type) {
        PlayerStreamEvent eBadFile = PlayerStreamEvent.eBadFile;
        PlayerStreamEvent eNetworkaAbort = PlayerStreamEvent.eNetworkaAbort;
        PlayerStreamEvent ePlayEnd = PlayerStreamEvent.ePlayEnd;
        PlayerStreamEvent ePlayFailed = PlayerStreamEvent.ePlayFailed;
        if (this.statusListener != null && this.windowGroup != null) {
            ChannelState channel = this.windowGroup.getChannel(winIndex);
            if (channel != null && channel.camera != null) {
                PlayerStreamEvent event;
                // The default is eStatusUnknow, except for RTSP live or playback cameras, which go
                // through CompatUtils.toStreamEvent. The later checks overwrite this default for
                // their camera types.
                if ((channel.camera instanceof RTSPRTCamera) || (channel.camera instanceof RTSPPBCamera)) {
                    event = CompatUtils.toStreamEvent(code);
                } else {
                    event = PlayerStreamEvent.eStatusUnknow;
                }
                if (channel.camera instanceof LCRTCamera) {
                    event = CompatUtils.toStreamEvent(code);
                } else if ((channel.camera instanceof ExpressRTCamera) || (channel.camera instanceof ExpressPbCamera)
                        || (channel.camera instanceof DPSRTCamera) || (channel.camera instanceof DPSPBCamera)
                        || (channel.camera instanceof CloudBaseRTCamera) || (channel.camera instanceof CloudBasePBCamera)
                        || (channel.camera instanceof FinanceCloudRTCamera) || (channel.camera instanceof FinanceCloudPBCamera)) {
                    // These camera types share one fixed table: for example, code 3 gives
                    // eNetworkaAbort and code 10 gives ePlayNoPermission. Codes outside 1 to 10
                    // give eStatusUnknow.
                    switch (code) {
                        case 1:
                            event = PlayerStreamEvent.ePlayFirstFrame;
                            break;
                        case 2:
                            event = ePlayEnd;
                            break;
                        case 3:
                            event = eNetworkaAbort;
                            break;
                        case 4:
                            event = ePlayFailed;
                            break;
                        case 5:
                            event = eBadFile;
                            break;
                        case 6:
                            event = PlayerStreamEvent.eSeekFailed;
                            break;
                        case 7:
                            event = PlayerStreamEvent.eSeekSuccess;
                            break;
                        case 8:
                            event = PlayerStreamEvent.eSeekCrossBorder;
                            break;
                        case 9:
                            event = PlayerStreamEvent.ePlayOver;
                            break;
                        case 10:
                            event = PlayerStreamEvent.ePlayNoPermission;
                            break;
                        default:
                            event = PlayerStreamEvent.eStatusUnknow;
                            break;
                    }
                } else if ((channel.camera instanceof CloudRTCamera) || (channel.camera instanceof CloudPBCamera)) {
                    event = CompatUtils.toCloudStreamEvent(code);
                }
                // Playback cameras of this type use the cloud mapping only when type is 1; with
                // other types they keep the value chosen above.
                if ((channel.camera instanceof LCPBCamera) && type == 1) {
                    event = CompatUtils.toCloudStreamEvent(code);
                }
                if (channel.camera instanceof CommunityCloudRTCamera) {
                    event = CompatUtils.toStreamEvent(code);
                }
                // Type 99 overrides every camera mapping. With type 99 and code 1, the result is
                // ePlayFailed, not ePlayFirstFrame.
                if (type == 99) {
                    event = ePlayFailed;
                }
                // These four events end the stream, so the window's pending timeout, code winIndex
                // plus one, is dropped before reporting.
                if (event == eNetworkaAbort || event == ePlayFailed || event == ePlayEnd || event == eBadFile) {
                    if (this.timeoutHandler != null) {
                        this.timeoutHandler.removeMessages(winIndex + 1);
                    }
                }
                // The raw code is passed along with the mapped event, so listeners can still tell
                // apart codes that mapped to eStatusUnknow.
                this.statusListener.onStreamError(winIndex, event, code);
                // Only abort and failure offer a retry. For example, a DPS live camera with code 3
                // cancels the timeout, reports eNetworkaAbort and posts a ShowRefreshTask; code 2
                // (ePlayEnd) cancels and reports but posts nothing.
                if (event == eNetworkaAbort || event == ePlayFailed) {
                    this.windowGroup.uiHandler.post(new ShowRefreshTask(this.windowGroup, winIndex));
                }
            }
        }
    }

    @Override
    public void onPlayerTime(int winIndex, Time time, int startTime) {
        super.onPlayerTime(winIndex, time, startTime);
        if (this.statusListener != null && this.windowGroup != null) {
            ChannelState channel = this.windowGroup.getChannel(winIndex);
            if (channel != null && channel.camera != null) {
                if (!(channel.camera instanceof FileCamera) || channel.fileSeconds <= 0) {
                    long current = time.toSeconds();
                } else {
                    long current2 = startTime / 1000;
                }
            }
        }
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String ts, long startTimeStamp, long endTimeStamp) {
        super.onPlayerTimeAndStamp(winIndex, ts, startTimeStamp, endTimeStamp);
        // The start timestamp is stored on the channel before listeners are told, so a listener
        // reading channel.timestamp during onProgress sees the new value.
        if (this.windowGroup != null) {
            ChannelState channel = this.windowGroup.getChannel(winIndex);
            if (channel != null) {
                channel.timestamp = startTimeStamp;
            }
        }
        if (this.statusListener != null) {
            this.statusListener.onProgress(winIndex, startTimeStamp, endTimeStamp);
        }
    }

    @Override
    public void onProgressStatus(int winIndex, String status) {
        super.onProgressStatus(winIndex, status);
        if (this.statusListener != null) {
        }
    }

    @Override
    public void onReceiveData(int winIndex, int length) {
        if (this.statusListener != null) {
        }
    }

    @Override
    public void onReceiveData(int winIndex, byte[] data, int length) {
        super.onReceiveData(winIndex, data, length);
        if (this.statusListener != null) {
        }
    }

    @Override
    public void onRecordStop(int winIndex, int errorcode) {
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
        if (this.statusListener != null) {
        }
    }

    @Override
    public void onResumeWindowSize(int winIndex, int width, int height) {
        super.onResumeWindowSize(winIndex, width, height);
    }

    @Override
    public void onSelectWinIndexChange(int winIndex, int selectWinIndex) {
        super.onSelectWinIndexChange(winIndex, selectWinIndex);
        // windowListener hears of a selection change only when the index actually differs;
        // reselecting the same window sends nothing.
        if (winIndex != selectWinIndex && this.windowListener != null) {
            this.windowListener.onWindowResize(winIndex, selectWinIndex);
        }
    }

    @Override
    public void onSlippingBegin(Direction direction) {
        super.onSlippingBegin(direction);
        // Slip gestures carry no window index. PTZ is allowed by the selected window's setting,
        // and -1 is passed as the window to ptzController.
        if (this.ptzController != null && this.windowGroup != null && this.windowGroup.isPtzEnabled(this.windowGroup.getSelectedWindowIndex())) {
            // The third argument is false on slip begin and true on slip end. The fourth is false
            // for slips and true for long presses.
            this.ptzController.onStreamStarted(-1, toPtzDirection(direction), false, false);
        }
    }

    @Override
    public void onSlippingEnd(Direction direction) {
        super.onSlippingEnd(direction);
        if (this.ptzController != null && this.windowGroup != null && this.windowGroup.isPtzEnabled(this.windowGroup.getSelectedWindowIndex())) {
            this.ptzController.onStreamStarted(-1, toPtzDirection(direction), true, false);
        }
    }

    @Override
    public void onSplitNumber(int currentNumber, int totalNumber, int windowNumber, int totalPage) {
        super.onSplitNumber(currentNumber, totalNumber, windowNumber, totalPage);
        if (this.windowGroup != null) {
            // When the new cell count is at least windowNumber, positions currentNumber times
            // totalNumber up to (totalNumber plus one) times currentNumber are restored; for
            // example, currentNumber 4 and totalNumber 1 restore positions 4 to 7.
            if (currentNumber >= windowNumber) {
                for (int i = currentNumber * totalNumber; i < (totalNumber + 1) * currentNumber; i++) {
                    int winIndex = this.windowGroup.window.getWinIndex(i);
                    if (this.windowGroup.channels.containsKey(Integer.valueOf(winIndex))) {
                        if (this.windowGroup.channels.get(Integer.valueOf(winIndex)).hidden) {
                            this.windowGroup.window.hidePlayRander(winIndex);
                        } else {
                            this.windowGroup.window.showPlayRander(winIndex);
                            this.windowGroup.channels.get(Integer.valueOf(winIndex)).visible = true;
                            this.windowGroup.channels.get(Integer.valueOf(winIndex)).paused = false;
                            if (this.windowGroup.channels.get(Integer.valueOf(winIndex)).wantsFocus) {
                                if (this.windowGroup.getSelectedWindowIndex() == winIndex) {
                                    this.windowGroup.showRefreshButton(winIndex);
                                    this.windowGroup.channels.get(Integer.valueOf(winIndex)).refreshPending = true;
                                }
                            }
                        }
                    }
                }
            } else {
                // Otherwise the page at totalPage, with windowNumber cells, is scanned. Positions
                // inside [start, end) are restored and all others are reset. With windowNumber 4,
                // totalPage 0, currentNumber 1 and totalNumber 2, start is 2 and end is 3, so
                // position 2 is restored and positions 0, 1 and 3 are reset.
                int start = currentNumber * totalNumber;
                int end = (totalNumber + 1) * currentNumber;
                for (int i2 = windowNumber * totalPage; i2 < (totalPage + 1) * windowNumber; i2++) {
                    int winIndex2 = this.windowGroup.window.getWinIndex(i2);
                    if (i2 >= start && i2 < end) {
                        if (this.windowGroup.channels.containsKey(Integer.valueOf(winIndex2))) {
                            // Restoring follows the same rules as in onPageChange: hidden channels
                            // stay hidden, the others become visible and unpaused, and a selected
                            // channel that wants focus gets its refresh button back.
                            if (this.windowGroup.channels.get(Integer.valueOf(winIndex2)).hidden) {
                                this.windowGroup.window.hidePlayRander(winIndex2);
                            } else {
                                this.windowGroup.window.showPlayRander(winIndex2);
                                this.windowGroup.channels.get(Integer.valueOf(winIndex2)).visible = true;
                                this.windowGroup.channels.get(Integer.valueOf(winIndex2)).paused = false;
                                if (this.windowGroup.channels.get(Integer.valueOf(winIndex2)).wantsFocus) {
                                    if (this.windowGroup.getSelectedWindowIndex() == winIndex2) {
                                        this.windowGroup.showRefreshButton(winIndex2);
                                        this.windowGroup.channels.get(Integer.valueOf(winIndex2)).refreshPending = true;
                                    }
                                }
                            }
                        }
                    } else {
                        this.windowGroup.resetWindow(winIndex2);
                    }
                }
            }
        }
        if (this.windowListener != null) {
            // windowListener receives the four split values unchanged, after the window states are
            // updated.
            this.windowListener.onRectChanged(currentNumber, totalNumber, windowNumber, totalPage);
        }
    }

    @Override
    public void onStartSitPosition(int winIndex, float x, float y) {
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onStopSitPosition(int winIndex, float x, float y) {
        if (this.windowListener != null) {
        }
    }

    @Override
    public void onStreamLogInfo(int winIndex, String info) {
        super.onStreamLogInfo(winIndex, info);
        if (this.statusListener != null) {
        }
    }

    @Override
    public void onStreamPlayed(int winIndex) {
        super.onStreamPlayed(winIndex);
        // First video clears the pending timeout before anything else, so a late timeout message
        // cannot report an error for a stream that is playing.
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeMessages(winIndex + 1);
        }
        if (this.statusListener != null) {
            this.statusListener.onStreamError(winIndex, PlayerStreamEvent.eStreamPlayed, -1);
        }
        if (this.windowGroup != null) {
            // Hiding the wait spinner is posted to the UI thread; it mirrors the ShowWaitTask
            // posted in onStreamStartRequest.
            this.windowGroup.uiHandler.post(new HideWaitTask(this.windowGroup, winIndex));
        }
        // Both flags are set only when the window already has a ChannelState entry; a window
        // without one is left unchanged.
        if (this.windowGroup != null && this.windowGroup.channels.containsKey(Integer.valueOf(winIndex))) {
            this.windowGroup.channels.get(Integer.valueOf(winIndex)).stopPending = true;
        }
        if (this.windowGroup != null && this.windowGroup.channels.containsKey(Integer.valueOf(winIndex))) {
            this.windowGroup.channels.get(Integer.valueOf(winIndex)).visible = true;
        }
    }

    @Override
    public void onStreamStartRequest(int winIndex) {
        // A start request is reported as eStreamStartRequest, and then the wait spinner is queued
        // for the UI thread.
        Log.d("LiveWindowListener", "onStreamStartRequest---" + winIndex);
        if (this.timeoutHandler != null) {
        }
        if (this.statusListener != null) {
            this.statusListener.onStreamError(winIndex, PlayerStreamEvent.eStreamStartRequest, -1);
        }
        if (this.windowGroup != null) {
            this.windowGroup.uiHandler.post(new ShowWaitTask(this.windowGroup, winIndex));
        }
    }

    @Override
    public boolean onTouch(int winIndex, MotionEvent event) {
        return super.onTouch(winIndex, event);
    }

    @Override
    public void onTranslate(int winIndex, float transalteX, float transalteY) {
        super.onTranslate(winIndex, transalteX, transalteY);
    }

    @Override
    public boolean onTranslateBegin(int winIndex) {
        // Pan start is always claimed as handled, whatever the base class returns.
        super.onTranslateBegin(winIndex);
        return true;
    }

    @Override
    public boolean onTranslateEnd(int winIndex) {
        // Pan end is likewise always claimed, ignoring the base result.
        super.onTranslateEnd(winIndex);
        return true;
    }

    @Override
    public void onSwapCell(int oldPos, int targetPos) {
        super.onSwapCell(oldPos, targetPos);
    }

    @Override
    public boolean onWindowDBClick(int winIndex, int clickTimes) {
        // A double tap is forwarded as onPageChanged with the tap count before the base class
        // handles it, and the method returns the base class's result.
        if (this.windowListener != null) {
            this.windowListener.onPageChanged(winIndex, clickTimes);
        }
        return super.onWindowDBClick(winIndex, clickTimes);
    }

    @Override
    public boolean onWindowLongPressBegin(int winIndex, Direction direction) {
        // Unlike slips, a long press checks PTZ permission and sends the command for the pressed
        // window, not the selected one. The fourth argument is true to mark a long press.
        if (this.ptzController != null && this.windowGroup != null && this.windowGroup.isPtzEnabled(winIndex)) {
            this.ptzController.onStreamStarted(winIndex, toPtzDirection(direction), false, true);
        }
        return super.onWindowLongPressBegin(winIndex, direction);
    }

    @Override
    public boolean onWindowLongPressEnd(int winIndex, Direction direction) {
        // The third argument true marks the end of the move begun in onWindowLongPressBegin with
        // false.
        if (this.ptzController != null && this.windowGroup != null && this.windowGroup.isPtzEnabled(winIndex)) {
            this.ptzController.onStreamStarted(winIndex, toPtzDirection(direction), true, true);
        }
        return super.onWindowLongPressEnd(winIndex, direction);
    }

    @Override
    public boolean onWindowLongPressed(int winIndex) {
        return super.onWindowLongPressed(winIndex);
    }

    @Override
    public boolean onWindowLongPressing(int winIndex, Direction direction) {
        return super.onWindowLongPressing(winIndex, direction);
    }

    @Override
    public void onSurfaceChanged(CellWindow window, int winIndex) {
        super.onSurfaceChanged(window, winIndex);
    }

    @Override
    public void onSurfaceCreated(CellWindow window, int winIndex) {
        super.onSurfaceCreated(window, winIndex);
    }

    @Override
    public void onWindowSelected(int winIndex) {
        // Selecting a window is forwarded to windowListener through its onWindowClosed method with
        // the same index.
        super.onWindowSelected(winIndex);
        if (this.windowListener != null) {
            this.windowListener.onWindowClosed(winIndex);
        }
    }

    @Override
    public void onWindowUnSelected(int winIndex) {
        super.onWindowUnSelected(winIndex);
    }

    @Override
    public void onControlClick(int winIndex, ControlType controlType) {
        // Each control tap on a cell is passed on with its window index and control type, after
        // the base class handles it.
        super.onControlClick(winIndex, controlType);
        if (this.windowListener != null) {
            this.windowListener.onControlChanged(winIndex, controlType);
        }
    }

    @Override
    public void onBadFile(int winIndex) {
        super.onBadFile(winIndex);
        // A bad file is reported with code -1 and, unlike the ends in onPlayerResult, does not
        // cancel the window's timeout message.
        if (this.statusListener != null) {
            this.statusListener.onStreamError(winIndex, PlayerStreamEvent.eBadFile, -1);
        }
    }

    @Override
    public boolean onScrollMoveing(int winIndex, MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY, Direction direction) {
        if (this.windowListener != null) {
        }
        return super.onScrollMoveing(winIndex, motionEvent, motionEvent1, velocityX, velocityY, direction);
    }
}
