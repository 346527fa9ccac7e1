/*
 * Result holder: a boolean success with a text code and errMsg, and no data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Response to an MQ subscription.
 */
public class EVOECMSubscribMQInfoResp {
    public boolean success;
    public String code;
    public String errMsg;

    public EVOECMSubscribMQInfoResp() {
    }
}
