/*
 * Singleton client with the same base URL and empty builder setup as SoundApi, plus a static
 * getApi that returns the service of its shared instance. LoginCallback resets this instance after
 * login.
 */
package com.hh.voicechanger.net;

import okhttp3.OkHttpClient;

import com.hh.voicechanger.net.utils.BaseApiClient;

public class SoundApiProvider extends BaseApiClient<ApiService> {
    public static SoundApiProvider instance = new SoundApiProvider();
    public static ApiService getApi() {
        return instance.getService();
    }

    @Override
    public String getBaseUrl() {
        return "https://203.0.113.10:8095/api/sound/";
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {}
}
