/*
 * Handles the load result of an interstitial started by AdManager.showInterstitial. When the
 * loaded ad is ready, it attaches adManager.interstitialListener and shows the ad on the manager's
 * Activity, so later show, click and close events go to InterstitialListener. A loaded ad that is
 * missing or not ready goes to onInterstitialFullLoadFail, which reports onFailure and, for slot
 * "102185618", removes the page's record.
 */
package com.hh.voicechanger.adUtils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.hh.voicechanger.utils.ActivityRecordUtils;

public class InterstitialLoadCallback implements GMInterstitialFullAdLoadCallback {
    public final AdManager adManager;

    public InterstitialLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInterstitialFullAdLoad() {
        Log.e("Wallpaper", "load interaction ad success ! ");
        // When no loader is stored on the manager, nothing happens, so neither success nor failure
        // reaches the callback.
        if (adManager.interstitialLoader != null) {
            GMInterstitialFullAd ad = adManager.interstitialLoader.holder.ad;
            // An ad that is not ready fails as a failed load does.
            if (ad != null && ad.isReady()) {
                InterstitialAdLoader loader = adManager.interstitialLoader;
                Activity activity = (Activity) adManager.context;
                GMInterstitialFullAdListener listener = adManager.interstitialListener;
                if (loader.holder != null) {
                    GMInterstitialFullAd fullAd = loader.holder.ad;
                    if (fullAd != null) {
                        // The listener is set before showAd so that the show event itself reaches
                        // InterstitialListener.
                        fullAd.setAdInterstitialFullListener(listener);
                        loader.holder.ad.showAd(activity);
                    }
                }
            } else {
                onInterstitialFullLoadFail(new AdError());
            }
        }
    }

    @Override
    public void onInterstitialFullCached() {
        Log.d("Wallpaper", "onFullVideoCached....缓存成功！");
    }

    @Override
    public void onInterstitialFullLoadFail(@NonNull AdError adError) {
        if (adManager.callback != null) {
            adManager.callback.onFailure();
        }
        // The record is removed under the Activity's local class name, the same key
        // showInterstitial recorded before loading.
        if ("102185618".equals(adManager.slotId)) {
            ActivityRecordUtils.removeRecord(((Activity) adManager.context).getLocalClassName());
        }
        Log.e("Wallpaper", "load interaction ad error : " + adError.code + ", " + adError.message);
    }

}
