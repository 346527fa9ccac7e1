/*
 * Response holder with success, code and errMsg, and data holding the tag's fields; data.code is
 * separate from the result code.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * One NFC tag: its code, id and name.
 */
public class JIPTasknfcDetailResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String code;
        public String id;
        public String name;
    }
}
