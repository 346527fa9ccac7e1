/*
 * Request holder for listing raster maps; besides the five envelope strings, the only request
 * value is data.optional. Fields are public and unchecked, so either constructor may leave any of
 * them null.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request envelope for the raster maps of the platform; data carries only the URI.
 */
public class BRMMapGetBitMapInfosParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMMapGetBitMapInfosParam() {
    }

    public BRMMapGetBitMapInfosParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;

        public DataBean() {
        }

        /**
         * The single argument is the URI, repeated in the body.
         */
        public DataBean(String optional) {
            this.optional = optional;
        }
    }
}
