// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.ads.AdStandIns;

/** Pangle's entry: {@link #init} with an app id starts it; until then {@link #getAdManager()} is null. */
public class TTAdSdk {
    private static volatile TTAdManager adManager;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        boolean refused = context == null || config == null || AdStandIns.isBlank(config.getAppId());
        AdStandIns.post(() -> {
            if (refused) {
                if (callback != null) {
                    callback.fail(AdSlot.ERROR_CODE_NO_APP_ID, "app id is empty");
                }
                return;
            }
            adManager = new TTAdManager();
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
