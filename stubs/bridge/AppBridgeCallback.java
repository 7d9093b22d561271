// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package bridge;

import adrequest.AdError2;

/** How vivo's start-up ended. */
public interface AppBridgeCallback {
    void onSuccess();

    void onError(AdError2 error);
}
