/*
 * Builds a GMAdConfig from the given app id, app name and debug flag, then passes it with the
 * context to GMMediationAdSdk.initialize in one static call.
 */
package app.ads.bootstrap;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/** Starts the GroMore mediation SDK with the app's GroMore app id (AdSdkManager waits for its config callback). */
public class GroMoreInitializer {

    public static void init(Context context, String appName, String appId, boolean debug) {
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(debug)
                .build());
    }
}
