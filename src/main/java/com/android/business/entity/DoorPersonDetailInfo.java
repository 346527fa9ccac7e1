/*
 * Carries the full record of one door access person: names, gender, card type, department, contact
 * details, validity window, credential counts and the doors allowed. Every field is filled by its
 * own setter, and only the first name and the door channel list can be read back.
 */
package com.android.business.entity;

import java.util.List;

/**
 * Details of one door access person: base info, contact, validity, credentials and the doors
 * the person may open.
 */
public class DoorPersonDetailInfo {
    private String personId;
    private String firstName;
    private String lastName;
    private int gender;
    private int cardType;
    private String departmentId;
    private String email;
    private String telNumber;
    /**
     * Start of the validity window; nothing keeps it before expiredTime.
     */
    private long initialTime;
    private long expiredTime;
    /**
     * Card and fingerprint counts are plain ints; zero or negative values pass unchanged.
     */
    private int cardNum;
    private int fingerPrints;
    /**
     * Null until set. The setter keeps the caller's list itself, so getDoorChannelIds hands back
     * that same object and edits made through either reference show in both.
     */
    private List<String> doorChannelIds;

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setInitialTime(long initialTime) {
        this.initialTime = initialTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public void setFingerPrints(int fingerPrints) {
        this.fingerPrints = fingerPrints;
    }

    public List<String> getDoorChannelIds() {
        return doorChannelIds;
    }

    public void setDoorChannelIds(List<String> doorChannelIds) {
        this.doorChannelIds = doorChannelIds;
    }
}
