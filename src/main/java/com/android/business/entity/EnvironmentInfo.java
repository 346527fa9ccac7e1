/*
 * Holds the runtime setup of the business layer: the Android application, the HTTPS flag, client
 * version, language and type, the REST token, the authorization string, a database type and
 * per-system versions. Values go in through setters and come out through getters; nothing here
 * derives or checks them.
 */
package com.android.business.entity;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK环境信息: the app, the protocol, the client and the versions and tokens of the session.
 */
public class EnvironmentInfo {
    /**
     * Public, and also settable through setApplication; both paths write the same field.
     */
    public Application application;
    /**
     * False until setHttps(true) is called.
     */
    private boolean https;
    private String versionName;
    private String language;
    private String clientType;
    private String restToken;
    private String authorization;
    /**
     * 0 until set.
     */
    private int dbType;
    /**
     * Sub-system versions by system name, e.g. "evo-oauth" → "1.0.0".
     */
    private Map<String, String> subVersions = new HashMap<>();

    public void setApplication(Application application) {
        this.application = application;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getRestToken() {
        return restToken;
    }

    public void setRestToken(String restToken) {
        this.restToken = restToken;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public int getDbType() {
        return dbType;
    }

    public void setDbType(int dbType) {
        this.dbType = dbType;
    }

    /**
     * Returns null for a system that was never put, and callers cannot tell that apart from a
     * stored null.
     */
    public String getSubVersion(String systemName) {
        return subVersions.get(systemName);
    }

    /**
     * Putting the same system name again replaces the earlier version.
     */
    public void putSubVersion(String systemName, String version) {
        subVersions.put(systemName, version);
    }

    /**
     * True until the first put; nothing here removes entries, so once false it stays false.
     */
    public boolean isVersionEmpty() {
        return subVersions.isEmpty();
    }
}
