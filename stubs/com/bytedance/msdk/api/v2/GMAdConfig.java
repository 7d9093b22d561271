// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2;

/** The app's GroMore settings handed to {@link GMMediationAdSdk#initialize}. */
public class GMAdConfig {
    private final String appId;

    private GMAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /* The app's name and debug logging: GroMore's console shows them; nothing here does. */
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(appId);
        }
    }
}
