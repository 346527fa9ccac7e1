/*
 * Holds the platform Context for the manager, though the constructor keeps nothing.
 */
package player.control;

import android.content.Context;

public class PlayContext {
    public PlayContext(Context context){

    }
}
