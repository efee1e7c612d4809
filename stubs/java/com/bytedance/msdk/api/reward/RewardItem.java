// Stand-in for RewardItem of the GroMore ad mediation SDK (ByteDance), which can't be had here: a rewarded ad's reward.
package com.bytedance.msdk.api.reward;

public class RewardItem {

    public RewardItem(boolean verified) {
    }
}
