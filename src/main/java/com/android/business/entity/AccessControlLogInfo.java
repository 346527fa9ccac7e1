/*
 * Holds one log record as Strings set field by field, and only time can be read back through a
 * getter. Nothing here parses or checks a value, so each format is whatever the setter receives.
 */
package com.android.business.entity;

/**
 * One access control log record: where, when, which event and whose card, as the log query
 * returns it.
 */
public class AccessControlLogInfo {
    /**
     * alarmCode stands apart from eventType and subeventType, and all three are plain strings.
     */
    private String alarmCode;
    private String channelId;
    private String channelName;
    private String deviceName;
    private String time;
    private String eventType;
    private String subeventType;
    /**
     * The person's name arrives in two parts, firstName and lastName, which are kept apart.
     */
    private String firstName;
    /**
     * inOut is kept as a String rather than as a flag or an enum.
     */
    private String inOut;
    private String lastName;
    private String carNum;
    private String personId;
    /**
     * stageId, buildingId, unitId and roomId are four separate strings, and no link between them
     * is checked.
     */
    private String stageId;
    private String buildingId;
    private String unitId;
    private String roomId;

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setSubeventType(String subeventType) {
        this.subeventType = subeventType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
