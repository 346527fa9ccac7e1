/*
 * Carries one device record as strings: a code, a name, a type and its text form, an IP address
 * and a calling number.
 */
package com.android.business.entity;

/**
 * Every field is public and also has a getter and setter, so both paths read and write the same
 * value. Nothing is validated or converted, and every field starts as null.
 */
public class VTODevice extends DataInfo{
    public String deviceCode;
    public String deviceName;
    public String deviceType;
    public String deviceTypeStr;
    public String deviceIp;
    public String callingNumber;

    public String getCallingNumber() {
        return callingNumber;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeStr() {
        return deviceTypeStr;
    }

    public void setCallingNumber(String callingNumber) {
        this.callingNumber = callingNumber;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeStr(String deviceTypeStr) {
        this.deviceTypeStr = deviceTypeStr;
    }

}
