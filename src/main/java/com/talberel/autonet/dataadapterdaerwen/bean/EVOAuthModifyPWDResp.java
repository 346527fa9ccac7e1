/*
 * Here success is a String, not a boolean, so it must be compared as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Response to a password change; success is read as the text "true".
 */
public class EVOAuthModifyPWDResp {
    public String success;
    public String code;
    public String errMsg;

    public EVOAuthModifyPWDResp() {
    }
}
