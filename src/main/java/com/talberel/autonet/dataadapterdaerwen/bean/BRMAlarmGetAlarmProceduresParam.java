/*
 * Holds the request for an alarm-procedure query: five client and routing strings plus a nested
 * DataBean with an alarm code and an optional extension string. getUrlEncodedParam turns it into
 * newline-separated key=value text, with the nested part written through DataBean.toString.
 * toString gives a brace-wrapped, unquoted form of the same fields. No field is validated, so
 * nulls pass through into both texts as the word null.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMAlarmGetAlarmProceduresParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMAlarmGetAlarmProceduresParam() {
    }

    public BRMAlarmGetAlarmProceduresParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * optional : 扩展数据
         * alarmCode : 告警编码
         */

        public String optional;
        public String alarmCode;

        public DataBean() {
        }

        public DataBean(String optional, String alarmCode) {
            this.optional = optional;
            this.alarmCode = alarmCode;
        }

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        @Override
        public String toString() {
            // Produces unquoted text inside braces. For example, optional "x" and alarmCode "A9"
            // give {optional:x,alarmCode:A9}.
            return "{" +
                    "optional:" + optional +
                    ",alarmCode:" + alarmCode +
                    '}';
        }
    }


    /**
     * Writes the six keys in a fixed order (clientType, clientMac, clientPushId, project, method,
     * data) with values appended raw and no percent-encoding. Reordering the appends reorders the
     * output lines.
     */
    public String getUrlEncodedParam() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("clientType").append("=").append(clientType).append('\n');
        stringBuilder.append("clientMac").append("=").append(clientMac).append('\n');
        stringBuilder.append("clientPushId").append("=").append(clientPushId).append('\n');
        stringBuilder.append("project").append("=").append(project).append('\n');
        stringBuilder.append("method").append("=").append(method).append('\n');

        // The data line is written through DataBean.toString, so it reads
        // data={optional:...,alarmCode:...}. A null data gives data=null, because append(Object)
        // routes through String.valueOf.
        stringBuilder.append("data").append("=").append(data).append('\n');


        // The result always has six lines, each ending in '\n', the data line included.
        return stringBuilder.toString();
    }

    /**
     * A null data prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "clientType:" + clientType +
                ",clientMac:" + clientMac +
                ",clientPushId:" + clientPushId +
                ",project:" + project +
                ",method:" + method +
                ",data:" + data +
                '}';
    }
}
