// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ads.AdStandIns;

/**
 * GroMore's entry: {@link #initialize} with an app id loads the mediation config (here: at once, on the main looper) and
 * tells every registered {@link GMSettingConfigCallback}; until then {@link #configLoadSuccess()} is false.
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CONFIG_CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        if (context == null || config == null || AdStandIns.isBlank(config.getAppId())) {
            return;
        }
        // No config is fetched; GroMore downloads it before calling back.
        AdStandIns.post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : CONFIG_CALLBACKS) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null && !CONFIG_CALLBACKS.contains(callback)) {
            CONFIG_CALLBACKS.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CONFIG_CALLBACKS.remove(callback);
    }

    /**
     * This is fixed text, not a version number as GroMore returns.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
