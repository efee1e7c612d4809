// Stand-in for GMAdSlotBaiduOption of the GroMore ad mediation SDK (ByteDance), which can't be had here: the Baidu network's request settings.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.v2.GMSettings;

public class GMAdSlotBaiduOption extends GMSettings {

    public static class Builder extends GMSettings.Builder<GMAdSlotBaiduOption> {
        public Builder() {
            super(new GMAdSlotBaiduOption());
        }
    }
}
