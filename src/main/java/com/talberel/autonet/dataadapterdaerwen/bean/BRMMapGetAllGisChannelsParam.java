/*
 * Request holder for listing map-placed channels. The envelope names the client and the call, and
 * data narrows the list by bounding box and by raster map id. All values are passed on unchecked.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope for the channels placed on a map: geomBBOX "minX,minY,maxX,maxY" limits them to a region, mapId to one raster map (empty for the GIS map).
 */
public class BRMMapGetAllGisChannelsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMMapGetAllGisChannelsParam() {
    }

    public BRMMapGetAllGisChannelsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String geomBBOX;
        public String mapId;

        public DataBean() {
        }

        /**
         * Arguments follow field order: optional, then geomBBOX, then mapId. All three are String,
         * so a swapped pair still compiles.
         */
        public DataBean(String optional, String geomBBOX, String mapId) {
            this.optional = optional;
            this.geomBBOX = geomBBOX;
            this.mapId = mapId;
        }
    }
}
