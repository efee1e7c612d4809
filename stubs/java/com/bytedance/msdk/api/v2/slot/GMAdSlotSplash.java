// Stand-in for GMAdSlotSplash of the GroMore ad mediation SDK (ByteDance), which can't be had here: a splash ad request, kept as given.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;

public class GMAdSlotSplash extends GMSettings {

    public static class Builder extends GMSettings.Builder<Builder, GMAdSlotSplash> {
        public Builder() {
            super(new GMAdSlotSplash());
        }

        public Builder setImageAdSize(int width, int height) {
            return put("imageAdSize", new int[]{width, height});
        }

        public Builder setSplashPreLoad(boolean preload) {
            return put("splashPreLoad", preload);
        }

        public Builder setMuted(boolean muted) {
            return put("muted", muted);
        }

        public Builder setVolume(float volume) {
            return put("volume", volume);
        }

        public Builder setTimeOut(int timeOut) {
            return put("timeOut", timeOut);
        }

        public Builder setSplashButtonType(int type) {
            return put("splashButtonType", type);
        }

        public Builder setDownloadType(int type) {
            return put("downloadType", type);
        }

        public Builder setSplashShakeButton(boolean shake) {
            return put("splashShakeButton", shake);
        }
    }
}
