// Stand-in for GMBannerAd of the GroMore ad mediation SDK (ByteDance), which can't be had here: a placeholder banner view.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMBannerAd extends GMBaseAd {
    public View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(final GMBannerAdLoadCallback callback) {
        load(() -> {
            bannerView = placeholder();
            callback.onAdLoaded();
        }, null);
    }

    public View getBannerView() {
        return bannerView;
    }
}
