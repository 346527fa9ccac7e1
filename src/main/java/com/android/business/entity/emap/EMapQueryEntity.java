/*
 * Query holder for region text, zoom level and a clustering flag, each with a getter and a setter.
 */
package com.android.business.entity.emap;

/**
 * 地图查询条件: the region shown, as geomBBOX "minX,minY,maxX,maxY", and the zoom level
 * (up to 19) its points are clustered for; calculateMid false returns every point on its own.
 */
public class EMapQueryEntity {
    private String geomBBOX;
    /**
     * Not clamped here; a level above 19 is stored as given.
     */
    private int level;
    /**
     * False by default, so a fresh query asks for separate points.
     */
    private boolean calculateMid;

    public String getGeomBBOX() {
        return geomBBOX;
    }

    public void setGeomBBOX(String geomBBOX) {
        this.geomBBOX = geomBBOX;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isCalculateMid() {
        return calculateMid;
    }

    public void setCalculateMid(boolean calculateMid) {
        this.calculateMid = calculateMid;
    }
}
