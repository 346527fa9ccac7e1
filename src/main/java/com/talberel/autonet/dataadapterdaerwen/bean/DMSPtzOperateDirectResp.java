/*
 * Result only: a boolean success plus a text code and errMsg, with no data part.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Response to a direction operation.
 */
public class DMSPtzOperateDirectResp {
    public boolean success;
    public String code;
    public String errMsg;

    public DMSPtzOperateDirectResp() {
    }
}
