// Stand-in for GMAdSlotInterstitialFull of the GroMore ad mediation SDK (ByteDance), which can't be had here: an interstitial request, kept as given.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotInterstitialFull extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return put("baiduOption", option);
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return put("gdtOption", option);
        }

        public Builder setImageAdSize(int width, int height) {
            return put("imageAdSize", new int[]{width, height});
        }

        public Builder setVolume(float volume) {
            return put("volume", volume);
        }

        public Builder setUserID(String userId) {
            return put("userId", userId);
        }

        public Builder setRewardName(String rewardName) {
            return put("rewardName", rewardName);
        }

        public Builder setRewardAmount(int rewardAmount) {
            return put("rewardAmount", rewardAmount);
        }

        public Builder setOrientation(int orientation) {
            return put("orientation", orientation);
        }

        public Builder setBidNotify(boolean bidNotify) {
            return put("bidNotify", bidNotify);
        }
    }
}
