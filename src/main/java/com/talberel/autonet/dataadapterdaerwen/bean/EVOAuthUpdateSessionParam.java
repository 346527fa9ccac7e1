/*
 * Refresh request of four strings: the grant type, the client id and secret, and the refresh token
 * traded for new tokens.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Token refresh body.
 */
public class EVOAuthUpdateSessionParam {
    public String grant_type;
    public String client_id;
    public String client_secret;
    public String refresh_token;

    public EVOAuthUpdateSessionParam() {
    }

    /**
     * Order is grant_type, client_id, client_secret, refresh_token.
     */
    public EVOAuthUpdateSessionParam(String grant_type, String client_id, String client_secret, String refresh_token) {
        this.grant_type = grant_type;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.refresh_token = refresh_token;
    }
}
