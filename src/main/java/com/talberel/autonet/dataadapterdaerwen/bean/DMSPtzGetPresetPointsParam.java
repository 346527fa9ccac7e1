/*
 * Request holder for reading one channel's preset points; channelId in the data part selects the
 * channel. Fields are public and may be filled directly or through the full constructors.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope: client identity fields, a project and method name, and a DataBean whose
 * optional field repeats the URI. Every value is a string and none is checked here.
 */
public class DMSPtzGetPresetPointsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzGetPresetPointsParam() {
    }

    public DMSPtzGetPresetPointsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        /**
         * Names the channel whose presets are listed, sent as text.
         */
        public String channelId;

        public DataBean() {
        }

        /**
         * Argument order matches field order: optional, then channelId.
         */
        public DataBean(String optional, String channelId) {
            this.optional = optional;
            this.channelId = channelId;
        }
    }
}
