/*
 * Response holder with success, code, errMsg and data.personId as text, where data is a separate
 * holder with that single field.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * The user of a user code; only the person id is read.
 */
public class JIPTaskgetUserIdResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String personId;
    }
}
