// Stand-in for GMAdSlotNative of the GroMore ad mediation SDK (ByteDance), which can't be had here: a native ad request, kept as given.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotNative extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMAdSlotNative> {
        public Builder() {
            super(new GMAdSlotNative());
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return put("baiduOption", option);
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return put("gdtOption", option);
        }

        public Builder setAdmobNativeAdOptions(GMSettings options) {
            return put("admobNativeAdOptions", options);
        }

        public Builder setAdStyleType(int adStyleType) {
            return put("adStyleType", adStyleType);
        }

        public Builder setImageAdSize(int width, int height) {
            return put("imageAdSize", new int[]{width, height});
        }

        public Builder setAdCount(int adCount) {
            return put("adCount", adCount);
        }

        public Builder setBidNotify(boolean bidNotify) {
            return put("bidNotify", bidNotify);
        }
    }
}
