/*
 * A boolean success, with code and errMsg as text and no data part.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Result of an NFC tag call: only success is read.
 */
public class JIPTasknfcChangeResp {
    public boolean success;
    public String code;
    public String errMsg;
}
