// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** A Baidu request's settings: the custom extras and extras it carries ("ecpm" gives its price) and the ad width. */
public class RequestParameters {
    private final Map<String, String> custExt = new HashMap<>();
    private final Map<String, String> extras = new HashMap<>();
    private int width;

    public Map<String, String> getCustExt() {
        return custExt;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder addCustExt(String key, String value) {
            parameters.custExt.put(key, value);
            return this;
        }

        public Builder addExtra(String key, String value) {
            parameters.extras.put(key, value);
            return this;
        }

        public Builder setWidth(int width) {
            parameters.width = width;
            return this;
        }

        /** Whether an app download asks the user first (no ad here downloads). */
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
