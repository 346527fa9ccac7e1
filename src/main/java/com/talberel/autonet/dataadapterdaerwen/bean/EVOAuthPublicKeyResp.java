/*
 * Response holder with success, code and errMsg, and data.publicKey holding the key as text that
 * is decoded before use.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * RSA public key issued for a login: Base64 of its X.509 encoding.
 */
public class EVOAuthPublicKeyResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public EVOAuthPublicKeyResp() {
    }

    public static class DataBean {
        public String publicKey;
    }
}
