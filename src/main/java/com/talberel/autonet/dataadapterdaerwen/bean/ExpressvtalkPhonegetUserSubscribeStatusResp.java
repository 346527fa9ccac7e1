/*
 * Response holder with an integer code, desc text and data.subscribeStatus as a string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class ExpressvtalkPhonegetUserSubscribeStatusResp {
    public int code;
    public String desc;
    public DataBean data;

    public ExpressvtalkPhonegetUserSubscribeStatusResp() {
    }

    public static class DataBean {
        public String subscribeStatus;
    }
}
