/*
 * Map server address as IP and port, both strings; the port is never checked as a number.
 */
package com.android.business.entity;

/**
 * 地图服务器地址
 */
public class MapServerInfo {
    private String ip;
    private String port;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
