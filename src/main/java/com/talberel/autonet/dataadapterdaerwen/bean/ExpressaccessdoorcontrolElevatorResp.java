/*
 * A boolean success, and code and errMsg as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 电梯控制: result only, no data part.
 */
public class ExpressaccessdoorcontrolElevatorResp {
    public boolean success;
    public String code;
    public String errMsg;
}
