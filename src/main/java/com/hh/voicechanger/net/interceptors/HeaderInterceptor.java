/*
 * OkHttp interceptor that adds each entry of its public headers map to every request, logs the
 * method and URL at debug level, then proceeds. The map is read on each request, so later entries
 * apply to later requests. Because add is used, a header already on the request stays and the
 * map's value is added beside it.
 */
package com.hh.voicechanger.net.interceptors;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor  implements Interceptor {

    public Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Headers.Builder headersBuilder = oldRequest.headers().newBuilder();
        for (String key:headers.keySet()) {
            String value = headers.get(key);
            // A null value becomes an empty string so that the header is still sent.
            if (value == null) value = "";
            headersBuilder.add(key, value);
        }
        Request newRequest = oldRequest.newBuilder().headers(headersBuilder.build()).build();
        com.orhanobut.logger.Logger.log(com.orhanobut.logger.Logger.DEBUG, "NetRequest", newRequest.method() + " " +  newRequest.url().toString(), null);
        return chain.proceed(newRequest);
    }
}
