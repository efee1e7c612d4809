package com.hh.voicechanger.adUtils;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Starts loading an interstitial on construction; the callback learns when it has loaded.
 */
public class InterstitialAdLoader {
    public Holder holder = new Holder();

    public InterstitialAdLoader(Activity activity, String adUnitId, GMInterstitialFullAdLoadCallback callback) {
        holder.ad = new GMInterstitialFullAd(activity, adUnitId);
        holder.ad.loadAd(new GMAdSlotInterstitialFull.Builder().build(), callback);
    }

    public static class Holder {
        public GMInterstitialFullAd ad;

        /**
         * Lets go of the ad once it is on screen; the ad itself still reports its close.
         */
        public void release() {
            ad = null;
        }
    }
}
