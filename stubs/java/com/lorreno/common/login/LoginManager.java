package com.lorreno.common.login;

/**
 * Stand-in for the media engine's login/session manager (a host, not the engine): it keeps the
 * last session information the players and talkers report for a connection.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private static String lastSessionInfo = "";

    public static LoginManager getInstance() {
        return instance;
    }

    public static synchronized void jniSetSessionInfo(int handle, String method, int connectId, String requestId, String info) {
        lastSessionInfo = "{\"handle\":" + handle + ",\"method\":\"" + method + "\",\"connectId\":" + connectId
                + ",\"requestId\":\"" + requestId + "\",\"info\":\"" + info + "\"}";
    }
}
