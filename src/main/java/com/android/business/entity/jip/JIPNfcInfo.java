/*
 * Stores one tag's code, id and name; only code can be read back, while id and name are set and
 * kept.
 */
package com.android.business.entity.jip;

/**
 * An NFC tag of a patrol point.
 */
public class JIPNfcInfo {
    private String code;
    private String id;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
