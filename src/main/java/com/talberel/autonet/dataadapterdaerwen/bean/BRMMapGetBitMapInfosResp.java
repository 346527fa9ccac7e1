/*
 * Response holder for the raster map tree: an integer code and desc, then data.bitMaps.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Raster maps as a tree: each top-level map (pid "0") with its sub-maps in childs.
 */
public class BRMMapGetBitMapInfosResp {
    public int code;
    public String desc;
    public DataBean data;

    public BRMMapGetBitMapInfosResp() {
    }

    public static class DataBean {
        public List<BitMapsBean> bitMaps;

        public static class BitMapsBean {
            public String id;
            public String pid;
            public String name;
            public String path;
            public double gpsX;
            public double gpsY;
            /**
             * childs reuses BitMapsBean, so every level has the same fields and the tree can nest
             * deeper.
             */
            public List<BitMapsBean> childs;
        }
    }
}
