/*
 * Supplies what BaseRetrofitClient asks for through its hooks: a base URL fixed at construction, a
 * per-request interceptor, a Gson converter and, for https only, an OkHttp TLS setup.
 * onCreateRetrofit adds nothing. The interceptor reads the shared SessionInfo.ServerConfig.config
 * on each request, so a token set after construction still reaches later calls.
 */
package com.talberel.autonet.dataadapterdaerwen;

import android.content.Context;
import android.text.TextUtils;

import app.net.ssl.SystemHostnameVerifier;
import app.net.ssl.TlsSocketFactory;
import core.client.base.session.SessionInfo;

import com.talberel.autonet.dataadapterdaerwen.mock.MockDataManager;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the platform's gateway at one server address. Over https it trusts the system's
 * trust store (on a JVM host the one javax.net.ssl.trustStore names) and checks host names.
 * Every request carries the session token as "Authorization: <type> <token>" once there is one,
 * after the app's mocks (MockDataManager) had their chance to replace it.
 */
public class MobileApiClient extends BaseRetrofitClient {
    private final String baseUrl;
    private final boolean https;
    private final Context context;
    private final MockDataManager mockDataManager = new MockDataManager();

    public MobileApiClient(String ip, int port, boolean https, Context context) {
        this.baseUrl = (https ? "https://" : "http://") + ip + ":" + port + "/";
        this.https = https;
        this.context = context;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public Interceptor getInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // This is read on every request rather than cached, so a login or logout takes
                // effect on the next call.
                SessionInfo session = SessionInfo.ServerConfig.config;
                // The mock step runs first so that the header is set on whatever request it
                // returns, including a replaced one.
                Request.Builder builder = mockDataManager.mockOrNoChange(context, chain.request()).newBuilder();
                // isEmpty is true for both null and "", so in either case no Authorization header
                // is added.
                if (!TextUtils.isEmpty(session.token)) {
                    builder.header("Authorization", session.tokenType + " " + session.token);
                }
                return chain.proceed(builder.build());
            }
        };
    }

    @Override
    public Converter.Factory getConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Override
    public void onCreateOkHttpClient(OkHttpClient.Builder builder) {
        // Plain http leaves the builder untouched, on OkHttp's defaults.
        if (!https) {
            return;
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust source.
            factory.init((KeyStore) null);
            // Only the first trust manager is used. For the default algorithm it is the X509 one.
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            // The same trustManager is passed along so that OkHttp can build certificate chains
            // with it.
            builder.sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), trustManager);
            builder.hostnameVerifier(new SystemHostnameVerifier());
        } catch (GeneralSecurityException e) {
            // This rethrows as unchecked, so client setup fails outright instead of continuing
            // without the TLS configuration.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreateRetrofit(Retrofit.Builder builder) {
    }
}
