package com.hh.voicechanger.adUtils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Default load callback used by showRewardVideo. It shows the reward ad as soon as it is cached.
 */
public class RewardLoadCallback implements GMRewardedAdLoadCallback {
    public final AdManager adManager;

    public RewardLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onRewardVideoAdLoad() {
        Log.e("TAG", "load RewardVideo ad success !");
    }

    @Override
    public void onRewardVideoCached() {
        Log.d("TAG", "onRewardVideoCached....缓存成功"); // rewardAd.isReady() 广告是否准备好 ,isReady() --> Video is ready
        GMRewardAd ad = adManager.rewardLoader.holder.ad;
        // If the ad is missing or not ready, nothing is shown and the callback learns of the failure.
        if (ad != null && ad.isReady())
            adManager.rewardLoader.show((Activity) adManager.context, adManager.rewardListener, adManager.replayRewardListener);
        else if (adManager.callback != null)
            adManager.callback.onFailure();

    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        Log.e("TAG", "load RewardVideo ad error : " + adError.code + ", " + adError.message);
        // Load failure and an ad that is not ready are the outcomes this class reports.
        if (adManager.callback != null) {
            adManager.callback.onFailure();
        }
    }
}
