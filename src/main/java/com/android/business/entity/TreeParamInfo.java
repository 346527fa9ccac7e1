/*
 * A type string and a capability list, both null until set; the list setter keeps the caller's
 * list, so getChCapability returns that same object.
 */
package com.android.business.entity;

import java.util.List;

/**
 * 报警源树参数: the node type and channel capabilities an alarm type group applies to.
 */
public class TreeParamInfo {
    private String type;
    private List<String> chCapability;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getChCapability() {
        return chCapability;
    }

    public void setChCapability(List<String> chCapability) {
        this.chCapability = chCapability;
    }
}
