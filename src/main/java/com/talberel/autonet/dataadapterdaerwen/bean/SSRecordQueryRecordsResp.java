/*
 * Holds a reply to a record query: a success flag, a code string, an error message and a nested
 * DataBean wrapping a list of RecordsBean entries, each with thirteen string fields. Constructors
 * and setters store values as given with no checks. The outer toString embeds data's text, and
 * data's toString calls listToString, which builds a bracketed, comma-separated sequence element
 * by element through StringHelper2. A null list and an empty list both render as [].
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class SSRecordQueryRecordsResp {
    /**
     * This is a primitive boolean, so a response built with the no-arg constructor reads false
     * until set. getSuccess returns it as is.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Leaves success false and every reference null.
     */
    public SSRecordQueryRecordsResp() {
    }

    /**
     * code and errMsg are both String, so swapping them in a call compiles unnoticed.
     */
    public SSRecordQueryRecordsResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public String getCode() {
        return this.code;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is appended as an object, so a response whose data is null prints it as
        // null when logged.
        return StringHelper2.newStringBuilder("{success:").append(success)
                .append(",code:").append(code)
                .append(",errMsg:").append(errMsg)
                .append(",data:").append(data)
                .append("}")
                .toString();
    }

    public static class DataBean {
        /**
         * The field is declared with element type RecordsBean, but the constructor and setRecords
         * accept a raw List, so the element type is not checked when the list is stored. A
         * mismatched element surfaces as a ClassCastException only when a caller reads it as
         * RecordsBean.
         */
        public List<RecordsBean> records;

        public DataBean() {
        }

        public DataBean(List records) {
            this.records = records;
        }

        /**
         * Works only on its argument, not on this.records, so it can render any list. With records
         * null or empty, toString yields {records:[]}.
         */
        public String listToString(List list) {
            // Null and empty lists share this early return, so the rendered text alone cannot tell
            // them apart.
            if (list == null || list.size() == 0) {
                return "[]";
            }

            StringBuffer sb = StringHelper2.newStringBuffer("[");
            // The loop header never advances the iterator. It relies on StringHelper2.appendNextElement
            // to consume one element per pass, or the loop would not end.
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                StringHelper2.appendNextElement(iterator, sb, ",");
            }
            // Replaces everything from one character before the end with "]". This ties the
            // result to exactly what appendNextElement leaves after the last element, so change both
            // together.
            return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
        }

        public List<RecordsBean> getRecords() {
            return this.records;
        }

        /**
         * Stores the list reference as passed, so later changes the caller makes to that list show
         * up in getRecords and toString.
         */
        public void setRecords(List records) {
            this.records = records;
        }

        /**
         * Wraps the rendered list as {records:...}. The list text comes from listToString, so its
         * null and empty handling applies here.
         */
        @Override
        public String toString() {
            return StringHelper2.newStringBuilder("{records:").append(listToString(records))
                    .append("}")
                    .toString();
        }

        /**
         * Describes one record with thirteen string fields. fileLength and the ids stay text, so
         * any numeric use needs parsing by the caller.
         */
        public static class RecordsBean {
            public String channelId;
            public String recordSource;
            public String recordType;
            public String startTime;
            public String endTime;
            public String recordName;
            public String fileLength;
            public String planId;
            public String ssId;
            public String diskId;
            public String streamId;
            public String forgotten;
            public String streamType;

            public RecordsBean() {
            }

            /**
             * Takes thirteen positional String arguments in declaration order. Because they all
             * share one type, a misordered call compiles and stores values under the wrong names.
             */
            public RecordsBean(String channelId, String recordSource, String recordType, String startTime, String endTime, String recordName, String fileLength, String planId, String ssId, String diskId, String streamId, String forgotten, String streamType) {
                this.channelId = channelId;
                this.recordSource = recordSource;
                this.recordType = recordType;
                this.startTime = startTime;
                this.endTime = endTime;
                this.recordName = recordName;
                this.fileLength = fileLength;
                this.planId = planId;
                this.ssId = ssId;
                this.diskId = diskId;
                this.streamId = streamId;
                this.forgotten = forgotten;
                this.streamType = streamType;
            }

            public String getChannelId() {
                return this.channelId;
            }

            public String getRecordSource() {
                return this.recordSource;
            }

            public String getRecordType() {
                return this.recordType;
            }

            public String getStartTime() {
                return this.startTime;
            }

            public String getEndTime() {
                return this.endTime;
            }

            public String getRecordName() {
                return this.recordName;
            }

            public String getFileLength() {
                return this.fileLength;
            }

            public String getPlanId() {
                return this.planId;
            }

            public String getSsId() {
                return this.ssId;
            }

            public String getDiskId() {
                return this.diskId;
            }

            public String getStreamId() {
                return this.streamId;
            }

            public String getForgotten() {
                return this.forgotten;
            }

            public String getStreamType() {
                return this.streamType;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setRecordSource(String recordSource) {
                this.recordSource = recordSource;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setRecordName(String recordName) {
                this.recordName = recordName;
            }

            public void setFileLength(String fileLength) {
                this.fileLength = fileLength;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setSsId(String ssId) {
                this.ssId = ssId;
            }

            public void setDiskId(String diskId) {
                this.diskId = diskId;
            }

            public void setStreamId(String streamId) {
                this.streamId = streamId;
            }

            public void setForgotten(String forgotten) {
                this.forgotten = forgotten;
            }

            public void setStreamType(String streamType) {
                this.streamType = streamType;
            }

            /**
             * Lists the fields in declaration order. streamType and the closing brace go with the
             * open builder to StringHelper2.appendTwoStrings, whose result is returned.
             */
            @Override
            public String toString() {
                return StringHelper2.appendTwoStrings(
                        StringHelper2.newStringBuilder("{channelId:").append(channelId)
                                .append(",recordSource:").append(recordSource)
                                .append(",recordType:").append(recordType)
                                .append(",startTime:").append(startTime)
                                .append(",endTime:").append(endTime)
                                .append(",recordName:").append(recordName)
                                .append(",fileLength:").append(fileLength)
                                .append(",planId:").append(planId)
                                .append(",ssId:").append(ssId)
                                .append(",diskId:").append(diskId)
                                .append(",streamId:").append(streamId)
                                .append(",forgotten:").append(forgotten)
                                .append(",streamType:"),
                        streamType,
                        "}");
            }
        }
    }
}
