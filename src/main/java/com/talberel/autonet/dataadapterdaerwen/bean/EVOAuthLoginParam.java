/*
 * public_key has to match the key that produced password, so the two must be set together.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Password login body. password is the RSA-encrypted password in Base64, and public_key the key
 * it was encrypted with.
 */
public class EVOAuthLoginParam {
    public String grant_type;
    public String username;
    public String password;
    public String client_id;
    public String client_secret;
    public String public_key;

    public EVOAuthLoginParam() {
    }

    /**
     * Arguments run grant_type, username, password, client_id, client_secret, public_key. All are
     * strings, so their order is not checked.
     */
    public EVOAuthLoginParam(String grant_type, String username, String password, String client_id, String client_secret, String public_key) {
        this.grant_type = grant_type;
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.public_key = public_key;
    }
}
