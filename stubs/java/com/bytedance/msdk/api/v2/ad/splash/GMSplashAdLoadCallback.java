// Stand-in for GMSplashAdLoadCallback of the GroMore ad mediation SDK (ByteDance), which can't be had here: the outcome of a splash ad's load.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(AdError adError);

    void onAdLoadTimeout();
}
