// Stand-in for GMBannerAdLoadCallback of the GroMore ad mediation SDK (ByteDance), which can't be had here: told when a banner has loaded.
package com.bytedance.msdk.api.v2.ad.banner;

public interface GMBannerAdLoadCallback {
    void onAdLoaded();
}
