/*
 * Holds a boolean success, with code and errMsg as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 删除门禁人员: result only, no data part.
 */
public class ExpressaccesspersonbatchDeletePersonResp {
    public boolean success;
    public String code;
    public String errMsg;
}
