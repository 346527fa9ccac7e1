package com.lorreno.opensdk;

/**
 * OSD text settings handed to the engine (PlayManager.setOSDInfo, MediaConvert).
 */
public class LCOpenSDK_ConvertOsdInfo {
}
