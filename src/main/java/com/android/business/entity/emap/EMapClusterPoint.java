/*
 * Adds to a map point the four bounding values of a group of points, a count, and the same bounds
 * again as text.
 */
package com.android.business.entity.emap;

/**
 * 聚合点位: several channel points drawn as one mark at the middle of their bounding box.
 * geomBBOX is "minX,minY,maxX,maxY", the key to look the members up by.
 */
public class EMapClusterPoint extends EMapPoint {
    /**
     * Minimum and maximum per axis. For example, members at x 120 and 121 and y 30 and 31 give
     * bounds 120,30 to 121,31, with the middle at 120.5, 30.5.
     */
    private double minGPSX;
    private double minGPSY;
    private double maxGPSX;
    private double maxGPSY;
    private int count;
    /**
     * Set separately from the four doubles; nothing keeps the text and the numbers in step.
     */
    private String geomBBOX;

    public double getMinGPSX() {
        return minGPSX;
    }

    public void setMinGPSX(double minGPSX) {
        this.minGPSX = minGPSX;
    }

    public double getMinGPSY() {
        return minGPSY;
    }

    public void setMinGPSY(double minGPSY) {
        this.minGPSY = minGPSY;
    }

    public double getMaxGPSX() {
        return maxGPSX;
    }

    public void setMaxGPSX(double maxGPSX) {
        this.maxGPSX = maxGPSX;
    }

    public double getMaxGPSY() {
        return maxGPSY;
    }

    public void setMaxGPSY(double maxGPSY) {
        this.maxGPSY = maxGPSY;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGeomBBOX() {
        return geomBBOX;
    }

    public void setGeomBBOX(String geomBBOX) {
        this.geomBBOX = geomBBOX;
    }
}
