// Stand-in for GMAdConfig of the GroMore ad mediation SDK (ByteDance), which can't be had here: the SDK's start settings.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMAdConfig extends GMSettings {

    /**
     * Each setter here ignores its argument, unlike the SDK's builder, which stores the value in
     * the built config.
     */
    public static class Builder extends GMSettings.Builder<GMAdConfig> {
        public Builder() {
            super(new GMAdConfig());
        }

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            return this;
        }
    }
}
