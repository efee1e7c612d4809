package com.hh.voicechanger.adUtils;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 * What the ad SDK may collect: the SDK's own defaults.
 */
public class PrivacyConfig extends GMPrivacyConfig {
}
