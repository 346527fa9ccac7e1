/*
 * Builds a Retrofit client with RxJava2 call adapters for subclasses that supply the base URL, an
 * interceptor and a converter factory. createOkHttpClient applies fixed timeouts, lets the
 * subclass adjust the OkHttp builder, then adds the interceptor. createRetrofit wires that client
 * in and passes the Retrofit builder to onCreateRetrofit. create builds the Retrofit instance
 * once, keeps it in a public field and reuses it for every service interface.
 */
package com.talberel.autonet.dataadapterdaerwen;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseRetrofitClient {

    public Retrofit retrofit;

    public abstract String getBaseUrl();
    public abstract Interceptor getInterceptor();
    public abstract Converter.Factory getConverterFactory();

    public abstract void onCreateOkHttpClient(OkHttpClient.Builder builder);

    public abstract void onCreateRetrofit(Retrofit.Builder builder);


    /**
     * 30 * 1000 = 30000 ms, which is 30 seconds; all three timeouts are passed as milliseconds.
     */
    public final static Integer DEFAULT_CONNECT_TIMEOUT = 30 * 1000;

    public final static Integer DEFAULT_READ_TIMEOUT = 20 * 1000;

    /**
     * The write timeout reuses the read value, 20000 ms.
     */
    public final static Integer DEFAULT_WRITE_TIMEOUT = DEFAULT_READ_TIMEOUT;

    public OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        httpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        httpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        httpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);

        // The subclass hook runs after the defaults are set, so it can override any of the three
        // timeouts.
        onCreateOkHttpClient(httpBuilder);
        // The interceptor is added after the hook, so it comes after any interceptors the subclass
        // added there.
        httpBuilder.addInterceptor(getInterceptor());
        return httpBuilder.build();
    }


    public Retrofit createRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(createOkHttpClient())
                .addConverterFactory(getConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The hook runs after the converter factory and the RxJava2 adapter are added, so
        // factories it adds are consulted after those.
        onCreateRetrofit(builder);
        return builder.build();
    }

    public  <T> T create(Class<T> service) {

        // The abstract getters are only consulted when the cached instance is built; later changes
        // to them take effect only if retrofit is set back to null.
        if (null == retrofit) {
            retrofit = createRetrofit();
        }

        return retrofit.create(service);
    }

}
