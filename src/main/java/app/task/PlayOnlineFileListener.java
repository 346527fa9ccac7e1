/*
 * Subclass of the player's file event listener, created for the live-play screen, that overrides
 * the saved-file callback with an empty body.
 */
package app.task;

import player.control.FileEventListener;

import app.player.model.TalkState;

import com.talberel.dhdemo.activity.PlayOnlineActivity;

public class PlayOnlineFileListener extends FileEventListener {


    public PlayOnlineFileListener(PlayOnlineActivity playOnlineActivity) {
        super();
    }

    @Override
    public void onFileSaved(int wndId, TalkState state, String filePath, int error) {

    }
}
