/*
 * Boolean success, with code and errMsg as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 门控制: result only, no data part.
 */
public class ExpressaccessdoorcontrolDoorResp {
    public boolean success;
    public String code;
    public String errMsg;
}
