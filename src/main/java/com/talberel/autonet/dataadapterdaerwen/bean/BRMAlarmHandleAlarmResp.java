/*
 * Plain response holder whose outcome is the integer code with its desc text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 手动处理告警: result only, no data part.
 */
public class BRMAlarmHandleAlarmResp {
    public int code;
    public String desc;
}
