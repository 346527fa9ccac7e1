/*
 * Request holder for moving a channel's PTZ in a direction. data carries the channel, the command,
 * the direction, separate X and Y steps, extend and magicId. Every value is text, so numbers must
 * be turned into strings before they are passed.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope: client identity fields, a project and method name, and a DataBean whose
 * optional field repeats the URI. Every value is a string and none is checked here.
 */
public class DMSPtzOperateDirectParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzOperateDirectParam() {
    }

    public DMSPtzOperateDirectParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        public String command;
        public String direct;
        public String stepX;
        public String stepY;
        public String extend;
        public String magicId;

        public DataBean() {
        }

        /**
         * Argument order is optional, channelId, command, direct, stepX, stepY, extend, magicId.
         * Unlike the camera request, there is no operateType and the step is split into X and Y.
         */
        public DataBean(String optional, String channelId, String command, String direct, String stepX, String stepY, String extend, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.command = command;
            this.direct = direct;
            this.stepX = stepX;
            this.stepY = stepY;
            this.extend = extend;
            this.magicId = magicId;
        }
    }
}
