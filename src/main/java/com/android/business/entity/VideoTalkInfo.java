/*
 * One call log entry, stored entirely as strings: caller number, device name, call time, talk time
 * both raw and formatted, call type, end state and entry id. Only the call number is read back.
 */
package com.android.business.entity;

/**
 * One entry of the video intercom call log.
 */
public class VideoTalkInfo {
    private String callNumber;
    private String deviceName;
    private String callTime;
    /**
     * talkTime and formatTalkTime are set separately; nothing derives one from the other, so they
     * can disagree.
     */
    private String talkTime;
    private String formatTalkTime;
    private String callType;
    private String endState;
    private String id;

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public void setFormatTalkTime(String formatTalkTime) {
        this.formatTalkTime = formatTalkTime;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setEndState(String endState) {
        this.endState = endState;
    }

    public void setId(String id) {
        this.id = id;
    }
}
