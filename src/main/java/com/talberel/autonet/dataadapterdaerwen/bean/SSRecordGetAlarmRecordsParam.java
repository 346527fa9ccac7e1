/*
 * Holds a request made of five client and routing strings plus a nested DataBean with two more
 * strings. getUrlEncodedParam flattens the top level into newline-separated key=value lines. The
 * nested DataBean goes onto its data line through its toString, so that line holds brace-wrapped
 * text rather than further key=value lines. toString renders the same content as one brace-wrapped
 * block. No field is validated or required by the code here.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class SSRecordGetAlarmRecordsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    /**
     * Null unless set; both renderings then print null for it.
     */
    public DataBean data;

    public SSRecordGetAlarmRecordsParam() {
    }

    /**
     * Six parameters, the first five all String, so they must be passed in the order clientType,
     * clientMac, clientPushId, project, method; a swap still compiles.
     */
    public SSRecordGetAlarmRecordsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
     * Example: clientType a, method m, data with optional x and alarmCode y, and the rest null
     * gives clientType=a, clientMac=null, clientPushId=null, project=null, method=m,
     * data={optional:x,alarmCode:y}, each on its own line ending with a newline.
     */
    public String getUrlEncodedParam() {
        return new StringBuilder("")
                .append("clientType=")
                .append(clientType)
                .append("\nclientMac=")
                .append(clientMac)
                .append("\nclientPushId=")
                .append(clientPushId)
                .append("\nproject=")
                .append(project)
                .append("\nmethod=")
                .append(method)
                .append("\ndata=")
                .append(data)
                .append("\n")
                .toString();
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
        return "{" +
                "clientType:" +
                clientType +
                "," +
                "clientMac:" +
                clientMac +
                "," +
                "clientPushId:" +
                clientPushId +
                "," +
                "project:" +
                project +
                "," +
                "method:" +
                method +
                "," +
                "data:" +
                data +
                "}";
    }

    /**
     * Just two string fields. Both default to null and are printed as null when unset.
     */
    public static class DataBean {
        public String optional;
        public String alarmCode;

        public DataBean() {
        }

        public DataBean(String optional, String alarmCode) {
            this.optional = optional;
            this.alarmCode = alarmCode;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public String getOptional() {
            return optional;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        @Override
        public String toString() {
            return "{" +
                    "optional:" +
                    optional +
                    "," +
                    "alarmCode:" +
                    alarmCode +
                    "}";
        }
    }
}
