/*
 * Bean that groups a list of AlarmTypeInfo under a group id and name, with a TreeParamInfo
 * alongside.
 */
package com.android.business.entity;

import java.util.List;

/**
 * 报警类型分组: the alarm types of one affiliation.
 */
public class AlarmTypeGroupInfo {
    private String groupId;
    private String groupName;
    private TreeParamInfo treeParam;
    /**
     * Starts null. The getter hands back the stored list itself, so changes through it change this
     * group, and the setter keeps the caller's list without copying it.
     */
    private List<AlarmTypeInfo> alarmTypeInfoList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public TreeParamInfo getTreeParam() {
        return treeParam;
    }

    public void setTreeParam(TreeParamInfo treeParam) {
        this.treeParam = treeParam;
    }

    public List<AlarmTypeInfo> getAlarmTypeInfoList() {
        return alarmTypeInfoList;
    }

    public void setAlarmTypeInfoList(List<AlarmTypeInfo> alarmTypeInfoList) {
        this.alarmTypeInfoList = alarmTypeInfoList;
    }
}
