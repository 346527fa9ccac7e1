package com.android.business.entity.emap;

/**
 * 地图配置: the map engine and whether it is the online one ("1") or not ("0").
 */
public class EMapConfigInfo {
    private String isOnline;
    private String gisMode;

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setGisMode(String gisMode) {
        this.gisMode = gisMode;
    }
}
