package com.hh.voicechanger.utils;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * One shared OkHttp client for file downloads; FileDownloadCall writes each body to its file.
 */
public class HttpDownloader {
    public static HttpDownloader instance;
    public OkHttpClient client = new OkHttpClient();

    public interface DownloadCallback {
        void onFailure(Exception e);

        void onSuccess(File file);
    }
}
