/*
 * A PTZ preset point given as a number and a name.
 */
package com.android.business.entity;

/**
 * 云台预置点
 */
public class PtzPrePointInfo {
    private int code;
    private String name;

    /**
     * locate is the only operation, so its ordinal is 0.
     */
    public enum PtzPrePointOperation {
        locate
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
