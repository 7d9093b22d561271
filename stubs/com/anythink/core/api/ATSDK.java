// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** TopOn's entry. The ads here need nothing from the start-up, so these calls only stand where the app makes them. */
public class ATSDK {
    private ATSDK() {
    }

    /**
     * Does nothing here; TopOn's starts the SDK with the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    /** TopOn's check of the app's integration, which the real SDK logs; there is nothing to check here. */
    public static void integrationChecking(Context context) {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
