/*
 * Carries the filter for a paged query of patrol tasks as three plain fields.
 */
package com.android.business.entity.jip;

/**
 * Which page of patrol tasks to list, and of which status.
 */
public class JIPClassInfoCondition {
    private String patrolStat;
    /**
     * pageNo and pageSize default to 0, and nothing here checks that they are positive or bounds
     * the page size.
     */
    private int pageNo;
    private int pageSize;

    public String getPatrolStat() {
        return patrolStat;
    }

    public void setPatrolStat(String patrolStat) {
        this.patrolStat = patrolStat;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
