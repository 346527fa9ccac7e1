/*
 * Two map settings kept as strings, null until set, with no check on their values; only isOnline
 * has a getter.
 */
package com.android.business.entity.emap;

/**
 * 地图配置: which map engine to draw with (gisMode) and whether its tiles come online ("1").
 */
public class EMapConfigInfo {
    private String isOnline;
    private String gisMode;

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setGisMode(String gisMode) {
        this.gisMode = gisMode;
    }
}
