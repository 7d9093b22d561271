/*
 * A static map from key to listener. register replaces any listener already stored under the same
 * key. dispatch removes the listener before calling it, so a second dispatch with the same key
 * finds nothing, while a key that is never dispatched keeps its listener.
 */
package callback;

import java.util.HashMap;
import java.util.Map;

import ad.nativebind.AdMessageListener;

/**
 * Hands the answer of a reward popup back to the screen that opened it: the screen registers its listener under a key
 * and passes the key to the popup, the popup dispatches the user's choice under that key when it closes. A listener
 * gets one answer and is then dropped.
 */
public final class RewardCallbackRegistry {

    private static final Map<String, AdMessageListener> LISTENERS = new HashMap<>();

    private RewardCallbackRegistry() {
    }

    public static void register(String from, AdMessageListener listener) {
        // A null key or listener is ignored and nothing is stored.
        if (from != null && listener != null) {
            LISTENERS.put(from, listener);
        }
    }

    public static void dispatch(String from, String data) {
        // An unknown or null key returns null from remove, and no listener is called.
        AdMessageListener listener = LISTENERS.remove(from);
        if (listener != null) {
            listener.onMessage(data);
        }
    }
}
