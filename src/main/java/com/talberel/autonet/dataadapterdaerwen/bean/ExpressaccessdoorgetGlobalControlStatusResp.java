/*
 * Response holder whose data.status carries the global control state as text, beside success, code
 * and errMsg.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 全局门控制状态
 */
public class ExpressaccessdoorgetGlobalControlStatusResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String status;
    }
}
