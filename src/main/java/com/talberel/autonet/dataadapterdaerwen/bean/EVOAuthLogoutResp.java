/*
 * Result holder: a boolean success with a text code and errMsg.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Response to a logout.
 */
public class EVOAuthLogoutResp {
    public boolean success;
    public String code;
    public String errMsg;

    public EVOAuthLogoutResp() {
    }
}
