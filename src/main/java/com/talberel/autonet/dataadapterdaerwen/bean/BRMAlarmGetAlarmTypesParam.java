/*
 * Gathers five request strings (clientType, clientMac, clientPushId, project, method) and a nested
 * DataBean holding optional and locale strings. Callers fill it through the constructor or the
 * setters. getUrlEncodedParam and toString then render the same values in two text forms,
 * newline-ended key=value lines and a brace-wrapped key:value list, and both embed DataBean
 * through its toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 获取告警类别及分组
 */
public class BRMAlarmGetAlarmTypesParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMAlarmGetAlarmTypesParam() {
    }

    public BRMAlarmGetAlarmTypesParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientMac() {
        return clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public String getClientType() {
        return clientType;
    }

    public DataBean getData() {
        return data;
    }

    public String getMethod() {
        return method;
    }

    public String getProject() {
        return project;
    }

    /**
     * Each pair is concatenated as it stands and ends with "\n", the last one included. A null
     * field shows as the word null, so with data unset the text ends "data=null\n", and with only
     * locale zh set it ends "data={optional:null,locale:zh}\n".
     */
    public String getUrlEncodedParam(){
        String args = "clientType=" + clientType + "\n" +
                "clientMac=" + clientMac + "\n" +
                "clientPushId=" + clientPushId + "\n" +
                "project=" + project + "\n" +
                "method=" + method + "\n" +
                "data=" + data + "\n";
        return args;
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

    @Override
    public String toString() {
        // Like getUrlEncodedParam, this appends data as an object, so a null data prints as
        // null.
        return "{" +
                "clientType:" + clientType +
                ",clientMac:" + clientMac +
                ",clientPushId:" + clientPushId +
                ",project:" + project +
                ",method:" + method +
                ",data:" + data +
                "}";
    }

    /**
     * Payload placed under data; either field may be left unset, and an unset one prints as null
     * in both text forms.
     */
    public static class DataBean {

        public String optional;
        public String locale;

        public DataBean() {
        }

        /**
         * Takes optional first and locale second; both are String, so swapped arguments still
         * compile.
         */
        public DataBean(String optional, String locale) {
            this.optional = optional;
            this.locale = locale;
        }

        public String getLocale() {
            return locale;
        }

        public String getOptional() {
            return optional;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        @Override
        public String toString() {
            return "{" +
                    "optional:" + optional +
                    ",locale:" + locale +
                    "}";
        }
    }
}
