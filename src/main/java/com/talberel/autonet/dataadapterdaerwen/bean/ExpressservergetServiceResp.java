/*
 * Holds the response of a service lookup: the success, code and error message envelope, and a
 * payload with a service name and port, both stored as strings. toString prints the envelope with
 * the payload's text nested under data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ExpressservergetServiceResp {

    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    /**
     * Adds a get-style accessor beside the isSuccess getter that Lombok generates.
     */
    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "{" + "success:" + success + "," + "code:" + code + "," + "errMsg:" + errMsg + "," + "data:" + data + "}";
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DataBean {

        public String serviceName;
        public String servicePort;

        @Override
        public String toString() {
            return "{" + "serviceName:" + serviceName + "," + "servicePort:" + servicePort + "}";
        }
    }
}
