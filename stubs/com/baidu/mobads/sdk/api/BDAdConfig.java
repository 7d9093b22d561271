// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Baidu's start-up with the app id (appsid); the ads here need nothing from it. */
public class BDAdConfig {
    private BDAdConfig() {
    }

    /**
     * Does nothing here; Baidu's starts the SDK.
     */
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
