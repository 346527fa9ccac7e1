/*
 * A department node set only through its constructor; only the name can be read back.
 */
package com.android.business.entity;

/**
 * A department node of the door access person tree.
 */
public class DoorDepartmentInfo {
    private String id;
    private String name;
    private String parentId;
    private String parentName;
    /**
     * Child count exactly as the caller passed it; it is not checked against anything.
     */
    private int childNum;

    public DoorDepartmentInfo(String id, String name, String parentId, String parentName, int childNum) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.parentName = parentName;
        this.childNum = childNum;
    }

    public String getName() {
        return name;
    }
}
