/*
 * Reuses the channel entry of the all-channels response as its data, so both queries share one
 * shape.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Map position of one channel.
 */
public class BRMMapGetGisChannelResp {
    public int code;
    public String desc;
    public BRMMapGetAllGisChannelsResp.DataBean.ChannelsBean data;

    public BRMMapGetGisChannelResp() {
    }
}
