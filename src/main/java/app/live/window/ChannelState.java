/*
 * A plain mutable record of one playback window: a window index, its Camera, a set of boolean
 * flags and two long values. It has no logic of its own, so every reader and writer works on the
 * fields directly.
 */
package app.live.window;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/**
 * State of one bound window, keyed by its window index in PlayManager2.channels.
 */
public class ChannelState {
    public int winIndex;
    public Camera camera;
    /** Play was asked for (startPlay) and not stopped since. */
    public boolean playing;
    /**
     * The stream is up: set when it has played, cleared when the window stops. Snapshot, record,
     * PTZ and seek wait for it.
     */
    public boolean stopPending;
    public boolean locked;
    public boolean recording;
    public boolean ptzEnabled;
    /**
     * Every flag starts false and both longs start at 0, so a new state has nothing set.
     */
    public boolean stopRequested;
    public boolean talking;
    public boolean audioPlaying;
    /** Audio was stopped when the window lost the page or the selection; reopen it on return. */
    public boolean audioResumeNeeded;
    public boolean visible;
    public boolean hidden;
    public boolean paused;
    public boolean wantsFocus;
    public boolean refreshPending;
    public long timestamp;
    public long fileSeconds;
}
