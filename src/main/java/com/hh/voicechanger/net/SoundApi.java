/*
 * Singleton BaseApiClient for ApiService that supplies the sound API base URL and adds nothing to
 * the OkHttp builder.
 */
package com.hh.voicechanger.net;

import okhttp3.OkHttpClient;

import com.hh.voicechanger.net.utils.BaseApiClient;

public class SoundApi extends BaseApiClient<ApiService> {
    public static SoundApi instance = new SoundApi();

    @Override
    public String getBaseUrl() {
        return "https://203.0.113.10:8095/api/sound/";
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {}
}
