/*
 * Result holder with an integer code and desc, and no data part.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class ExpressvtalkPhonesetUserSubscribeStatusResp {
    public int code;
    public String desc;

    public ExpressvtalkPhonesetUserSubscribeStatusResp() {
    }
}
