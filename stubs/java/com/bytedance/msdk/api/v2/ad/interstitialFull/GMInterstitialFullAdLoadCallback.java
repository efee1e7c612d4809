// Stand-in for GMInterstitialFullAdLoadCallback of the GroMore ad mediation SDK (ByteDance), which can't be had here: the outcome of an interstitial's load.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();

    void onInterstitialFullLoadFail(AdError adError);
}
