// Stand-in for GMMediationAdSdk of the GroMore ad mediation SDK (ByteDance), which can't be had here: started with its config it counts as loaded; with no network, preloads do nothing.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class GMMediationAdSdk {
    public static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean configLoadSuccess() {
        return config != null;
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
