/*
 * Response holder with an integer code, desc text and a data part whose count is the number of
 * channels found.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Number of channels placed in a region.
 */
public class BRMMapGetAllChannelsCountResp {
    public int code;
    public String desc;
    public DataBean data;

    public BRMMapGetAllChannelsCountResp() {
    }

    public static class DataBean {
        public int count;
    }
}
