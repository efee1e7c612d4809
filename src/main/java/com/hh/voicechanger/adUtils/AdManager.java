/*
 * Decides whether to show a rewarded video or an interstitial ad, and turns the ad SDK's events
 * into one success or failure on a ResponseListener. Each show method first checks the switches in
 * the server config. The reward methods store the caller's listener in callback and build a loader
 * whose load callback shows the ad once it is cached and ready. The reward listeners below,
 * InterstitialListener and the load callbacks all read this object's public fields as they stand
 * when events arrive. context must be an Activity on every path that gets past the switch checks.
 */
package com.hh.voicechanger.adUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.MyAppServerConfigInfo;
import com.hh.voicechanger.interceptors.ResponseListener;
import com.hh.voicechanger.utils.AppHelper;
import com.hh.voicechanger.utils.UserPrefs;

import java.util.HashMap;

public class AdManager {

    public Context context;
    /**
     * True only after onRewardVerify fires for the current video; onRewardedAdClosed reads it to
     * choose between success and failure.
     */
    public boolean rewardVerified;
    /**
     * The one listener all flows report to, InterstitialListener and InterstitialLoadCallback
     * included. A new reward request replaces it, and every use is null-checked, so a null
     * listener just drops the result.
     */
    public ResponseListener callback;
    public MyAppServerConfigInfo serverConfig;
    public RewardAdLoader rewardLoader;
    public InterstitialAdLoader interstitialLoader;
    public GMInterstitialFullAdListener interstitialListener;
    /**
     * Slot of the last interstitial request; the interstitial callbacks compare it with
     * "102185618" to decide whether to remove the page record.
     */
    public String slotId;
    /**
     * context is cast to Activity on the show and load paths, so a non-Activity Context makes
     * those casts throw ClassCastException. A missing stored config falls back to a default
     * MyAppServerConfigInfo, so serverConfig is never null after construction.
     */
    public AdManager(Context ctx) {
        context = ctx;
        serverConfig = UserPrefs.getAppConfig(ctx);
        if (serverConfig == null) {
            serverConfig = new MyAppServerConfigInfo();
        }
        rewardVerified = false;
    }

    /**
     * Unlike preloadRewardVideo, a switched-off video here is reported as failure, and member
     * status is not checked.
     */
    public void showRewardVideo(ResponseListener listener) {
        callback = listener;
        rewardVerified = false;
        // 1. 检查开关
        if (!serverConfig.canShowVideoAD()) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // The loader gets a RewardLoadCallback bound to this manager. Once the video is cached,
        // that callback shows it through rewardListener and replayRewardListener if it is ready,
        // and reports failure otherwise.
        rewardLoader = new RewardAdLoader((Activity) context, "102185617", 1, new RewardLoadCallback(this));
    }

    /*
     * 加载插屏
     */
    public void showInterstitial(String uCode) {
        // 1. 检查开关与会员
        if (!serverConfig.canShowInnerAD() || "1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            // showInterstitial never sets callback, so this reports to whatever listener an
            // earlier reward call left, if any.
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }

        slotId = uCode;

        // 2. 同页面只广告一次
        if ("102185618".equals(slotId)) {
            // Pages are keyed by Activity.getLocalClassName(). A key that is already present ends
            // the request with no callback at all.
            if (MyApplication.adShownPages != null && MyApplication.adShownPages.containsKey(((Activity) context).getLocalClassName())) {
                return;
            }
        }

        // 3. 记录已展示
        if ("102185618".equals(slotId)) {
            String localClassName = ((Activity) context).getLocalClassName();
            if (MyApplication.adShownPages == null) {
                MyApplication.adShownPages = new HashMap<>();
            }
            // The page is recorded before loading starts, so a second call from the same page is
            // turned away even while the first ad is still loading.
            MyApplication.adShownPages.put(localClassName, Boolean.TRUE);
        }

        // 4. 设置监听器并加载广告
        interstitialListener = new InterstitialListener(this);
        // interstitialListener is assigned first because InterstitialLoadCallback reads it from
        // this manager to attach to the loaded ad.
        interstitialLoader = new InterstitialAdLoader((Activity) context, uCode, new InterstitialLoadCallback(this));
    }

    public void preloadRewardVideo(ResponseListener callback) {
        this.callback = callback;
        rewardVerified = false;

        // Here a switched-off ad or a member status of "1" counts as success, so the caller gets
        // success() with no ad shown; showRewardVideo reports the same switch as failure.
        if (!serverConfig.canShowVideoAD() || "1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            if (this.callback != null) {
                this.callback.success();
            }
            return;
        }

        // This mirrors RewardLoadCallback: the ad is shown on onRewardVideoCached, and only if
        // isReady. Otherwise the callback learns of the failure.
        rewardLoader = new RewardAdLoader((Activity) context, "102185617", 1, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                Log.e("TAG", "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("TAG", "onRewardVideoCached....缓存成功");
                // rewardAd.isReady() 广告是否准备好 ,isReady() --> Video is ready
                GMRewardAd ad = rewardLoader.holder.ad;
                if (ad != null && ad.isReady()) {
                    // Inside this anonymous class, callback is the method parameter, the same
                    // object just stored in this.callback.
                    rewardLoader.show((Activity) context, rewardListener, replayRewardListener);
                } else if (callback != null) {
                    callback.onFailure();
                }

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e("TAG", "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (callback != null) {
                    callback.onFailure();
                }
            }


        });
    }

    /**
     * Handles events of the first play of a rewarded video. Show and click report the ad's eCPM
     * through AppHelper.reportAdEcpm as type 3, with 0 for a show and 1 for a click. Show failure,
     * video error and close decide what callback receives.
     */
    public GMRewardedAdListener rewardListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d("TAG", "onRewardedAdShow");
            if (rewardLoader != null && rewardLoader.holder != null && rewardLoader.holder.ad != null) {
                GMAdEcpmInfo ecpmInfo = rewardLoader.holder.ad.getShowEcpm();
                if (ecpmInfo == null) return;
                AppHelper.reportAdEcpm(ecpmInfo, 3, 0);
            }
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // A null error returns early, so the callback hears nothing from this event.
            if (adError == null) {
                return;
            }
            if (callback != null) {
                callback.onFailure();
            }
            Log.d("TAG", "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
        }

        @Override
        public void onRewardClick() {
            Log.d("TAG", "onRewardClick");
            if (rewardLoader != null && rewardLoader.holder != null && rewardLoader.holder.ad != null) {
                GMAdEcpmInfo ecpmInfo = rewardLoader.holder.ad.getShowEcpm();
                if (ecpmInfo == null) return;
                AppHelper.reportAdEcpm(ecpmInfo, 3, 1);
            }
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d("TAG", "onRewardedAdClosed");
            // rewardVerified is set only by onRewardVerify and is set false again for each video
            // asked for, so a video closed early earns nothing from an earlier one.
            if (callback != null && rewardVerified) {
                callback.success();
            } else if (callback != null) {
                callback.onFailure();
            }
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {
            rewardVerified = true;
        }

        @Override
        public void onVideoComplete() {
            Log.d("TAG", "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d("TAG", "onVideoError");
            if (callback != null) {
                callback.onFailure();
            }
        }

        @Override
        public void onSkippedVideo() {

        }

    };

    /**
     * Handles events of a replay of the same video. It reports eCPM as rewardListener does, but it
     * never calls callback and ignores verification, so only the first play decides the result.
     */
    public GMRewardedAdListener replayRewardListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d("TAG", "onRewardedAdShow---play again");
            if (rewardLoader != null && rewardLoader.holder != null && rewardLoader.holder.ad != null) {
                GMAdEcpmInfo ecpmInfo = rewardLoader.holder.ad.getShowEcpm();
                if (ecpmInfo == null) return;
                AppHelper.reportAdEcpm(ecpmInfo, 3, 0);
            }
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            if (adError == null) {
                return;
            }
            Log.d("TAG", "onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);
        }

        @Override
        public void onRewardClick() {
            Log.d("TAG", "onRewardClick---play again");
            if (rewardLoader != null && rewardLoader.holder != null && rewardLoader.holder.ad != null) {
                GMAdEcpmInfo ecpmInfo = rewardLoader.holder.ad.getShowEcpm();
                if (ecpmInfo == null) return;
                AppHelper.reportAdEcpm(ecpmInfo, 3, 1);
            }
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d("TAG", "onRewardedAdClosed---play again");

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Log.d("TAG", "onRewardVerify---play again");
        }

        @Override
        public void onVideoComplete() {
            Log.d("TAG", "onVideoComplete---play again");
        }

        @Override
        public void onVideoError() {
            Log.d("TAG", "onVideoError---play again");
        }

        @Override
        public void onSkippedVideo() {

        }

    };


}
