/*
 * Carries the floor number for an elevator-control request, kept as a String, and renders it as a
 * floorNum= line or as a {floorNum:...} string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

/**
 * 电梯控制
 */
public class ExpressaccessdoorcontrolElevatorParam {
    /**
     * Being a String, non-numeric text is accepted without any check.
     */
    public String floorNum;

    public ExpressaccessdoorcontrolElevatorParam() {
    }

    public ExpressaccessdoorcontrolElevatorParam(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getUrlEncodedParam() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("floorNum="), floorNum, "\n");
    }

    @Override
    public String toString() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{floorNum:"), floorNum, "}");
    }
}
