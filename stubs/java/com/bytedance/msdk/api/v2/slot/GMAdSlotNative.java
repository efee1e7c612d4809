// Stand-in for GMAdSlotNative of the GroMore ad mediation SDK (ByteDance), which can't be had here: a native ad request.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Every setter drops its argument and returns the builder; the GroMore SDK's builder stores each
 * value for the request.
 */
public class GMAdSlotNative extends GMSettings {

    public static class Builder extends GMSettings.Builder<GMAdSlotNative> {
        public Builder() {
            super(new GMAdSlotNative());
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMSettings options) {
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }
    }
}
