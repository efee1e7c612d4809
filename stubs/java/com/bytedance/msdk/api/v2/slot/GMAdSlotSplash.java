// Stand-in for GMAdSlotSplash of the GroMore ad mediation SDK (ByteDance), which can't be had here: a splash ad request.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.GMSettings;

/**
 * Every setter ignores its argument and returns the builder; the GroMore SDK's builder keeps each
 * value for the request.
 */
public class GMAdSlotSplash extends GMSettings {

    public static class Builder extends GMSettings.Builder<GMAdSlotSplash> {
        public Builder() {
            super(new GMAdSlotSplash());
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preload) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setSplashShakeButton(boolean shake) {
            return this;
        }
    }
}
