/*
 * Accepts session information through jniSetSessionInfo and keeps none of it.
 */
package com.lorreno.common.login;

/**
 * Stand-in for the media engine's login/session manager (a host, not the engine): it takes the
 * session information the players and talkers report for a connection and keeps none of it.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public static void jniSetSessionInfo(int handle, String method, int connectId, String requestId, String info) {
    }
}
