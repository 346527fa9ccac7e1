/*
 * success and code are both strings here, so the refresh test compares text, not a boolean and an
 * int.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Response to a heartbeat: success "false" with code 27001007 asks for a token refresh.
 */
public class EVOBRMHeartbeatResp {
    public String success;
    public String code;
    public String errMsg;

    public EVOBRMHeartbeatResp() {
    }
}
