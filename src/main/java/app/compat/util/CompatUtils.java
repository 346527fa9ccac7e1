/*
 * Translates an integer result code from the player into a PlayerStreamEvent by its position in a
 * fixed table, with one fallback for any code outside it; the cloud variant uses the same table.
 */
package app.compat.util;

import app.player.model.PlayerStreamEvent;

/**
 * Maps the player's result codes to stream events for the RTSP, open-platform and cloud sources.
 */
public class CompatUtils {
    /**
     * Order matters: the entry at index n answers code n + 1, so inserting an event shifts every
     * later code.
     */
    private static final PlayerStreamEvent[] EVENTS = {
            PlayerStreamEvent.ePlayFirstFrame, PlayerStreamEvent.ePlayEnd, PlayerStreamEvent.eNetworkaAbort,
            PlayerStreamEvent.ePlayFailed, PlayerStreamEvent.eBadFile, PlayerStreamEvent.eSeekFailed,
            PlayerStreamEvent.eSeekSuccess, PlayerStreamEvent.eSeekCrossBorder, PlayerStreamEvent.ePlayOver,
            PlayerStreamEvent.ePlayNoPermission};

    /** Codes 1 to 10, as the player reports them; any other code is unknown. */
    public static PlayerStreamEvent toStreamEvent(int code) {
        // The bounds come from the table length, so 0, negatives and 11 all give eStatusUnknow.
        if (code < 1 || code > EVENTS.length) {
            return PlayerStreamEvent.eStatusUnknow;
        }
        return EVENTS[code - 1];
    }

    /** Cloud records report through the same player codes. */
    public static PlayerStreamEvent toCloudStreamEvent(int code) {
        return toStreamEvent(code);
    }
}
