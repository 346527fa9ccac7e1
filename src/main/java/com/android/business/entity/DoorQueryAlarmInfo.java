/*
 * Records one door alarm: its source device and channel, when it happened and how severe it is,
 * its picture, and its handling state with who handled it, when and with what note. Every field is
 * written through its own setter, in any order, and an unset field keeps null or zero.
 */
package com.android.business.entity;

/**
 * A door alarm and how it was handled.
 */
public class DoorQueryAlarmInfo {
    private String deviceName;
    private String alarmCode;
    private long alarmDate;
    /**
     * Grade, status and type are raw ints; no range is checked.
     */
    private int alarmGrade;
    private String alarmId;
    private int alarmStatus;
    private int alarmType;
    private String channelName;
    private String channelId;
    private String deviceCode;
    /**
     * Set on its own; nothing keeps it consistent with handleStatus.
     */
    private long handleDate;
    private String handleMessage;
    /**
     * Null until set, which is not the same as UnHandled.
     */
    private HandleStatus handleStatus;
    private String handleUser;
    private String picture;
    /**
     * Size is kept as text, not a number.
     */
    private String pictureSize;
    /**
     * Receivers are held as one string, not a list.
     */
    private String mailReceivers;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setAlarmDate(long alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setAlarmGrade(int alarmGrade) {
        this.alarmGrade = alarmGrade;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setHandleDate(long handleDate) {
        this.handleDate = handleDate;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    public void setHandleStatus(HandleStatus handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }

    public void setMailReceivers(String mailReceivers) {
        this.mailReceivers = mailReceivers;
    }

    /**
     * Five handling states; an alarm whose status was never set holds null rather than any of
     * them.
     */
    public enum HandleStatus {
        Handling, Handled, Misinformation, Ignore, UnHandled
    }
}
