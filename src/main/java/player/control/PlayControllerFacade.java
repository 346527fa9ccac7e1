/*
 * Entry point that sets up a PlayManager2 on a PlayWindow and exposes per-window operations keyed
 * by window index. init must run first: before it, and again after release, the manager is null
 * and every other method does nothing or returns 1, false or 0 without touching the window. Each
 * call reads and updates the manager's channel map, whose ChannelState flags (playing, recording,
 * locked, ptzEnabled and others) mirror what has been asked of the window. Integer results follow
 * the manager's convention of 0 for success and 1 for failure.
 */
package player.control;

import android.content.Context;

import app.live.window.ChannelState;
import app.live.window.LiveWindowListener;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.Map;

public class PlayControllerFacade {
    public PlayManager2 manager = null;

    /**
     * Creates the manager only once, so a repeated init keeps the existing channel map but rebinds
     * the context and window and registers a fresh LiveWindowListener as the window's listener.
     */
    public void init(Context context, PlayWindow window) {
        if (manager == null) {
            manager = new PlayManager2();
        }

        if (manager != null) {
            manager.context = new PlayContext(context);
            manager.window = window;
            window.init(1, 1, 0);
            manager.window.setToolbarHeight(0);
            manager.handler = new LiveWindowListener(manager);
            manager.window.setWindowListener(manager.handler);
        }
    }

    /**
     * Binds a camera to a window. A new index gets addCamera; an index already in use is first
     * stopped through stopWindow and, only if that returns 0, unbound and its camera removed,
     * before the new state is stored and replaceCamera runs. Timeout messages for the window use
     * code winIndex + 1 (window 0 uses 1) and are dropped before the rebind. Returns 1 only when
     * there is no manager; a failed stop still ends with 0 and the camera replaced.
     */
    public int bindCamera(int winIndex, Camera camera) {
        int result;
        if (manager != null) {
            ChannelState state = new ChannelState();
            state.winIndex = winIndex;
            state.camera = camera;

            if (manager.channels.containsKey(winIndex)) {
                if (manager.channels.containsKey(winIndex) && manager.stopWindow(winIndex) == 0) {
                    manager.channels.remove(winIndex);
                    manager.window.removeCamera(winIndex);
                    if (manager.handler != null && manager.handler.timeoutHandler != null) {
                        manager.handler.timeoutHandler.removeMessages(winIndex + 1);
                    }
                }
                if (manager.handler != null && manager.handler.timeoutHandler != null) {
                    manager.handler.timeoutHandler.removeMessages(winIndex + 1);
                }
                // A fresh ChannelState replaces the old one, so the flags of the previous binding
                // are discarded.
                manager.channels.put(winIndex, state);
                manager.window.replaceCamera(winIndex, camera);
            } else {
                manager.channels.put(winIndex, state);
                manager.window.addCamera(winIndex, camera);
            }
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * These four queries return false for a missing manager or an unbound window instead of
     * dereferencing a null state.
     */
    public boolean isPlaying(int winIndex) {
        return manager != null && manager.channels.containsKey(winIndex) && manager.channels.get(winIndex).playing;
    }

    public boolean isStopPending(int winIndex) {
        return manager != null && manager.channels.containsKey(winIndex) && manager.channels.get(winIndex).stopPending;
    }

    public boolean isLocked(int winIndex) {
        return manager != null && manager.channels.containsKey(winIndex) && manager.channels.get(winIndex).locked;
    }

    public boolean isRecording(int winIndex) {
        return manager != null && manager.channels.containsKey(winIndex) && manager.channels.get(winIndex).recording;
    }

    /**
     * Returns 0 when there is no manager, which cannot be told apart from window 0 being selected.
     */
    public int getSelectedWindowIndex() {
        if (manager != null) {
            return manager.getSelectedWindowIndex();
        }
        return 0;
    }

    /**
     * outputPaths must hold at least two entries: index 1 receives a snapshot taken first, index 0
     * the recording. The snapshot result is ignored, the result stays 1 for an unbound window, and
     * the recording flag is set only when startRecord returns 0.
     */
    public int startRecord(int winIndex, String[] outputPaths, int quality) {
        int result = 1;
        if (manager != null) {
            if (manager.window == null) {
                result = 1;
            } else {
                manager.takeSnapshot(winIndex, outputPaths[1], false);
                if (manager.channels.containsKey(winIndex)) {
                    result = manager.window.startRecord(winIndex, outputPaths[0], quality);
                }
                if (result == 0) {
                    manager.channels.get(winIndex).recording = true;
                }
            }
        }
        return result;
    }

    /**
     * Restricts playback to the current page. With currPage 2 and 4 cells per page, positions 8 to
     * 11 are visible: bound windows there that are not playing are started, and every bound window
     * positioned outside that range has talk, recording, audio and PTZ stopped and, if playing, is
     * stopped asynchronously, has its flags cleared and its refresh button shown.
     */
    public void refreshPages() {
        if (manager != null) {
            int currPage = manager.window.getCurrentPage();
            int pageSize = manager.window.getPageCellNumber();
            int startCell = currPage * pageSize;
            int endCell = (currPage + 1) * pageSize;

            for (int i = startCell; i < endCell; i++) {
                int winIndex = manager.window.getWinIndex(i);
                if (manager.channels.containsKey(winIndex) && !manager.channels.get(winIndex).playing) {
                    manager.startPlay(winIndex);
                }
            }

            // The containsKey before each get below avoids dereferencing a null state if the
            // window is no longer bound when that line runs.
            for (Map.Entry<Integer, ChannelState> entry : manager.channels.entrySet()) {
                ChannelState state = entry.getValue();
                int winIndex = state.winIndex;
                int pos = manager.window.getWinPosition(winIndex);
                if (pos < startCell || pos >= endCell) {
                    manager.stopTalk(winIndex);
                    manager.stopRecording(winIndex);
                    manager.stopAudio(winIndex);
                    if (manager.channels.containsKey(winIndex) && manager.channels.get(winIndex).ptzEnabled) {
                        manager.setPtzEnabled(winIndex, false);
                        manager.channels.get(winIndex).ptzEnabled = false;
                    }
                    // Unlike stopWindow, this path uses stopAsync and takes no result from it.
                    if (!manager.channels.containsKey(winIndex) || manager.channels.get(winIndex).playing) {
                        if (manager.channels.containsKey(winIndex)) {
                            manager.window.stopAsync(winIndex);
                        }
                        if (manager.channels.containsKey(winIndex)) {
                            manager.channels.get(winIndex).stopRequested = false;
                        }
                        if (manager.handler != null && manager.handler.timeoutHandler != null) {
                            manager.handler.timeoutHandler.removeMessages(winIndex + 1);
                        }
                        if (manager.channels.containsKey(winIndex)) {
                            manager.channels.get(winIndex).playing = false;
                        }
                        if (manager.channels.containsKey(winIndex)) {
                            manager.channels.get(winIndex).stopPending = false;
                        }
                        if (manager.channels.containsKey(winIndex)) {
                            manager.channels.get(winIndex).locked = false;
                        }
                        manager.showRefreshButton(winIndex);
                    }
                }
            }
        }
    }

    /**
     * Unhooks the window listener, destroys the talker, clears the handler's references and drops
     * every queued message and callback on its timeout handler before discarding the manager; a
     * later init builds a new manager with an empty channel map.
     */
    public void release() {
        if (manager != null) {
            manager.context = null;

            if (manager.window != null) {
                manager.window.uninit();
                manager.window.setWindowListener(null);
            }

            if (manager.talker != null) {
                manager.talker.destroy();
            }

            if (manager.handler != null) {
                manager.handler.ptzController = null;
                manager.handler.statusListener = null;
                manager.handler.windowListener = null;
                manager.handler.timeoutHandler.removeCallbacksAndMessages(null);
                manager.handler.timeoutHandler = null;
                manager.handler.windowGroup = null;
                manager.handler = null;
            }

            manager.fileListener = null;
        }

        manager = null;
    }

    /**
     * Ignored for an unbound window or a missing manager.
     */
    public void setTimestamp(int winIndex, long timestamp) {
        if (manager != null && manager.channels.containsKey(winIndex)) {
            manager.channels.get(winIndex).timestamp = timestamp;
        }
    }

    /**
     * Enabling EZoom turns PTZ off and clears its flag, but disabling EZoom leaves PTZ off.
     * Returns 1 with no manager, no window or an unbound index.
     */
    public int setEZoomEnabled(int winIndex, boolean enabled) {
        int result = 1;
        if (manager != null && manager.window != null && manager.channels.containsKey(winIndex)) {
            if (enabled) {
                manager.window.enableEZoom(winIndex);
                manager.window.disablePTZ(winIndex);
                manager.channels.get(winIndex).ptzEnabled = false;
            } else {
                manager.window.disableEZoom(winIndex);
            }
            result = 0;
        }
        return result;
    }

    /**
     * Delegates to the manager, which also switches EZoom the opposite way; 1 when there is no
     * manager.
     */
    public int setPtzEnabled(int winIndex, boolean enabled) {
        int result = 1;
        if (manager != null) {
            result = manager.setPtzEnabled(winIndex, enabled);
        }
        return result;
    }
}
