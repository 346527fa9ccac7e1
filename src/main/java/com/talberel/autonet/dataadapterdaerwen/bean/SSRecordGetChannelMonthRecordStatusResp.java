/*
 * Response holder with success, code, errMsg and data.days. Example: days "0,1,0" means that only
 * the second day of the month has records.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Record status of one month: days holds one comma-separated entry per day, "1" for a day with
 * records.
 */
public class SSRecordGetChannelMonthRecordStatusResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public SSRecordGetChannelMonthRecordStatusResp() {
    }

    public static class DataBean {
        public String days;
    }
}
