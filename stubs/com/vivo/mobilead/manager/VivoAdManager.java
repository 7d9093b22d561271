// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package com.vivo.mobilead.manager;

import android.app.Application;

import adrequest.AdError2;
import bridge.AppBridgeCallback;
import standin.ads.AdStandIns;

/** vivo's start-up: with a media id it succeeds (on the main looper), without one it fails. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private VivoAdManager() {
    }

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, com.vivo.mobilead.model.VAdConfig config, AppBridgeCallback callback) {
        boolean refused = application == null || config == null || AdStandIns.isBlank(config.getMediaId());
        AdStandIns.post(() -> {
            if (callback == null) {
                return;
            }
            if (refused) {
                callback.onError(new AdError2(AdError2.CODE_NO_MEDIA_ID, "media id is empty"));
            } else {
                callback.onSuccess();
            }
        });
    }
}
