/*
 * Wraps the device-with-channels entries that one device query returns; the getter hands back the
 * stored list itself, which is null until set.
 */
package com.android.business.adapter;

import java.util.List;

/**
 * Devices, each with its channels, as one device-list query returns them.
 */
public class DeviceWithChannelList {
    private List<DeviceWithChannelListBean> devWithChannelList;

    public List<DeviceWithChannelListBean> getDevWithChannelList() {
        return devWithChannelList;
    }

    public void setDevWithChannelList(List<DeviceWithChannelListBean> devWithChannelList) {
        this.devWithChannelList = devWithChannelList;
    }
}
