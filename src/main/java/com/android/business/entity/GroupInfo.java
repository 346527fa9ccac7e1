/*
 * Describes one organization node, with its id, name and parent, and lists the codes of the
 * devices and channels it holds, on top of the base uuid and extra values.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织信息: one organization with the codes of its devices and channels.
 */
public class GroupInfo extends DataInfo {
    private String groupId;
    private String groupName;
    private String groupParentId;
    /**
     * Separate from groupParentId; setting one does not set the other.
     */
    private String parentUuid;
    /**
     * Starts as an empty list, so getDevList returns null only after setDevList(null). channelList
     * has no such start and stays null until it is set.
     */
    private List<String> devList = new ArrayList<>();
    private List<String> channelList;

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

    public String getGroupParentId() {
        return groupParentId;
    }

    public void setGroupParentId(String groupParentId) {
        this.groupParentId = groupParentId;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public List<String> getDevList() {
        return devList;
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits show here.
     */
    public void setDevList(List<String> devList) {
        this.devList = devList;
    }

    public List<String> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<String> channelList) {
        this.channelList = channelList;
    }
}
