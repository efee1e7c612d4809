/*
 * OkHttp callback for one download. On a response it streams the body in 8 KB chunks to a file in
 * dir and posts each change of whole percent to the main thread. The callback's success or failure
 * is then called directly on the thread running onResponse, not on the main thread.
 */
package com.hh.voicechanger.utils;

import android.os.Handler;
import android.os.Looper;

import com.hh.voicechanger.dialog.DownloadTask;
import com.hh.voicechanger.dialog.ProgressUpdater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Writes the response body to dir/fileName, posting the percent to the dialog on the main thread,
 * then reports the file. A failed or partial download leaves no file behind.
 */
public class FileDownloadCall implements Callback {
    public final HttpDownloader downloader;
    public final HttpDownloader.DownloadCallback callback;
    public final String dir;
    public final String fileName;

    public FileDownloadCall(HttpDownloader downloader, HttpDownloader.DownloadCallback callback, String dir, String fileName) {
        this.downloader = downloader;
        this.callback = callback;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        File file = new File(dir, fileName);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The file is opened before the status check, so an error status still creates it, and the
        // catch below removes it.
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            long total = response.body().contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // With a content length of 200000, the first 8192 bytes give 819200 / 200000 = 4
                // percent; an unknown length of -1 keeps it at 0.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // Posting only when the percent changes caps the updates at 101; the callback
                    // must be a DownloadTask.Holder, or this cast throws.
                    mainHandler.post(new ProgressUpdater((DownloadTask.Holder) callback, percent));
                }
            }
        } catch (IOException e) {
            file.delete();
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(file);
    }
}
