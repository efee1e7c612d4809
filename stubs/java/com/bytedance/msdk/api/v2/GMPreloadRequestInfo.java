// Stand-in for GMPreloadRequestInfo of the GroMore ad mediation SDK (ByteDance), which can't be had here: an ad request and the ad units it is for.
package com.bytedance.msdk.api.v2;

import java.util.List;

public class GMPreloadRequestInfo {

    public GMPreloadRequestInfo(GMSettings adSlot, List<String> adUnitIds) {
    }
}
