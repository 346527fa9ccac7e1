/*
 * Response holder with an integer code and desc, and data holding the list of channels, each
 * identified by id and name and placed by two double coordinates.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Channels placed on a map, each at gpsX (longitude or x) and gpsY (latitude or y).
 */
public class BRMMapGetAllGisChannelsResp {
    public int code;
    public String desc;
    public DataBean data;

    public BRMMapGetAllGisChannelsResp() {
    }

    public static class DataBean {
        public List<ChannelsBean> channels;

        public static class ChannelsBean {
            public String channelId;
            public String channelName;
            public double gpsX;
            public double gpsY;
        }
    }
}
