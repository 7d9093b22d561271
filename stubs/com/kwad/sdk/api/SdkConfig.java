// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): ad services are not rebuilt; the app only starts it.
package com.kwad.sdk.api;

/** The app's Kuaishou settings: its app id and whether download notifications show. */
public class SdkConfig {
    private final String appId;

    private SdkConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(appId);
        }
    }
}
