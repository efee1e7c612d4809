// Stand-in for GMPangleOption of the GroMore ad mediation SDK (ByteDance), which can't be had here: the Pangle network's settings, kept as given.
package com.bytedance.msdk.api.v2;

public class GMPangleOption extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMPangleOption> {
        public Builder() {
            super(new GMPangleOption());
        }

        public Builder setIsPaid(boolean isPaid) {
            return put("isPaid", isPaid);
        }

        public Builder setTitleBarTheme(int theme) {
            return put("titleBarTheme", theme);
        }

        public Builder setAllowShowNotify(boolean allow) {
            return put("allowShowNotify", allow);
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            return put("allowShowPageWhenScreenLock", allow);
        }

        public Builder setDirectDownloadNetworkType(int... networkTypes) {
            return put("directDownloadNetworkType", networkTypes);
        }

        public Builder setIsUseTextureView(boolean useTextureView) {
            return put("isUseTextureView", useTextureView);
        }

        public Builder setNeedClearTaskReset(String... activities) {
            return put("needClearTaskReset", activities);
        }

        public Builder setKeywords(String keywords) {
            return put("keywords", keywords);
        }
    }
}
