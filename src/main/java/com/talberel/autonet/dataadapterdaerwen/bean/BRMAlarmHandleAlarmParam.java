/*
 * Bundles the clientType, clientMac, clientPushId, project and method strings with a DataBean
 * describing one handling action: the alarm code, who handled it, status, message, mail receivers
 * and a comment. Values arrive through the constructors or setters, and nothing checks them.
 * getUrlEncodedParam and toString both read the outer fields and embed DataBean via its toString,
 * which turns the mailReceivers list into text with listToString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * 手动处理告警
 */
public class BRMAlarmHandleAlarmParam {

    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMAlarmHandleAlarmParam() {
    }

    public BRMAlarmHandleAlarmParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
     * Writes six key=value lines, each closed by "\n". Fields are concatenated as they stand, so a
     * null becomes the text null, and the data line carries DataBean's whole brace form, e.g.
     * "data={optional:null,alarmCode:A1,...}\n".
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
        // A null data prints as null; the string fields may be null too.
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
     * Describes the handling action. Only mailReceivers is a list, and it is the one field printed
     * through listToString rather than by plain concatenation.
     */
    public static class DataBean {

        public String optional;
        public String alarmCode;
        public String handleUser;
        public String handleStatus;
        public String handleMessage;
        /**
         * Receivers as strings; a null list and an empty list both print as [].
         */
        public List<String> mailReceivers;
        public String comment;

        public DataBean() {
        }

        /**
         * mailReceivers arrives as a raw List, so its element type is not checked when compiling,
         * and the list is kept by reference, not copied.
         */
        public DataBean(String optional, String alarmCode, String handleUser, String handleStatus, String handleMessage, List mailReceivers, String comment) {
            this.optional = optional;
            this.alarmCode = alarmCode;
            this.handleUser = handleUser;
            this.handleStatus = handleStatus;
            this.handleMessage = handleMessage;
            this.mailReceivers = mailReceivers;
            this.comment = comment;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public String getComment() {
            return comment;
        }

        public String getHandleMessage() {
            return handleMessage;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public String getHandleUser() {
            return handleUser;
        }

        public List<String> getMailReceivers() {
            return mailReceivers;
        }

        public String getOptional() {
            return optional;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setHandleMessage(String handleMessage) {
            this.handleMessage = handleMessage;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setHandleUser(String handleUser) {
            this.handleUser = handleUser;
        }

        public void setMailReceivers(List mailReceivers) {
            this.mailReceivers = mailReceivers;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        /**
         * Output order matches declaration order, with optional first and comment last.
         */
        @Override
        public String toString() {
            return "{" +
                    "optional:" + optional +
                    ",alarmCode:" + alarmCode +
                    ",handleUser:" + handleUser +
                    ",handleStatus:" + handleStatus +
                    ",handleMessage:" + handleMessage +
                    ",mailReceivers:" + listToString(mailReceivers) +
                    ",comment:" + comment +
                    "}";
        }

        /**
         * Two receivers x and y give "[x," then "[x,y," and finally "[x,y]" once the trailing
         * comma is replaced. A null or empty list returns "[]" directly, which keeps the replace
         * from turning a bare "[" into "]".
         */
        public String listToString(List list){
            if(list == null || list.size() == 0){
                return "[]";
            }
            StringBuffer bf = new StringBuffer("[");
            Iterator it = list.iterator();
            while(it.hasNext()){
                bf.append(it.next() + ",");
            }
            String result = bf.replace(bf.length() - 1,bf.length(),"]").toString();//去掉最后的","
            return result;
        }
    }
}
