/*
 * Mutable holder of one proxy address, filled through its setters. toString prints all three
 * fields for logs, showing null for an unset string and 0 for an unset port.
 */
package com.lorreno.opensdk.api.client;

/**
 * Stream entry (proxy) server: protocol, host and port parsed from "proto://host:port".
 */
public class ProxyServerParameter {
    private String protocol;
    private String host;
    private int port;

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public String toString() {
        return "ProxyServerParameter{protocol=" + protocol + ", host=" + host + ", port=" + port + "}";
    }
}
