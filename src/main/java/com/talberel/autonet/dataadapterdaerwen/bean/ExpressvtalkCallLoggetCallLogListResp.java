/*
 * Response holder for the call log: success, code and errMsg, then data.pageData with one entry
 * per call.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * 对讲-呼叫记录列表: one page of call log entries, every field a string.
 */
public class ExpressvtalkCallLoggetCallLogListResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<PageDataBean> pageData;

        public static class PageDataBean {
            public String callNumber;
            public String deviceName;
            public String callTime;
            /**
             * Durations and times arrive as strings, so any arithmetic on them needs parsing
             * first.
             */
            public String talkTime;
            public String formatTalkTime;
            public String callType;
            public String endState;
            public String id;
        }
    }
}
