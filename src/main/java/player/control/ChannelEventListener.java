/*
 * Callback hooks for stream start and stream change events on a window index; both bodies are
 * empty, so only an overriding class gives them behaviour.
 */
package player.control;

import app.player.model.PtzDirection;
import app.player.model.ZoomState;

public class ChannelEventListener {
    public void onStreamStarted(int winIndex, PtzDirection direction, boolean flag1, boolean flag2) {

    }

    public void onStreamChanged(int winIndex, float zoom, PtzDirection direction, ZoomState zoomState) {

    }
}
