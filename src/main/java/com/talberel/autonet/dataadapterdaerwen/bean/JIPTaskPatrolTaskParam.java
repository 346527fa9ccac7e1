/*
 * Page request built only through its constructor; pageNum and pageSize are ints, while stat and
 * userId are strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request parameters of the patrol task page: task status, page number and size, and the user.
 */
public class JIPTaskPatrolTaskParam {
    public String stat;
    public int pageNum;
    public int pageSize;
    public String userId;

    /**
     * Order is stat, pageNum, pageSize, userId.
     */
    public JIPTaskPatrolTaskParam(String stat, int pageNum, int pageSize, String userId) {
        this.stat = stat;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}
