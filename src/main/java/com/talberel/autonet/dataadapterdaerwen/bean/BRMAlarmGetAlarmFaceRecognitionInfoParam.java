/*
 * Holds the request for a face-recognition alarm info query: five client and routing strings plus
 * a nested DataBean with an alarm code and an optional extension string. getUrlEncodedParam and
 * toString both turn the object into text. getUrlEncodedParam writes one key=value pair per line,
 * and the data line is rendered through DataBean.toString, so the nested values appear as one
 * brace-wrapped pair rather than as separate keys. Fields are public and the setters do no
 * checking, so any field may be null.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMAlarmGetAlarmFaceRecognitionInfoParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMAlarmGetAlarmFaceRecognitionInfoParam() {
    }

    public BRMAlarmGetAlarmFaceRecognitionInfoParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
            // Prints the pair unquoted inside braces. For example, optional null and alarmCode
            // "A1" give {optional:null,alarmCode:A1}, which is exactly the text that follows data=
            // in getUrlEncodedParam.
            return "{" +
                    "optional:" + optional +
                    ",alarmCode:" + alarmCode +
                    '}';
        }
    }


    /**
     * Appends values as they are, without percent-encoding, one key=value per line in a fixed
     * order: clientType, clientMac, clientPushId, project, method, data. For example, clientType
     * "phone", with every other top-level field null and data holding alarmCode "A1", yields
     * clientType=phone, then clientMac=null, and so on through method=null, ending with
     * data={optional:null,alarmCode:A1}.
     */
    public String getUrlEncodedParam() {

        StringBuilder stringBuilder = new StringBuilder();
        // A null String field appends the text null, as in clientMac=null, because
        // StringBuilder.append(String) writes "null" for a null argument.
        stringBuilder.append("clientType").append("=").append(clientType).append('\n');
        stringBuilder.append("clientMac").append("=").append(clientMac).append('\n');
        stringBuilder.append("clientPushId").append("=").append(clientPushId).append('\n');
        stringBuilder.append("project").append("=").append(project).append('\n');
        stringBuilder.append("method").append("=").append(method).append('\n');

        // append(Object) goes through String.valueOf, so a null data yields data=null here, as it
        // does in toString.
        stringBuilder.append("data").append("=").append(data).append('\n');


        // The result always has six lines, each ending in '\n', the last line included.
        return stringBuilder.toString();
    }

    /**
     * A null data prints as null. String values print unquoted.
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
