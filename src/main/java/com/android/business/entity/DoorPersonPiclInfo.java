/*
 * Pairs a person id with that person's picture string; both are written only through setters.
 */
package com.android.business.entity;

/**
 * A person's picture as the person picture list returns it.
 */
public class DoorPersonPiclInfo {
    private String personId;
    private String pic;

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
