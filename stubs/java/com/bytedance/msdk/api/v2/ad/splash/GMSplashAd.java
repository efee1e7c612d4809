// Stand-in for GMSplashAd of the GroMore ad mediation SDK (ByteDance), which can't be had here: a placeholder splash ad that shows in its container and dismisses itself after a countdown.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    public static final long COUNTDOWN_MS = 3000;
    public GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        container.addView(placeholder());
        shown();
        listener.onAdShow();
        handler.postDelayed(() -> listener.onAdDismiss(), COUNTDOWN_MS);
    }

    /**
     * This ad has no small window of its own: the app shrinks the view itself.
     */
    public boolean showWindowDirect(Rect rect, GMSplashMinWindowListener minWindowListener) {
        return false;
    }

    public int[] getMinWindowSize() {
        return null;
    }
}
