/*
 * Request holder for looking up where one channel sits on a map. It carries the usual five
 * envelope strings, and data holds the URI and the channelId to look up. Nothing is checked.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope for the map position of one channel.
 */
public class BRMMapGetGisChannelParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMMapGetGisChannelParam() {
    }

    public BRMMapGetGisChannelParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String channelId;

        public DataBean() {
        }

        /**
         * optional comes first, then the channel id; both are strings, so a swapped call compiles.
         */
        public DataBean(String optional, String channelId) {
            this.optional = optional;
            this.channelId = channelId;
        }
    }
}
