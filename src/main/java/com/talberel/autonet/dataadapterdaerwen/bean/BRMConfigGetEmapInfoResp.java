/*
 * Response holder with an integer code and desc, plus a data part whose addr field carries the map
 * server address.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Map server address as "host:port".
 */
public class BRMConfigGetEmapInfoResp {
    public int code;
    public String desc;
    public DataBean data;

    public BRMConfigGetEmapInfoResp() {
    }

    public static class DataBean {
        public String addr;
    }
}
