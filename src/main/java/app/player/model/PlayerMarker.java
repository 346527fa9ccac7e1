/*
 * An empty marker type with only a no-argument constructor and no state.
 */
package app.player.model;

public class PlayerMarker {

	public PlayerMarker() {
	}

}
