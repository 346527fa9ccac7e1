/*
 * Holds a record query request: five top-level strings plus a nested DataBean of eleven strings
 * covering channel, time range, record source and type, card, disk path, stream type and index
 * bounds. Every value is text, stored as given by the constructors and setters with no parsing or
 * checks. getUrlEncodedParam renders the top-level fields as newline-separated name=value lines,
 * and toString renders them as a brace-delimited list. In both forms, data is embedded as one
 * value built from DataBean's own toString.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class SSRecordQueryRecordsParam {
    /**
     * These fields are public, so callers can set them directly. Nothing validates or trims them
     * before rendering.
     */
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    /**
     * Leaves data null, and toString then prints it as null.
     */
    public SSRecordQueryRecordsParam() {
    }

    /**
     * The arguments are positional and the first five share the String type, so a misordered call
     * compiles and stores values under the wrong names.
     */
    public SSRecordQueryRecordsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getClientMac() {
        return this.clientMac;
    }

    public String getClientPushId() {
        return this.clientPushId;
    }

    public String getProject() {
        return this.project;
    }

    public String getMethod() {
        return this.method;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Renders one name=value line per top-level field in declaration order, with a trailing
     * newline after the last. For project "P" and method "M", the middle reads
     * "project=P\nmethod=M\n". No value is percent-encoded, and data stays a single value.
     */
    public String getUrlEncodedParam() {
        return StringHelper2.newStringBuilder("clientType=").append(clientType)
                .append("\nclientMac=").append(clientMac)
                .append("\nclientPushId=").append(clientPushId)
                .append("\nproject=").append(project)
                .append("\nmethod=").append(method)
                .append("\ndata=").append(data)
                .append("\n")
                .toString();
    }

    /**
     * This is the brace-delimited form of getUrlEncodedParam, with the same six fields in the same
     * order.
     */
    @Override
    public String toString() {
        // A null data prints as null, because data is passed to append as an object.
        return StringHelper2.newStringBuilder("{clientType:").append(clientType)
                .append(",clientMac:").append(clientMac)
                .append(",clientPushId:").append(clientPushId)
                .append(",project:").append(project)
                .append(",method:").append(method)
                .append(",data:").append(data)
                .append("}")
                .toString();
    }

    /**
     * Holds eleven string fields, including times and index bounds kept as text. Nothing here
     * parses or range-checks them, so the caller must supply whatever format the receiver expects.
     */
    public static class DataBean {
        public String optional;
        public String channelId;
        /**
         * Start and end times are plain strings, and no ordering between them is enforced here.
         */
        public String startTime;
        public String endTime;
        public String recordSource;
        public String recordType;
        public String cardNo;
        public String diskPath;
        public String streamType;
        /**
         * Index bounds are strings like the other fields, so numeric values must be turned into
         * text before they are set.
         */
        public String startIndex;
        public String endIndex;

        public DataBean() {
        }

        /**
         * Takes eleven positional String arguments in the order optional, channelId, startTime,
         * endTime, recordSource, recordType, cardNo, diskPath, streamType, startIndex, endIndex,
         * and a swap compiles silently. This order differs from
         * SSRecordGetChannelMonthRecordStatusParam.DataBean, whose constructor takes recordSource
         * second.
         */
        public DataBean(String optional, String channelId, String startTime, String endTime, String recordSource, String recordType, String cardNo, String diskPath, String streamType, String startIndex, String endIndex) {
            this.optional = optional;
            this.channelId = channelId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.recordSource = recordSource;
            this.recordType = recordType;
            this.cardNo = cardNo;
            this.diskPath = diskPath;
            this.streamType = streamType;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        public String getOptional() {
            return this.optional;
        }

        public String getChannelId() {
            return this.channelId;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getRecordSource() {
            return this.recordSource;
        }

        public String getRecordType() {
            return this.recordType;
        }

        public String getCardNo() {
            return this.cardNo;
        }

        public String getDiskPath() {
            return this.diskPath;
        }

        public String getStreamType() {
            return this.streamType;
        }

        public String getStartIndex() {
            return this.startIndex;
        }

        public String getEndIndex() {
            return this.endIndex;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setRecordSource(String recordSource) {
            this.recordSource = recordSource;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setDiskPath(String diskPath) {
            this.diskPath = diskPath;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }

        public void setEndIndex(String endIndex) {
            this.endIndex = endIndex;
        }

        /**
         * Lists the fields in constructor order. endIndex and the closing brace are passed with
         * the open builder to StringHelper2.appendTwoStrings, whose result is returned.
         */
        @Override
        public String toString() {
            return StringHelper2.appendTwoStrings(
                    StringHelper2.newStringBuilder("{optional:").append(optional)
                            .append(",channelId:").append(channelId)
                            .append(",startTime:").append(startTime)
                            .append(",endTime:").append(endTime)
                            .append(",recordSource:").append(recordSource)
                            .append(",recordType:").append(recordType)
                            .append(",cardNo:").append(cardNo)
                            .append(",diskPath:").append(diskPath)
                            .append(",streamType:").append(streamType)
                            .append(",startIndex:").append(startIndex)
                            .append(",endIndex:"),
                    endIndex,
                    "}");
        }
    }
}
