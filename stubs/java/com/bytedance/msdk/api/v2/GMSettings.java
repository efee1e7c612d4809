// Stand-in for the settings objects of the GroMore ad mediation SDK (ByteDance), which can't be had here: what an ad request or the SDK's config is built with.
package com.bytedance.msdk.api.v2;

public class GMSettings {

    public static class Builder<T extends GMSettings> {
        private final T built;

        public Builder(T built) {
            this.built = built;
        }

        public T build() {
            return built;
        }
    }
}
