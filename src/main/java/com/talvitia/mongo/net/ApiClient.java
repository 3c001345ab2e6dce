/*
 * Builds one shared Retrofit setup. A lazily created singleton configures an OkHttpClient with
 * timeouts, retry and a header-adding interceptor. It wraps that client in Retrofit with a Gson
 * converter and an RxJava 2 call adapter, then hands out service implementations. getService
 * caches each service by class name and lets an optional ServiceProvider supply one before falling
 * back to Retrofit's own proxy.
 */
package com.talvitia.mongo.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvitia.mongo.util.AppVersion;
import com.talvitia.mongo.util.DeviceUtils;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.Urls;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    ServiceProvider serviceProvider;
    /**
     * The cache is static and keyed by canonical class name, so each service interface is created
     * at most once and later calls get the same object.
     */
    private static HashMap<String, Object> cache = new HashMap<>();
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    private void initRetrofit(OkHttpClient client) {
        retrofit = new Retrofit.Builder()
                .baseUrl(Urls.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void init() {
        buildClient();
        initRetrofit(okHttpClient);
    }


    private ApiClient() {
        init();
    }

    private void buildClient() {
        // The null check makes building idempotent; the constructor runs it once, before
        // initRetrofit needs the client.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            builder.addInterceptor(new HeaderInterceptor());
            this.okHttpClient = builder.build();
        }
    }

    @NonNull
    public synchronized <T> T getService(@NonNull Class<T> clazz) {
        Object service = cache.get(clazz.getCanonicalName());
        if (service != null) {
            return (T) service;
        }

        if (this.serviceProvider != null) {
            service = this.serviceProvider.createService(retrofit, clazz);
        }

        // Reached when no provider is set or the provider returns null for this class.
        if (service == null) {
            service = retrofit.create(clazz);
        }
        cache.put(clazz.getCanonicalName(), service);
        return (T) service;
    }

    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            Request.Builder builder = request.newBuilder();
            // addHeader appends, so a request that already carries one of these names is sent with
            // both values.
            builder.addHeader("deviceId", RequestHeaders.getDeviceId());
            builder.addHeader("version", AppVersion.getVersionName());
            builder.addHeader("platform", "android");
            builder.addHeader("osPlat", "android");
            builder.addHeader("osVersion", DeviceUtils.getSystemVersion());
            return chain.proceed(builder.build());
        }
    }

    interface ServiceProvider {
        @Nullable
        <T> T createService(Retrofit retrofit, Class<T> serviceCls);
    }

    private static class SingletonHolder {
        private static ApiClient INSTANCE = new ApiClient();
    }
}
