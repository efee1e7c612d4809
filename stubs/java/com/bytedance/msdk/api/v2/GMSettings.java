// Stand-in for the settings objects of the GroMore ad mediation SDK (ByteDance), which can't be had here: keeps what an ad request or the SDK's config was built with.
package com.bytedance.msdk.api.v2;

import java.util.HashMap;
import java.util.Map;

public class GMSettings {
    public final Map<String, Object> values = new HashMap<>();

    public static class Builder<B extends Builder<B, T>, T extends GMSettings> {
        private final T built;

        public Builder(T built) {
            this.built = built;
        }

        @SuppressWarnings("unchecked")
        public B put(String key, Object value) {
            built.values.put(key, value);
            return (B) this;
        }

        public T build() {
            return built;
        }
    }
}
