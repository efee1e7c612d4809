// Stand-in for GMAdSlotRewardVideo of the GroMore ad mediation SDK (ByteDance), which can't be had here: a rewarded video request, kept as given.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotRewardVideo extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMAdSlotRewardVideo> {
        public Builder() {
            super(new GMAdSlotRewardVideo());
        }

        public Builder setMuted(boolean muted) {
            return put("muted", muted);
        }

        public Builder setVolume(float volume) {
            return put("volume", volume);
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return put("gdtOption", option);
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return put("baiduOption", option);
        }

        public Builder setCustomData(Map<String, String> customData) {
            return put("customData", customData);
        }

        public Builder setRewardName(String rewardName) {
            return put("rewardName", rewardName);
        }

        public Builder setRewardAmount(int rewardAmount) {
            return put("rewardAmount", rewardAmount);
        }

        public Builder setUserID(String userId) {
            return put("userId", userId);
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return put("useSurfaceView", useSurfaceView);
        }

        public Builder setOrientation(int orientation) {
            return put("orientation", orientation);
        }

        public Builder setBidNotify(boolean bidNotify) {
            return put("bidNotify", bidNotify);
        }
    }
}
