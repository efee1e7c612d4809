// Stand-in for GMAdConfig of the GroMore ad mediation SDK (ByteDance), which can't be had here: the SDK's start settings, kept as given.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMAdConfig extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMAdConfig> {
        public Builder() {
            super(new GMAdConfig());
        }

        public Builder setAppId(String appId) {
            return put("appId", appId);
        }

        public Builder setAppName(String appName) {
            return put("appName", appName);
        }

        public Builder setDebug(boolean debug) {
            return put("debug", debug);
        }

        public Builder setPublisherDid(String publisherDid) {
            return put("publisherDid", publisherDid);
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return put("openAdnTest", openAdnTest);
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return put("configUserInfoForSegment", userInfo);
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            return put("pangleOption", pangleOption);
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return put("privacyConfig", privacyConfig);
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            return put("localExtra", localExtra);
        }
    }
}
