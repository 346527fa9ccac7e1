/*
 * Models a response envelope whose data holds a list of RecordsBean entries, each a flat set of
 * twelve string fields. The envelope's toString calls DataBean's, which joins the records through
 * listToString, so printing the envelope prints every record. Every record field, times and
 * lengths included, is held as a String and is not parsed in this code. Fields are public and are
 * also exposed by getters and setters.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

public class SSRecordGetAlarmRecordsResp {
    /**
     * Primitive boolean, false until set when the no-arg constructor is used.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public SSRecordGetAlarmRecordsResp() {
    }

    /**
     * Assigns the four parts as given, with no consistency check between them.
     */
    public SSRecordGetAlarmRecordsResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // A null data prints as null; otherwise DataBean's toString supplies the bracketed record
        // list.
        return "{" +
                "success:" +
                success +
                "," +
                "code:" +
                code +
                "," +
                "errMsg:" +
                errMsg +
                "," +
                "data:" +
                data +
                "}";
    }

    /**
     * The data part carries only the record list.
     */
    public static class DataBean {
        public List<RecordsBean> records;

        public DataBean() {
        }

        /**
         * Raw List stored by reference; elements are not checked to be RecordsBean.
         */
        public DataBean(List records) {
            this.records = records;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Brackets and comma-joins element toString values, returning [] for a null or empty list.
         */
        public String listToString(List list) {
            // This return prevents the final replace from overwriting the opening [ when no
            // element was appended.
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer("[");
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                Object o = iterator.next();
                // Every element is followed by a comma. toString is called on each one, so the
                // list must not contain nulls.
                sb.append(o.toString()).append(",");
            }
            // Replaces the final comma with ]. Example: records R1, R2 and R3 build [R1,R2,R3,
            // which ends as [R1,R2,R3].
            return sb.replace(sb.length() - 1, sb.length(), "]").toString();
        }

        /**
         * Raw List setter; any list is accepted and later read as List<RecordsBean>.
         */
        public void setRecords(List records) {
            this.records = records;
        }

        @Override
        public String toString() {
            // A null records list prints records:[] because listToString handles null.
            return "{" +
                    "records:" +
                    listToString(records) +
                    "}";
        }

        /**
         * One record with twelve string fields and no derived values; every field starts null with
         * the no-arg constructor.
         */
        public static class RecordsBean {
            public String channelId;
            public String recordSource;
            public String recordType;
            public String startTime;
            public String endTime;
            public String recordName;
            /**
             * Kept as a String, so any arithmetic needs the caller to parse it. A null or
             * non-numeric value passes through unchanged.
             */
            public String fileLength;
            public String planId;
            public String ssId;
            public String diskId;
            public String streamId;
            public String forgotten;

            public RecordsBean() {
            }

            /**
             * Twelve String parameters in a row, so the compiler cannot catch two swapped
             * arguments. The order channelId, recordSource, recordType, startTime, endTime,
             * recordName, fileLength, planId, ssId, diskId, streamId, forgotten must be followed.
             */
            public RecordsBean(String channelId, String recordSource, String recordType, String startTime, String endTime, String recordName, String fileLength, String planId, String ssId, String diskId, String streamId, String forgotten) {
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
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDiskId() {
                return diskId;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getFileLength() {
                return fileLength;
            }

            public String getForgotten() {
                return forgotten;
            }

            public String getPlanId() {
                return planId;
            }

            public String getRecordName() {
                return recordName;
            }

            public String getRecordSource() {
                return recordSource;
            }

            public String getRecordType() {
                return recordType;
            }

            public String getSsId() {
                return ssId;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStreamId() {
                return streamId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDiskId(String diskId) {
                this.diskId = diskId;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFileLength(String fileLength) {
                this.fileLength = fileLength;
            }

            public void setForgotten(String forgotten) {
                this.forgotten = forgotten;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setRecordName(String recordName) {
                this.recordName = recordName;
            }

            public void setRecordSource(String recordSource) {
                this.recordSource = recordSource;
            }

            public void setRecordType(String recordType) {
                this.recordType = recordType;
            }

            public void setSsId(String ssId) {
                this.ssId = ssId;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStreamId(String streamId) {
                this.streamId = streamId;
            }

            @Override
            public String toString() {
                // Prints all twelve fields in declaration order, unquoted, with null strings shown
                // as null.
                return "{" +
                        "channelId:" +
                        channelId +
                        "," +
                        "recordSource:" +
                        recordSource +
                        "," +
                        "recordType:" +
                        recordType +
                        "," +
                        "startTime:" +
                        startTime +
                        "," +
                        "endTime:" +
                        endTime +
                        "," +
                        "recordName:" +
                        recordName +
                        "," +
                        "fileLength:" +
                        fileLength +
                        "," +
                        "planId:" +
                        planId +
                        "," +
                        "ssId:" +
                        ssId +
                        "," +
                        "diskId:" +
                        diskId +
                        "," +
                        "streamId:" +
                        streamId +
                        "," +
                        "forgotten:" +
                        forgotten +
                        "}";
            }
        }
    }
}
