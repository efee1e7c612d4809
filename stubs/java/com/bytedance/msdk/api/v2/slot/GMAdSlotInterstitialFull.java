// Stand-in for GMAdSlotInterstitialFull of the GroMore ad mediation SDK (ByteDance), which can't be had here: an interstitial request.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Each setter ignores its argument and returns the builder, so sizes, volume and reward settings
 * never reach the slot, unlike the GroMore SDK's builder.
 */
public class GMAdSlotInterstitialFull extends GMSettings {

    public static class Builder extends GMSettings.Builder<GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }
    }
}
