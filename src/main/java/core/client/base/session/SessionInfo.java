/*
 * Plain holder of client, user, server and token strings, with one shared instance kept in the
 * static ServerConfig.config field.
 */
package core.client.base.session;

/**
 * 会话信息: the one session of the process, read through ServerConfig.config. The envelope
 * fields are sent as they stand; the tokens are set at login and on each refresh.
 */
public class SessionInfo {
    public String clientType;
    public String clientVersion;
    public String clientMac;
    public String clientPushId;
    public String clientId;
    public String sessionId;
    public String userId;
    public String tenantId;
    public String timestamp;
    public String userName;
    public String host;
    public String port;
    public String address;
    public String prefix;
    public String appId;
    public String appKey;
    public String appSecret;
    public String tokenType;
    public String token;

    /**
     * Sets the type and the token in one call so they change together; all other fields are
     * assigned directly.
     */
    public void setTokens(String tokenType, String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

    public static class ServerConfig {
        /**
         * Created when ServerConfig is first loaded and not final, so it can be replaced.
         */
        public static SessionInfo config = new SessionInfo();
    }
}
