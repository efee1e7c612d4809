/*
 * VideoWithdrawSuccessCallback hands this to ExchangeDialog, so the dialog is the one that can
 * trigger reloadData. onFinish does nothing.
 */
package com.hh.voicechanger.activity;

import com.hh.voicechanger.interceptors.LoadListener;

/**
 * Reloads the withdraw page data when {@link #onStart()} fires.
 */
public class VideoWithdrawRetryListener implements LoadListener {
    public final VideoWithdrawActivity activity;

    public VideoWithdrawRetryListener(VideoWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.reloadData();
    }

    @Override
    public void onFinish() {
    }
}
