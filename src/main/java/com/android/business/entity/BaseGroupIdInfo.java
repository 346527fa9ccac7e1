/*
 * Group id record on top of DataInfo, with public fields and matching accessors. The CLM_
 * constants hold the same names as the fields.
 */
package com.android.business.entity;

public class BaseGroupIdInfo extends DataInfo {

    public BaseGroupIdInfo() {
        super();
    }

    /**
     * Sets only the two ids; id stays null and platformId stays 0.
     */
    public BaseGroupIdInfo(String groupId, String parentGroupId) {
        super();
        this.groupId = groupId;
        this.parentGroupId = parentGroupId;
    }

    /**
     * Boxed Integer, so it starts as null rather than 0.
     */
    public Integer id;

    /**
     * 所属平台ID
     */
    public int platformId;

    /**
     * 区域ID
     */
    public String groupId;

    /**
     * 父级区域ID
     */
    public String parentGroupId;

    /**
     * These key strings equal the field names, so renaming a field without updating its constant
     * breaks the match.
     */
    public static final String CLM_PLATFORM_ID = "platformId";

    public static final String CLM_GROUPID = "groupId";

    public static final String CLM_PARENT_GROUPID = "parentGroupId";

    public String getGroupId() {
        return groupId;
    }

    public String getParentGroupId() {
        return parentGroupId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

}
