// Stand-in for GMRewardedAdLoadCallback of the GroMore ad mediation SDK (ByteDance), which can't be had here: the outcome of a rewarded ad's load.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
