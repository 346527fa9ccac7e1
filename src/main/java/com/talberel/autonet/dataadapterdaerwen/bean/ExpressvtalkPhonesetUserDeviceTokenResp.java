/*
 * Result holder with an integer code and desc text, and no data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class ExpressvtalkPhonesetUserDeviceTokenResp {
    public int code;
    public String desc;

    public ExpressvtalkPhonesetUserDeviceTokenResp() {
    }
}
