// Stand-in for GMAdOptionUtil of the GroMore ad mediation SDK (ByteDance), which can't be had here: fresh per-network request settings.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdOptionUtil {

    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder();
    }

    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }

    public static GMSettings getAdmobNativeAdOptions() {
        return new GMSettings();
    }
}
