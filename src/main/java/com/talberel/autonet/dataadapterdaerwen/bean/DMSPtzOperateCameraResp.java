/*
 * Result only: a boolean success, with code and errMsg as text and no data part.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Response to a camera (zoom, focus, aperture) operation.
 */
public class DMSPtzOperateCameraResp {
    public boolean success;
    public String code;
    public String errMsg;

    public DMSPtzOperateCameraResp() {
    }
}
