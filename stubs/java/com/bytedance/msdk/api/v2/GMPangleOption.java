// Stand-in for GMPangleOption of the GroMore ad mediation SDK (ByteDance), which can't be had here: the Pangle network's settings.
package com.bytedance.msdk.api.v2;

public class GMPangleOption extends GMSettings {

    /**
     * Each setter here ignores its argument, unlike the SDK's builder, which stores it in the
     * built option.
     */
    public static class Builder extends GMSettings.Builder<GMPangleOption> {
        public Builder() {
            super(new GMPangleOption());
        }

        public Builder setIsPaid(boolean isPaid) {
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder setIsUseTextureView(boolean useTextureView) {
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            return this;
        }

        public Builder setKeywords(String keywords) {
            return this;
        }
    }
}
