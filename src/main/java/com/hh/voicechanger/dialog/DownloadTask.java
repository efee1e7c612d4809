/*
 * Starts the network download for a DownloadDialog and routes the outcome back. run creates the
 * shared HttpDownloader if needed, then enqueues an OkHttp request whose response FileDownloadCall
 * handles with the dialog's external files directory and the file name. On success the saved path
 * goes to the dialog's HomeDownloadListener. On failure HomeDownloadFailedTask is posted to the
 * fragment's UI thread. Both outcomes dismiss the dialog.
 */
package com.hh.voicechanger.dialog;

import com.hh.voicechanger.fragment.HomeDownloadFailedTask;
import com.hh.voicechanger.fragment.HomeDownloadListener;
import com.hh.voicechanger.utils.FileDownloadCall;
import com.hh.voicechanger.utils.HttpDownloader;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadTask implements java.lang.Runnable {

    public final DownloadDialog dialog;
    public final String fileName;

    public DownloadTask(DownloadDialog dialog, String fileName) {
        this.dialog = dialog;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // Created on first use and kept in the static field, so later downloads share one
        // downloader and its client.
        if (HttpDownloader.instance == null) {
            HttpDownloader.instance = new HttpDownloader();
        }
        HttpDownloader downloader = HttpDownloader.instance;
        String url = dialog.url;
        String dirPath = dialog.context.getExternalFilesDir(null).getPath();
        HttpDownloader.DownloadCallback callback = new Holder() {
            @Override
            public void onFailure(Exception e) {
                e.getMessage();
                HomeDownloadListener listener = (HomeDownloadListener) dialog.callback;
                listener.fragment.getActivity().runOnUiThread(new HomeDownloadFailedTask(listener));
                dialog.dialog.dismiss();
            }

            @Override
            public void onSuccess(File file) {
                ((HomeDownloadListener) dialog.callback).onSuccess(file.getPath());
                dialog.dialog.dismiss();
            }
        };
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient();
        // enqueue runs the call asynchronously, so run returns at once and the callback fires
        // later.
        downloader.client.newCall(request).enqueue(new FileDownloadCall(downloader, callback, dirPath, fileName));
    }

    /**
     * The download callback of one task; FileDownloadCall posts its progress through it.
     */
    public abstract class Holder implements HttpDownloader.DownloadCallback {
        /**
         * Gives ProgressUpdater a path back to this task and to its dialog's progress views.
         */
        public final DownloadTask outer = DownloadTask.this;
    }
}
