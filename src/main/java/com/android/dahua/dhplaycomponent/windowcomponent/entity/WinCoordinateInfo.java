/*
 * Exposes fisheye window layout through getters only; the arrays and maps come back as stored, not
 * copied.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

import java.util.Map;

/**
 * 鱼眼窗口坐标信息: 子窗口矩形(每行 id, left, top, width, height), 颜色表与鱼眼坐标
 */
public class WinCoordinateInfo {
    private int childID;
    private int mainWinID;
    private boolean selectMainWindow;
    /**
     * A row {2, 0, 0, 320, 240} places sub-window 2 at the top-left corner, 320 wide and 240 high.
     */
    private int[][] subWinCoordinateMap;
    private Map<Integer, Integer> colorIDMap;
    /**
     * Maps an int key to its own two-dimensional coordinate array.
     */
    private Map<Integer, int[][]> fishEyeCoordinate;

    public int getChildID() {
        return childID;
    }

    public int getMainWinID() {
        return mainWinID;
    }

    public boolean isSelectMainWindow() {
        return selectMainWindow;
    }

    public int[][] getSubWinCoordinateMap() {
        return subWinCoordinateMap;
    }

    public Map<Integer, Integer> getColorIDMap() {
        return colorIDMap;
    }

    public Map<Integer, int[][]> getFishEyeCoordinate() {
        return fishEyeCoordinate;
    }
}
