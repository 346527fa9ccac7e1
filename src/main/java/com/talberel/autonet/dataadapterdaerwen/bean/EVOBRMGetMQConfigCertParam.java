/*
 * Holds one public key string and renders it two ways. getUrlEncodedParam and toString each start
 * a builder with their prefix, then pass it, the key and their closing text to
 * StringHelper2.appendTwoStrings, which returns the result.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOBRMGetMQConfigCertParam {
    public String publicKey;

    public EVOBRMGetMQConfigCertParam() {
    }

    public EVOBRMGetMQConfigCertParam(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getUrlEncodedParam() {
        return StringHelper2.appendTwoStrings( StringHelper2.newStringBuilder("publicKey="),publicKey, "\n");
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        return StringHelper2.appendTwoStrings( StringHelper2.newStringBuilder("{publicKey:"),publicKey, "}");
    }
}
