/*
 * Request holder for a preset point operation on one channel. data names the channel, the
 * operation type, the preset's code and name, a start and end time, and a magicId. All values are
 * strings, so codes and times travel as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope: client identity fields, a project and method name, and a DataBean whose
 * optional field repeats the URI. Every value is a string and none is checked here.
 */
public class DMSPtzOperatePresetPointParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzOperatePresetPointParam() {
    }

    public DMSPtzOperatePresetPointParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        public String operateType;
        /**
         * Text, like presetPointCode in the preset list response, so a listed code can be passed
         * back as it is.
         */
        public String presetPointCode;
        public String presetPointName;
        public String startTime;
        public String endTime;
        public String magicId;

        public DataBean() {
        }

        /**
         * Takes eight strings in the order optional, channelId, operateType, presetPointCode,
         * presetPointName, startTime, endTime, magicId. The compiler cannot catch a swapped pair,
         * so keep this order.
         */
        public DataBean(String optional, String channelId, String operateType, String presetPointCode, String presetPointName, String startTime, String endTime, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.operateType = operateType;
            this.presetPointCode = presetPointCode;
            this.presetPointName = presetPointName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.magicId = magicId;
        }
    }
}
