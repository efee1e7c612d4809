/*
 * Resolves a URL to a local file path, showing a full-width progress dialog while a download runs.
 * A value that does not start with http, or a file already present in the app's external files
 * directory, goes straight to the callback's onSuccess. Otherwise a DownloadTask runs on the UI
 * thread to start the download. That task's callbacks, and ProgressUpdater, reach the views and
 * the callback through this object's public fields.
 */
package com.hh.voicechanger.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hh.voicechanger.R;
import com.hh.voicechanger.fragment.HomeDownloadListener;

import java.io.File;

public class DownloadDialog {

    public Context context;
    public Dialog dialog;
    public View view;
    public TextView progressText;
    public ProgressBar progressBar;
    public String url;
    /**
     * Must be a HomeDownloadListener, since both this constructor and DownloadTask cast it to that
     * type.
     */
    public Callback callback;

    /**
     * 下载弹窗
     */
    public DownloadDialog(Context context, String url, Callback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
        dialog = new Dialog(this.context, R.style.FullWidthDialog);
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_download, null);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        progressText = view.findViewById(R.id.progressText);
        progressBar = view.findViewById(R.id.progressBar);

        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // A value not starting with http is taken as a local path and handed back unchanged.
        if (!this.url.startsWith("http")) {
            ((HomeDownloadListener) this.callback).onSuccess(this.url);
            dialog.dismiss();
        } else {
            String fileName = "";
            // The file name is the text after the last slash, so a URL ending in /clips/a.mp3
            // gives a.mp3.
            if (this.url.lastIndexOf("/") > 0) {
                fileName = this.url.substring(this.url.lastIndexOf("/") + 1);
            }

            String dirPath = this.context.getExternalFilesDir(null).getPath();
            if (!new File(dirPath).exists()) {
                File dir = new File(dirPath);
                dir.mkdir();
            }

            // 文件已下载过则直接使用本地文件
            String filePath = this.context.getExternalFilesDir(null).getPath() + "/" + fileName;
            // Only the file's existence is tested, so an earlier download saved under the same
            // name is reused. Otherwise the context must be an Activity, because it is cast in
            // order to run DownloadTask.
            if (new File(filePath).exists()) {
                ((HomeDownloadListener) this.callback).onSuccess(filePath);
                dialog.dismiss();
            } else {
                ((Activity) this.context).runOnUiThread(new DownloadTask(this, fileName));
            }
        }
    }

    /**
     * Marker type with no methods; Callback2 adds onSuccess, which receives the resolved path.
     */
    public interface Callback {}

    public interface Callback2 extends Callback {
        void onSuccess(String path);
    }
}
