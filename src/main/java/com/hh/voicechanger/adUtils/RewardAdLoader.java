/*
 * Wraps a reward video ad. The constructor starts loading it for the given ad unit and
 * orientation, and show attaches the play listener and the play-again listener before showing it
 * on an activity. The ad sits in a Holder, so other code can reach it through holder.ad.
 */
package com.hh.voicechanger.adUtils;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Starts loading a reward video on construction; the callback learns when it is cached.
 */
public class RewardAdLoader {
    public Holder holder = new Holder();

    public RewardAdLoader(Activity activity, String adUnitId, int orientation, GMRewardedAdLoadCallback callback) {
        holder.ad = new GMRewardAd(activity, adUnitId);
        holder.ad.loadAd(new GMAdSlotRewardVideo.Builder().setOrientation(orientation).build(), callback);
    }

    /**
     * Both listeners are set before showRewardAd, so they are in place when playback starts.
     */
    public void show(Activity activity, GMRewardedAdListener listener, GMRewardedAdListener replayListener) {
        holder.ad.setRewardAdListener(listener);
        holder.ad.setRewardPlayAgainListener(replayListener);
        holder.ad.showRewardAd(activity);
    }

    public static class Holder {
        public GMRewardAd ad;
    }
}
