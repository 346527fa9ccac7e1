/*
 * Request body of four strings: device type, MAC address, push device token and locale.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Registers the phone for pushes: the app id as device type, the guid as MAC address.
 */
public class ExpressvtalkPhonesetUserDeviceTokenParam {
    public String deviceType;
    public String macAddress;
    public String deviceToken;
    public String locale;

    public ExpressvtalkPhonesetUserDeviceTokenParam() {
    }

    /**
     * Arguments run deviceType, macAddress, deviceToken, locale. All are strings, so a swapped
     * pair still compiles.
     */
    public ExpressvtalkPhonesetUserDeviceTokenParam(String deviceType, String macAddress, String deviceToken, String locale) {
        this.deviceType = deviceType;
        this.macAddress = macAddress;
        this.deviceToken = deviceToken;
        this.locale = locale;
    }
}
