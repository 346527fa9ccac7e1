/*
 * Holds a boolean success, with code and errMsg as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 全局门控制的通道配置: result only, no data part.
 */
public class ExpressaccessdoorconfigGlobalControlDoorResp {
    public boolean success;
    public String code;
    public String errMsg;
}
