/*
 * Tracks and drives the playback state of each cell of a PlayWindow. The channels map holds one
 * ChannelState per bound window index; each operation checks the binding, calls the window, then
 * updates the matching flags, and startPlay marks a window playing as soon as playAsync is issued.
 * stopWindow tears down talk, recording, audio and PTZ before stopping playback, while stopAll and
 * resetWindow do similar sweeps. Results use 0 for success and 1 for failure, though startPlay,
 * stopAll and stopTalk always return 0.
 */
package player.control;

import android.os.Handler;

import app.live.window.ChannelState;
import app.live.window.LiveWindowListener;
import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayManager2 {
    /**
     * Keyed by window index; a missing key means no camera is bound there, and get on such a key
     * returns null, hence the containsKey check before each access.
     */
    public ConcurrentHashMap<Integer, ChannelState> channels = new ConcurrentHashMap<>();
    /**
     * One talker shared by all windows; stopTalk on any bound window destroys it and sets it to
     * null.
     */
    public AudioTalker talker;
    public PlayContext context;
    public PlayWindow window;
    /**
     * The no-argument constructor binds it to the Looper of the thread that constructs the
     * manager, which must have one.
     */
    public Handler uiHandler = new Handler();
    public LiveWindowListener handler;
    public FileEventListener fileListener;
    public int activeState = 1;
    public int idleState = 2;
    /**
     * Read by ShowWaitTask: when false the wait progress is not shown, but the refresh button is
     * still hidden.
     */
    public boolean progressEnabled = true;

    public ChannelState getChannel(int channel) {
        return channels.containsKey(channel) ? channels.get(channel) : null;
    }

    /**
     * False for an unbound window.
     */
    public boolean isPtzEnabled(int winIndex) {
        return !channels.containsKey(winIndex) ? false : channels.get(winIndex).ptzEnabled;
    }

    /**
     * Makes winIndex the audio source: stops audio on every other window flagged as playing it and
     * ends talk on any talking window first, then flags this window only if window.playAudio
     * returns 0.
     */
    public int playAudio(int winIndex) {
        if (window == null) {
            return 1;
        }
        for (Map.Entry<Integer, ChannelState> entry : channels.entrySet()) {
            ChannelState channel = entry.getValue();
            if (channel.audioPlaying && channel.winIndex != winIndex) {
                stopAudio(channel.winIndex);
            }
            if (channel.talking) {
                stopTalk(channel.winIndex);
                if (channels.containsKey(channel.winIndex)) {
                    channels.get(channel.winIndex).talking = false;
                }
            }
        }
        boolean success = window.playAudio(winIndex) == 0;
        if (success) {
            if (channels.containsKey(winIndex)) {
                channels.get(winIndex).audioPlaying = true;
            }
            return 0;
        }
        return 1;
    }

    public int stopAudio(int winIndex) {
        int result;
        // Short-circuit order matters: window.stopAudio is called only for a bound window already
        // flagged as playing audio, and any failure leaves the flags untouched.
        if (window == null || !channels.containsKey(winIndex) || !channels.get(winIndex).audioPlaying || window.stopAudio(winIndex) != 0) {
            result = 1;
        } else {
            result = 0;
            // Clearing audioResumeNeeded here is why resetWindow sets it only after calling this
            // method.
            channels.get(winIndex).audioResumeNeeded = false;
            channels.get(winIndex).audioPlaying = false;
        }
        return result;
    }

    public int takeSnapshot(int winIndex, String filePath, boolean saved) {
        if (window == null) {
            return 1;
        }
        int result = 1;
        if (channels.containsKey(winIndex)) {
            result = window.snapShot(winIndex, filePath);
        }
        return result;
    }

    /**
     * Returns 0 only when a flagged recording on a bound window was stopped; the flag is cleared
     * whatever stopRecord returns.
     */
    public int stopRecording(int winIndex) {
        if (window != null && channels.containsKey(winIndex) && channels.get(winIndex).recording) {
            window.stopRecord(winIndex);
            channels.get(winIndex).recording = false;
            return 0;
        }
        return 1;
    }

    /**
     * Stops everything on all bound windows: closes all audio at once, then for each channel ends
     * talk, recording, PTZ and, if playing, playback with stop or stopAsync per the argument,
     * clearing the flags and showing the refresh button. Requires a window and always returns 0.
     */
    public int stopAll(boolean stopAsync) {
        window.closeAllAudio();

        for (Map.Entry<Integer, ChannelState> entry : channels.entrySet()) {
            ChannelState state = entry.getValue();
            if (state.talking) {
                stopTalk(state.winIndex);
                state.talking = false;
            }
            if (state.recording) {
                window.stopRecord(state.winIndex);
                state.recording = false;
            }
            if (state.ptzEnabled) {
                setPtzEnabled(state.winIndex, false);
                state.ptzEnabled = false;
            }
            if (state.playing) {
                if (!stopAsync) {
                    window.stop(state.winIndex);
                } else {
                    window.stopAsync(state.winIndex);
                }

                if (channels.containsKey(state.winIndex)) {
                    channels.get(state.winIndex).stopRequested = false;
                }
                state.playing = false;
                state.stopPending = false;
                showRefreshButton(state.winIndex);
            }

            state.audioPlaying = false;
        }
        return 0;
    }

    /**
     * Stops one window in the order talk, recording, audio, PTZ, playback. A bound window that is
     * not playing returns 0 right after the PTZ step, leaving stopRequested, stopPending, locked
     * and timeouts unchanged; a playing window returns window.stop's result after its flags are
     * cleared. For an unbound index only the timeout messages are removed and the result is 0.
     */
    public int stopWindow(int winIndex) {
        stopTalk(winIndex);
        stopRecording(winIndex);
        stopAudio(winIndex);
        int result;
        if (!channels.containsKey(winIndex) || !channels.get(winIndex).ptzEnabled) {
            result = 0;
        } else {
            setPtzEnabled(winIndex, false);
            channels.get(winIndex).ptzEnabled = false;
            result = 0;
        }
        if (!channels.containsKey(winIndex) || channels.get(winIndex).playing) {
            if (channels.containsKey(winIndex)) {
                result = window.stop(winIndex);
            }
        }
        else {
            return 0;
        }

        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).stopRequested = false;
        }
        // Timeout messages for a window use code winIndex + 1, for example 4 for window 3.
        if (handler != null && handler.timeoutHandler != null) {
            handler.timeoutHandler.removeMessages(winIndex + 1);
        }
        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).playing = false;
        }
        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).stopPending = false;
        }
        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).locked = false;
        }
        showRefreshButton(winIndex);
        return result;
    }

    /**
     * Returns a bound window to a not-playing state without unbinding it: stops recording, audio,
     * talk and PTZ, hides the render, drops pending timeouts and clears playing and locked,
     * leaving stopPending and stopRequested as they were.
     */
    public final void resetWindow(int winIndex) {
        if (channels.containsKey(winIndex)) {
            if (channels.get(winIndex).recording) {
                stopRecording(winIndex);
                channels.get(winIndex).recording = false;
            }
            if (channels.get(winIndex).audioPlaying) {
                stopAudio(winIndex);
                // Set after stopAudio, which clears it, so the window stays marked for its audio
                // to be resumed.
                channels.get(winIndex).audioResumeNeeded = true;
            }
            if (channels.get(winIndex).talking) {
                stopTalk(winIndex);
                channels.get(winIndex).talking = false;
            }
            if (channels.get(winIndex).ptzEnabled) {
                setPtzEnabled(winIndex, false);
                channels.get(winIndex).ptzEnabled = false;
            }
            window.hidePlayRander(winIndex);
            if (handler != null && handler.timeoutHandler != null) {
                handler.timeoutHandler.removeMessages(winIndex + 1);
            }
            channels.get(winIndex).playing = false;
            channels.get(winIndex).locked = false;
        }
    }

    /**
     * Issues playAsync even for an unbound index and flags a bound window playing at once, without
     * waiting for the start to succeed.
     */
    public int startPlay(int winIndex) {
        window.playAsync(winIndex);
        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).playing = true;
        }
        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).locked = false;
        }
        if (channels.containsKey(winIndex)) {
            channels.get(winIndex).stopRequested = false;
        }
        return 0;
    }

    /**
     * Keeps PTZ and EZoom mutually exclusive: enabling PTZ disables EZoom, and disabling PTZ
     * re-enables EZoom and calls disableSitPostion. Returns 1 with no window or an unbound index.
     */
    public int setPtzEnabled(int winIndex, boolean enable) {
        int result;
        if (window == null || !channels.containsKey(winIndex)) {
            result = 1;
        } else {
            result = 0;
            if (enable) {
                window.enablePTZ(winIndex);
                window.disableEZoom(winIndex);
                channels.get(winIndex).ptzEnabled = true;
            } else {
                window.disablePTZ(winIndex);
                window.enableEZoom(winIndex);
                channels.get(winIndex).ptzEnabled = false;
                if (window != null && channels.containsKey(winIndex)) {
                    window.disableSitPostion(winIndex);
                }
            }
        }
        return result;
    }

    /**
     * Tears down the shared talker whenever the given window is bound, even if another window
     * started the talk, and clears only that window's talking flag.
     */
    public int stopTalk(int size) {
        if (channels.containsKey(size) && talker != null) {
            talker.stopSampleAudio();
            talker.stopSound();
            talker.stopTalk();
            talker.destroy();
            talker = null;
            if (channels.containsKey(size)) {
                channels.get(size).talking = false;
            }
            return 0;
        }
        return 0;
    }

    public int getSelectedWindowIndex() {
        return window.getSelectedWindowIndex();
    }

    /**
     * Shown only for a bound window that is a cell with a play view attached.
     */
    public final void showRefreshButton(int winIndex){
        if(channels.containsKey(winIndex)){
            IWindow win = window.getWindow(winIndex);
            if(win!=null && win instanceof CellWindow) {
                if (((CellWindow) win).getCellPlayWin() != null) {
                    win.showRefreshBtn();
                }
            }
        }
    }
}
