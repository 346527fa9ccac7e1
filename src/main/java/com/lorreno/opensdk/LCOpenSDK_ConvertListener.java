package com.lorreno.opensdk;

/**
 * Listener handed to the engine's converter (MediaConvert.setListener).
 */
public interface LCOpenSDK_ConvertListener {
}
