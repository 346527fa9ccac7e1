/*
 * Describes one channel inside a favourites folder: name, code, state, parent code and unit type,
 * each set separately; only the channel code is read back.
 */
package com.android.business.entity;

/**
 * A channel kept in a favourites folder.
 */
public class FavChannelInfo {
    private String name;
    private String channelCode;
    /**
     * Raw int with no defined values here.
     */
    private int state;
    private String parentCode;
    private String unitType;

    public void setName(String name) {
        this.name = name;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
