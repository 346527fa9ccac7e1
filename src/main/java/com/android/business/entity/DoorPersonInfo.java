/*
 * One row of the door access person list, fixed at construction from ten values; only the person
 * id can be read back.
 */
package com.android.business.entity;

import java.util.List;

/**
 * A person of the door access list page.
 */
public class DoorPersonInfo {
    private String personId;
    private String roomId;
    private int personType;
    private String firstName;
    private String lastName;
    private String departmentId;
    private int gender;
    private int cardType;
    /**
     * A person can have several card numbers; the constructor keeps the given list, not a copy.
     */
    private List<String> cardNo;
    /**
     * Finger presence is kept as a string, not a boolean, holding whatever the caller passes.
     */
    private String hasFinger;

    public DoorPersonInfo(String personId, String roomId, int personType, String firstName, String lastName, String departmentId, int gender, int cardType, List<String> cardNo, String hasFinger) {
        this.personId = personId;
        this.roomId = roomId;
        this.personType = personType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.departmentId = departmentId;
        this.gender = gender;
        this.cardType = cardType;
        this.cardNo = cardNo;
        this.hasFinger = hasFinger;
    }

    public String getPersonId() {
        return personId;
    }
}
