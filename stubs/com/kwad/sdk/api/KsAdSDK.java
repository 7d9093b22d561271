// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): ad services are not rebuilt; the app only starts it.
package com.kwad.sdk.api;

import android.content.Context;

/** Kuaishou's start-up: true when the config has an app id (the app loads no Kuaishou ads itself). */
public class KsAdSDK {
    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        return context != null && config != null && config.getAppId() != null && !config.getAppId().isEmpty();
    }
}
