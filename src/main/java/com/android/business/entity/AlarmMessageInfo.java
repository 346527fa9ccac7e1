/*
 * Holds one alarm as a plain bean: ids, time, name, level and type, the message, who handled it
 * and how, where it came from, and a nested FaceInfo for face alarms. It extends DataInfo, and its
 * own members add nothing beyond getters and setters, so values are kept exactly as set with no
 * checks. The handling state comes in two fields of different types, the enum dealWith and the
 * string handleStatus.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警消息: one alarm as the alarm queries and pushes report it; picurlArray holds its picture
 * URLs, faceInfo the face match of a face alarm.
 */
public class AlarmMessageInfo extends DataInfo {
    /**
     * alarmId is a String and stays null until setAlarmId is called.
     */
    private String alarmId;
    /**
     * realId is a long kept beside the String alarmId, and the two are set separately.
     */
    private long realId;
    /**
     * time is a long while handleDate is a String, and no conversion happens between them here.
     */
    private long time;
    private String name;
    /**
     * level and alarmType are raw ints with no range check.
     */
    private int level;
    private int alarmType;
    private String message;
    private String handleUser;
    private String handleDate;
    private String handleMessage;
    private String alarmSourceId;
    private String channelId;
    private String deviceId;
    private AlarmDealwithType dealWith;
    private String handleStatus;
    private AlarmEventType eventType;
    private ReadType readType;
    /**
     * faceInfo stays null unless setFaceInfo is called, so an alarm with no face match gives null
     * from getFaceInfo.
     */
    private FaceInfo faceInfo;
    /**
     * The list is created empty with the object and has no setter, so getPicurlArray never returns
     * null.
     */
    private List<String> picurlArray = new ArrayList<>();

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setRealId(long realId) {
        this.realId = realId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHandleUser() {
        return handleUser;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public String getHandleMessage() {
        return handleMessage;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    public void setAlarmSourceId(String alarmSourceId) {
        this.alarmSourceId = alarmSourceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public AlarmDealwithType getDealWith() {
        return dealWith;
    }

    public void setDealWith(AlarmDealwithType dealWith) {
        this.dealWith = dealWith;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public AlarmEventType getEventType() {
        return eventType;
    }

    public void setEventType(AlarmEventType eventType) {
        this.eventType = eventType;
    }

    public void setReadType(ReadType readType) {
        this.readType = readType;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public void setFaceInfo(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    /**
     * Returns the live list, not a copy: URLs are added by calling add on the result, and any
     * change a caller makes is seen by every holder of this alarm.
     */
    public List<String> getPicurlArray() {
        return picurlArray;
    }

    /**
     * ReadType has the single constant Readed, so readType is either null or Readed.
     */
    public enum ReadType {
        Readed
    }

    /**
     * 人脸报警信息: the matched person and the pictures of a face alarm.
     */
    public static class FaceInfo {
        private String repositoryName;
        /**
         * similarity is text as received, not a number, so parse it before comparing.
         */
        private String similarity;
        private String gender;
        private String time;
        private String personId;
        private String personTypeName;
        /**
         * birthday and time are Strings too, and FaceInfo does no date handling.
         */
        private String birthday;
        private String housePhotoUrl;
        private String faceImageUrl;
        private String name;
        private String nationality;

        public String getRepositoryName() {
            return repositoryName;
        }

        public void setRepositoryName(String repositoryName) {
            this.repositoryName = repositoryName;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getPersonTypeName() {
            return personTypeName;
        }

        public void setPersonTypeName(String personTypeName) {
            this.personTypeName = personTypeName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setHousePhotoUrl(String housePhotoUrl) {
            this.housePhotoUrl = housePhotoUrl;
        }

        public String getFaceImageUrl() {
            return faceImageUrl;
        }

        public void setFaceImageUrl(String faceImageUrl) {
            this.faceImageUrl = faceImageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }
    }
}
