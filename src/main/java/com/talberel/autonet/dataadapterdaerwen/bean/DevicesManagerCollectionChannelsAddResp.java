/*
 * Result holder with a boolean success and a text code and errMsg.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * 保存收藏夹设备列表: result only, no data part.
 */
public class DevicesManagerCollectionChannelsAddResp {
    public boolean success;
    public String code;
    public String errMsg;
}
