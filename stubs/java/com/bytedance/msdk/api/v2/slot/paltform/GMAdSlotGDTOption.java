// Stand-in for GMAdSlotGDTOption of the GroMore ad mediation SDK (ByteDance), which can't be had here: the GDT network's request settings.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMSettings;

public class GMAdSlotGDTOption extends GMSettings {

    public static class Builder extends GMSettings.Builder<GMAdSlotGDTOption> {
        public Builder() {
            super(new GMAdSlotGDTOption());
        }

        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }
    }
}
