// Stand-in for GMAdSlotFullVideo of the GroMore ad mediation SDK (ByteDance), which can't be had here: a full-screen video request, kept as given.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotFullVideo extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return put("gdtOption", option);
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return put("baiduOption", option);
        }

        public Builder setUserID(String userId) {
            return put("userId", userId);
        }

        public Builder setOrientation(int orientation) {
            return put("orientation", orientation);
        }

        public Builder setRewardName(String rewardName) {
            return put("rewardName", rewardName);
        }

        public Builder setRewardAmount(int rewardAmount) {
            return put("rewardAmount", rewardAmount);
        }

        public Builder setCustomData(Map<String, String> customData) {
            return put("customData", customData);
        }

        public Builder setBidNotify(boolean bidNotify) {
            return put("bidNotify", bidNotify);
        }
    }
}
