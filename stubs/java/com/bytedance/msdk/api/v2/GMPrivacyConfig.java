// Stand-in for GMPrivacyConfig of the GroMore ad mediation SDK (ByteDance), which can't be had here: the app's answers to what the SDK may collect, which an app extends.
package com.bytedance.msdk.api.v2;

public class GMPrivacyConfig {
}
