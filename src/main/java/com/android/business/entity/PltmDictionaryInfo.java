/*
 * A mutable code and name pair with a getter and setter each; code defaults to 0 and name to null.
 */
package com.android.business.entity;

/**
 * 平台字典项: one platform dictionary entry, its code and its translated name.
 */
public class PltmDictionaryInfo {
    private int code;
    private String name;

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
