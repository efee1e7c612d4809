/*
 * Receives the display events of an interstitial that InterstitialLoadCallback attached, and turns
 * them into reporting and a result for the owning AdManager. Show and click read the ad from
 * adManager.interstitialLoader.holder, release the holder, and report the ad's eCPM as type 4,
 * with 0 for a show and 1 for a click. Close sends success to adManager.callback, while show
 * failure and video error send onFailure. For slot "102185618", those three ending events also
 * remove the page's record, keyed by the Activity's local class name.
 */
package com.hh.voicechanger.adUtils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.hh.voicechanger.utils.ActivityRecordUtils;
import com.hh.voicechanger.utils.AppHelper;

public class InterstitialListener implements GMInterstitialFullAdListener {
    /**
     * All shared state comes through this manager; the listener keeps no fields of its own, so
     * slotId, context and callback are read as they stand when each event arrives.
     */
    public final AdManager adManager;

    public InterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInterstitialFullShow() {
        Log.d("AD_INner", "onInterstitialFullShow");
        if (adManager.interstitialLoader != null && adManager.interstitialLoader.holder != null) {
            // The ad is copied into a local before release(), so that reference is still at hand
            // for reading the eCPM afterwards.
            GMInterstitialFullAd ad = adManager.interstitialLoader.holder.ad;
            adManager.interstitialLoader.holder.release();
            if (ad != null) {
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                // A missing eCPM stops only the report; the holder has already been released by
                // this point.
                if (ecpmInfo == null) return;
                ecpmInfo.getPreEcpm();
                AppHelper.reportAdEcpm(ecpmInfo, 4, 0);
            }
        }
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        Log.d("Wallpaper", "onInterstitialFullShowFail");
        if ("102185618".equals(adManager.slotId)) {
            ActivityRecordUtils.removeRecord(((Activity) adManager.context).getLocalClassName());
        }
        if (adManager.callback != null) {
            adManager.callback.onFailure();
        }
    }

    @Override
    public void onInterstitialFullClick() {
        Log.d("Wallpaper", "onInterstitialFullClick");
        if (adManager.interstitialLoader != null && adManager.interstitialLoader.holder != null) {
            GMInterstitialFullAd ad = adManager.interstitialLoader.holder.ad;
            // The holder is released on click as well as on show, and the ad read just before the
            // release is the one reported.
            adManager.interstitialLoader.holder.release();
            if (ad != null) {
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo == null) return;
                ecpmInfo.getPreEcpm();
                AppHelper.reportAdEcpm(ecpmInfo, 4, 1);
            }
        }
    }

    @Override
    public void onInterstitialFullClosed() {
        Log.d("Wallpaper", "onInterstitialFullClosed");
        // 1. 同页面只广告一次
        if ("102185618".equals(adManager.slotId)) {
            // The record is removed on close too, not only on failure, using the same local class
            // name showInterstitial stored it under.
            ActivityRecordUtils.removeRecord(((Activity) adManager.context).getLocalClassName());
        }
        if (adManager.callback != null) {
            adManager.callback.success();
        }
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        Log.d("Wallpaper", "onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("Wallpaper", "onSkippedVideo");
    }

    @Override
    public void onVideoComplete() {
        Log.d("Wallpaper", "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.d("Wallpaper", "onVideoError");
        if ("102185618".equals(adManager.slotId)) {
            ActivityRecordUtils.removeRecord(((Activity) adManager.context).getLocalClassName());
        }
        if (adManager.callback != null) {
            adManager.callback.onFailure();
        }
    }

    @Override
    public void onAdOpened() {
        Log.d("Wallpaper", "onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("Wallpaper", "onAdLeftApplication");
    }

}
