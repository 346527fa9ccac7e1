/*
 * Carries the single device code sent with a remote door-open request. It renders the code in two
 * forms: a deviceCode= line and a {deviceCode:...} string.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

/**
 * 远程开门
 */
public class EVOVIMSControlDoorParam {
    public String deviceCode;

    public EVOVIMSControlDoorParam() {
    }

    public EVOVIMSControlDoorParam(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /**
     * The value and a trailing newline are both handed to appendTwoStrings after the deviceCode=
     * key.
     */
    public String getUrlEncodedParam() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("deviceCode="), deviceCode, "\n");
    }

    @Override
    public String toString() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{deviceCode:"), deviceCode, "}");
    }
}
