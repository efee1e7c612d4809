// Stand-in for GMAdSlotFullVideo of the GroMore ad mediation SDK (ByteDance), which can't be had here: a full-screen video request.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

/**
 * Every setter here ignores its argument and only returns the builder, while the GroMore SDK's
 * builder keeps each value for the request.
 */
public class GMAdSlotFullVideo extends GMSettings {

    public static class Builder extends GMSettings.Builder<GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }
    }
}
