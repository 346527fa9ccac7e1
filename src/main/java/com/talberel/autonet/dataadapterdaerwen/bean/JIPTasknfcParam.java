/*
 * Two strings set only through the constructor, in the order code, then name.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request parameters of a new NFC tag: its code and name.
 */
public class JIPTasknfcParam {
    public String code;
    public String name;

    public JIPTasknfcParam(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
