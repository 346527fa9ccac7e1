/*
 * Two strings set once through the only constructor. There is no no-argument constructor, so both
 * must be supplied.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request parameters of one patrol task record: the user and the record id.
 */
public class JIPTaskPatrolTaskDetailParam {
    public String userId;
    public String recordId;

    public JIPTaskPatrolTaskDetailParam(String userId, String recordId) {
        this.userId = userId;
        this.recordId = recordId;
    }
}
