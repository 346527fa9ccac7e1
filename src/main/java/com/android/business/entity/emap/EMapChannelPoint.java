/*
 * A map point with a display name added; its position comes from EMapPoint and its uuid from
 * DataInfo.
 */
package com.android.business.entity.emap;

/**
 * 通道点位: a channel placed on the map; the uuid is the channel code.
 */
public class EMapChannelPoint extends EMapPoint {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
