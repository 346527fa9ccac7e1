/*
 * success and pushStatus are both text, so each is compared with the string "true" rather than
 * tested as a boolean.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Alarm push subscription of a domain: pushStatus is "true" when alarms are pushed.
 */
public class EVOLINKAGESubscribeOrderResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public EVOLINKAGESubscribeOrderResp() {
    }

    public static class DataBean {
        public String pushStatus;
    }
}
