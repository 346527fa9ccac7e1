/*
 * Extends MobileApiClient only to raise the read and write timeouts of its OkHttp client; the
 * connect timeout and every other setting stay as the parent configures them.
 */
package com.talberel.autonet.dataadapterdaerwen;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The same client with longer read and write timeouts, for queries that take the server long.
 */
public class MobileApiTimeoutClient extends MobileApiClient {
    public static final int TIMEOUT = 60 * 1000;

    public MobileApiTimeoutClient(String ip, int port, boolean https, Context context) {
        super(ip, port, https, context);
    }

    @Override
    public void onCreateOkHttpClient(OkHttpClient.Builder builder) {
        // The parent runs first, so the next two calls override any read or write timeout it set.
        super.onCreateOkHttpClient(builder);
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);
    }
}
