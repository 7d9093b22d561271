// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api;

import java.util.HashMap;
import java.util.Map;

/** Extra request values GroMore hands on to Baidu. */
public class BaiduRequestParameters {
    private final Map<String, String> extras;

    private BaiduRequestParameters(Map<String, String> extras) {
        this.extras = extras;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public BaiduRequestParameters build() {
            return new BaiduRequestParameters(new HashMap<>(extras));
        }
    }
}
