/*
 * Request holder for counting the channels placed in a region. The five envelope strings name the
 * client and the call, and data carries the URI and the bounding box. Nothing is validated, so
 * values go out as given.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope for the number of channels placed in the region geomBBOX "minX,minY,maxX,maxY".
 */
public class BRMMapGetAllChannelsCountParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMMapGetAllChannelsCountParam() {
    }

    public BRMMapGetAllChannelsCountParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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

        public DataBean() {
        }

        /**
         * Example: a geomBBOX of "0,0,10,10" covers x and y from 0 to 10.
         */
        public DataBean(String optional, String geomBBOX) {
            this.optional = optional;
            this.geomBBOX = geomBBOX;
        }
    }
}
