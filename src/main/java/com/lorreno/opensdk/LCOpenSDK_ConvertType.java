/*
 * Immutable holder of one converter format number, fixed at construction and returned unchecked by
 * getConvertType.
 */
package com.lorreno.opensdk;

/**
 * Target format of a conversion, as the engine's converter numbers it.
 */
public class LCOpenSDK_ConvertType {
    private final int convertType;

    public LCOpenSDK_ConvertType(int convertType) {
        this.convertType = convertType;
    }

    public int getConvertType() {
        return convertType;
    }
}
