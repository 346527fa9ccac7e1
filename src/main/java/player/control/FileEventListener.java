/*
 * Callback for a file saved from a window; the default ignores it.
 */
package player.control;

import app.player.model.TalkState;

public class FileEventListener {
    public void onFileSaved(int winIndex, TalkState state, String path, int dataSource){}
}
