/*
 * Lazily builds and caches one Retrofit service per client subclass, typed by the subclass's
 * generic argument. Each build adds an Authorization header holding the token read at that moment,
 * lets the subclass add to the OkHttp builder, and delivers callbacks on the main thread. Calling
 * reset drops the cache, so the next getService rebuilds with the current token.
 */
package com.hh.voicechanger.net.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.net.interceptors.HeaderInterceptor;
import com.hh.voicechanger.utils.UserPrefs;

public abstract class BaseApiClient<T> {
    public T service;

    public abstract String getBaseUrl();

    public abstract void configureClient(OkHttpClient.Builder builder);

    public T getService() {
        if (service == null) {
            service = create();
        }
        return service;
    }

    /**
     * The system property "voicechanger.baseUrl", when set, replaces getBaseUrl().
     */
    public T create() {
        HeaderInterceptor interceptor = new HeaderInterceptor();
        interceptor.headers.put("Authorization", UserPrefs.getToken(MyApplication.getInstance()));
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor);
        configureClient(builder);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The service interface comes from the direct superclass's type argument, so a subclass
        // must extend BaseApiClient with a concrete type, or this cast fails.
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("voicechanger.baseUrl", getBaseUrl()))
                .client(builder.build())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build()
                .create(type);
    }

    public void reset() {
        service = null;
    }
}
