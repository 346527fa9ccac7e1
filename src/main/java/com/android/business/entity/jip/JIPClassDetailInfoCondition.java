/*
 * Two strings, a user id and a record id, each null until set; nothing here requires both to be
 * set before use.
 */
package com.android.business.entity.jip;

/**
 * Which patrol task record to read, for which user.
 */
public class JIPClassDetailInfoCondition {
    private String userId;
    private String recordId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
