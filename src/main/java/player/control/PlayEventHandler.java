/*
 * Base callbacks for stream errors and download progress keyed by window index; onProgress ignores
 * its arguments.
 */
package player.control;

import app.player.model.PlayerStreamEvent;

public class PlayEventHandler {
    // Throws a NullPointerException unless overridden
    public void onStreamError(int winIndex, PlayerStreamEvent event, int errorCode){
        throw null;
    }

    public void onProgress(int winIndex, long progress, long downloadSpeed) {
    }
}
