// Stand-in for RewardItem of the GroMore ad mediation SDK (ByteDance), which can't be had here: whether a rewarded ad's reward was earned.
package com.bytedance.msdk.api.reward;

public class RewardItem {
    public final boolean verified;

    public RewardItem(boolean verified) {
        this.verified = verified;
    }
}
