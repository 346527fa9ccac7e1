/*
 * Builds, once at class initialization, a table that turns a ChannelInfo.PtzOperation constant's
 * ordinal into a small case number from 1 to 14. It covers fourteen constants, from up through
 * apertureReduce. A lookup reads the slot at the constant's ordinal, and any slot not assigned
 * here stays 0.
 */
package com.android.business.adapter.ptzexp;

import com.android.business.entity.ChannelInfo;

public class PtzAdapterImpl$1 {
    /**
     * Indexed by ordinal, so the enum must have at most 18 constants; a larger ordinal would throw
     * ArrayIndexOutOfBoundsException during the static block, which the catches below do not
     * handle. Example: zoomAdd's slot holds 9, apertureReduce's holds 14.
     */
    public static final int[] $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation;

    static {
        ChannelInfo.PtzOperation.values();
        $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation = new int[18];
        // Each assignment sits in its own try, so a constant absent from the loaded enum raises
        // NoSuchFieldError, which is swallowed. Only that slot stays at 0, and the remaining
        // assignments still run.
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.up.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.down.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.leftUp.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.leftDown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.rightUp.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.rightDown.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbers 9 to 11 go to the three add operations and 12 to 14 to the matching reduce
            // operations, in zoom, focus, aperture order.
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.zoomAdd.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.focusAdd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.apertureAdd.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.zoomReduce.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.focusReduce.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$android$business$entity$ChannelInfo$PtzOperation[ChannelInfo.PtzOperation.apertureReduce.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
    }
}
