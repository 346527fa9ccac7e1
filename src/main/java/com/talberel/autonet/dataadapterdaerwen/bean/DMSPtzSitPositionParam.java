/*
 * Carries a request built from client fields (type, MAC, push id), a project and a method name,
 * plus a nested data object with a channel id, three point values, an optional value, an extend
 * value and a magicId, all held as strings. Callers fill it through either constructor or the
 * setters. They then render it with getUrlEncodedParam for one field per line, or with toString
 * for brace-delimited text. Both read the same fields, neither changes state, and both expand the
 * nested DataBean through its own toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DMSPtzSitPositionParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public DMSPtzSitPositionParam() {
    }

    public DMSPtzSitPositionParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientMac() {
        return this.clientMac;
    }

    public String getClientPushId() {
        return this.clientPushId;
    }

    public String getClientType() {
        return this.clientType;
    }

    public DataBean getData() {
        return this.data;
    }

    public String getMethod() {
        return this.method;
    }

    public String getProject() {
        return this.project;
    }

    /**
     * Builds one key=value pair per line, each ending in a newline, in the fixed order clientType,
     * clientMac, clientPushId, project, method, data. Values go in as they are, with no escaping,
     * and data is expanded through DataBean.toString. For clientType "1" with every other field
     * null, the text begins clientType=1, then clientMac=null on the next line, and ends with
     * data=null and a final newline.
     */
    public String getUrlEncodedParam() {
        return new StringBuilder("clientType=").append(this.clientType).append("\nclientMac=").append(this.clientMac).append("\nclientPushId=").append(this.clientPushId).append("\nproject=").append(this.project).append("\nmethod=").append(this.method).append("\ndata=").append(this.data).append("\n").toString();
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setProject(String project) {
        this.project = project;
    }

    /**
     * Like getUrlEncodedParam, this appends data as an object, so a null data prints as
     * "null".
     */
    @Override
    public String toString() {
        return new StringBuilder("{clientType:").append(this.clientType).append(",clientMac:").append(this.clientMac).append(",clientPushId:").append(this.clientPushId).append(",project:").append(this.project).append(",method:").append(this.method).append(",data:").append(this.data).append("}").toString();
    }

    /**
     * The point values are strings, not numbers, so they print exactly as set, and this class does
     * no numeric parsing or range check on them.
     */
    public static class DataBean {

        public String optional;
        public String channelId;
        public String pointX;
        public String pointY;
        public String pointZ;
        public String extend;
        public String magicId;

        public DataBean() {
        }

        public DataBean(String optional, String channelId, String pointX, String pointY, String pointZ, String extend, String magicId) {
            this.optional = optional;
            this.channelId = channelId;
            this.pointX = pointX;
            this.pointY = pointY;
            this.pointZ = pointZ;
            this.extend = extend;
            this.magicId = magicId;
        }

        public String getChannelId() {
            return this.channelId;
        }

        public String getExtend() {
            return this.extend;
        }

        public String getMagicId() {
            return this.magicId;
        }

        public String getOptional() {
            return this.optional;
        }

        public String getPointX() {
            return this.pointX;
        }

        public String getPointY() {
            return this.pointY;
        }

        public String getPointZ() {
            return this.pointZ;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public void setMagicId(String magicId) {
            this.magicId = magicId;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setPointX(String pointX) {
            this.pointX = pointX;
        }

        public void setPointY(String pointY) {
            this.pointY = pointY;
        }

        public void setPointZ(String pointZ) {
            this.pointZ = pointZ;
        }

        @Override
        public String toString() {
            // Every field is a String appended as an object, so any of them may be null without
            // failing. The output keeps the order optional, channelId, pointX, pointY, pointZ,
            // extend, magicId, for example {optional:null,channelId:5,pointX:1,...}.
            return new StringBuilder("{optional:").append(this.optional).append(",channelId:").append(this.channelId).append(",pointX:").append(this.pointX).append(",pointY:").append(this.pointY).append(",pointZ:").append(this.pointZ).append(",extend:").append(this.extend).append(",magicId:").append(this.magicId).append("}").toString();
        }
    }
}
