/*
 * Base record for devices, groups and map points: a uuid plus a map of extra values that callers
 * read, set and remove by string key.
 */
package com.android.business.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 数据基类: a uuid plus extended attributes that callers attach by key.
 */
public class DataInfo implements Serializable {
    protected String uuid;
    /**
     * Always non-null, as it starts empty and has no setter; a second put under the same key
     * replaces the first, and get answers null for an absent key.
     */
    private HashMap<String, Object> extandAttributes = new HashMap<>();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getExtandAttributeValue(String key) {
        return extandAttributes.get(key);
    }

    public void setExtandAttributeValue(String key, Object value) {
        extandAttributes.put(key, value);
    }

    public void removeExtandAttributeValue(String key) {
        extandAttributes.remove(key);
    }
}
