package com.hh.voicechanger.activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 * A loaded splash ad shows in fl_container (its listener is the activity's adListener); a failed
 * or timed-out load ends the round, so the progress bar does not stall.
 */
public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final HomeSplashActivity activity;

    public SplashLoadCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        activity.splashAd.showAd(activity.splashContainer);
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        activity.finishSplash();
    }

    @Override
    public void onAdLoadTimeout() {
        activity.finishSplash();
    }
}
