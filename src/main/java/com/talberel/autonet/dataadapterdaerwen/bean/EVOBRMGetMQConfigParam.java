/*
 * Has the same shape as the certificate param bean, with one publicKey string. getUrlEncodedParam
 * passes the publicKey= prefix, the key and a newline to StringHelper2.appendTwoStrings, and
 * toString does the same with braces.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class EVOBRMGetMQConfigParam {

    public String publicKey;

    public EVOBRMGetMQConfigParam() {
    }

    public EVOBRMGetMQConfigParam(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getUrlEncodedParam() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("publicKey="), publicKey,"\n");
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{publicKey:"), publicKey,"}");
    }
}
