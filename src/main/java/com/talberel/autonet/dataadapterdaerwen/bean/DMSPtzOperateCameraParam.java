/*
 * Request holder for a camera operation on one channel. data carries the channel, the operation
 * type and command, the direction, step and extend values, and a magicId. All of these are
 * strings, so numeric values must be formatted before they are passed.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope: client identity fields, a project and method name, and a DataBean whose
 * optional field repeats the URI. Every value is a string and none is checked here.
 */
public class DMSPtzOperateCameraParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzOperateCameraParam() {
    }

    public DMSPtzOperateCameraParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        public String command;
        public String direct;
        public String step;
        public String extend;
        public String magicId;

        public DataBean() {
        }

        /**
         * Takes eight strings in a fixed order: optional, channelId, operateType, command, direct,
         * step, extend, magicId. A swapped pair still compiles, so callers must keep this order.
         */
        public DataBean(String optional, String channelId, String operateType, String command, String direct, String step, String extend, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.operateType = operateType;
            this.command = command;
            this.direct = direct;
            this.step = step;
            this.extend = extend;
            this.magicId = magicId;
        }
    }
}
