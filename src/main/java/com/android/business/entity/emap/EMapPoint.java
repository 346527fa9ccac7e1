package com.android.business.entity.emap;

import com.android.business.entity.DataInfo;

/**
 * 地图上的点: longitude (GPSX) and latitude (GPSY).
 */
public class EMapPoint extends DataInfo {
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
