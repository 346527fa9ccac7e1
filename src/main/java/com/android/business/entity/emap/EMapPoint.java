/*
 * Base of the channel, cluster and raster map points: the inherited uuid and extra values plus two
 * coordinates.
 */
package com.android.business.entity.emap;

import com.android.business.entity.DataInfo;

/**
 * 地图点位: a point on the map at longitude GPSX, latitude GPSY (or x, y on a raster map).
 */
public class EMapPoint extends DataInfo {
    /**
     * Both default to 0.0 until set.
     */
    private double GPSX;
    private double GPSY;

    public double getGPSX() {
        return GPSX;
    }

    public void setGPSX(double GPSX) {
        this.GPSX = GPSX;
    }

    public double getGPSY() {
        return GPSY;
    }

    public void setGPSY(double GPSY) {
        this.GPSY = GPSY;
    }
}
