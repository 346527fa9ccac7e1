/*
 * Shared setup for the adapter tests. start launches one local PlatformServer and makes the JVM's
 * https trust its certificate. connect configures the business-layer adapter for https to that
 * server, and logIn and logout open and close a session. The server lives in a static field, so
 * tests read its port, recorded requests and sessions from there. start must run before connect,
 * which reads server.getPort(), and stop after the last test.
 */
package com.android.business.adapter;

import com.android.business.adapter.userexp.UserAdapterImp;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.UserInfo;

import org.robolectric.RuntimeEnvironment;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import app.core.AppEnvironment;
import standin.server.PlatformServer;

/**
 * Starts the platform stand-in for a test class and points the business layer at it over https,
 * trusting the stand-in's certificate through the trust-store setting.
 */
public class StandInSession {
    public static PlatformServer server;

    public static void start() throws Exception {
        // Port 0 lets the server bind to any free port, and the actual port is read back with
        // getPort.
        System.setProperty("standin.port", "0");
        server = PlatformServer.fromSettings();
        server.start();
        // These properties are set before any https connection is made, because the default SSL
        // context reads them once when it is first built.
        System.setProperty("javax.net.ssl.trustStore", server.getTrustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PlatformServer.STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The host's part of the platform: Android's default host name check (the JVM's own
        // default refuses every host).
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }

    public static void stop() {
        server.stop();
    }

    /**
     * The screens' setup: adapter by name, environment with https (published to the app as the
     * login screen does), then the server address.
     */
    public static DataAdapterInterface connect() throws Exception {
        DataAdapterInterface adapter = DataAdapterImpl.getInstance();
        adapter.createDataAdapter("com.android.business.adapter.DataAdapterDaErWenImpl");
        EnvironmentInfo env = new EnvironmentInfo();
        env.setHttps(true);
        env.setApplication(RuntimeEnvironment.getApplication());
        adapter.initEnvironmentInfo(env);
        // Published to the app-wide holder, so code reading AppEnvironment sees the same https
        // environment as the adapter.
        AppEnvironment.AppEnvironmentHolder.instance.environmentInfo = env;
        adapter.initServer("127.0.0.1", server.getPort());
        return adapter;
    }

    /** Logs in to the connected stand-in as LoginTask does (this device's uuid "uuid-1"). */
    public static UserInfo logIn(String user, String password) throws Exception {
        return connect().login(user, password, "1", "uuid-1", 2, 0);
    }

    /** Ends the session so its heartbeat stops. */
    public static void logout() throws Exception {
        UserAdapterImp.getInstance().logout();
    }
}
