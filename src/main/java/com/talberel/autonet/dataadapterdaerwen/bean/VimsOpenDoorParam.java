/*
 * Request holder for a door-open call keyed by one device code, rendered either as brace text by
 * toString or as a deviceCode= line by getUrlEncodedParam.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class VimsOpenDoorParam {
    public String deviceCode;
    public VimsOpenDoorParam() {
    }

    public VimsOpenDoorParam(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("{deviceCode:").append(
                deviceCode
        ).append("}").toString();
    }


    /**
     * Appends the value as is, with no percent-encoding, and ends with a newline; a null code
     * gives deviceCode=null followed by a newline.
     */
    public String getUrlEncodedParam() {
        StringBuilder sb = new StringBuilder();

        sb.append("deviceCode=").append(deviceCode).append("\n");

        return sb.toString();
    }
}
