/*
 * Loads a banner ad for an ad unit and, once it has loaded, puts the banner's view into the given
 * container. destroy releases the ad.
 */
package com.hh.voicechanger.adUtils;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

/**
 * One banner per page: loaded into its container, dropped with the page.
 */
public class AdBannerManager {
    public Activity activity;
    public GMBannerAd bannerAd;

    public AdBannerManager(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(final FrameLayout container, String adUnitId) {
        bannerAd = new GMBannerAd(activity, adUnitId);
        bannerAd.loadAd(new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The container is emptied first, so a reload leaves a single banner view.
                container.removeAllViews();
                container.addView(bannerAd.getBannerView());
            }
        });
    }

    public void destroy() {
        // Does nothing if loadBanner was never called.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
