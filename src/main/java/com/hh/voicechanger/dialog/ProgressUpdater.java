package com.hh.voicechanger.dialog;

public class ProgressUpdater implements Runnable {

    public final DownloadTask.Holder holder;

    public final int percent;

    public ProgressUpdater(DownloadTask.Holder holder, int percent) {
        this.holder = holder;
        this.percent = percent;
    }

    @Override
    public void run() {
        // Updates views, so it must be posted to the UI thread.
        holder.outer.dialog.progressText.setText(percent + "%");
        holder.outer.dialog.progressBar.setProgress(percent);
    }
}
