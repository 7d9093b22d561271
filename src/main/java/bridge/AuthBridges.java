/*
 * A process-wide registry of AdLoader objects keyed by int channel id in a SparseArray. Both
 * methods lock the class, because SparseArray does no locking of its own.
 */
package bridge;

import android.util.SparseArray;

import app.sdk.AdLoader;

/**
 * The account-auth loaders by channel id (1 WeChat, 2 Alipay, 3 the mini program), as the auth module registers them
 * at start and AuthDispatcher looks them up.
 */
public final class AuthBridges {

    private static final SparseArray<AdLoader> BRIDGES = new SparseArray<>();

    private AuthBridges() {
    }

    /** Registers the loader of a channel; a later one replaces it. */
    public static synchronized void register(int channel, AdLoader loader) {
        // A null loader is stored as it is and reads back as null, the same as an unregistered
        // channel.
        BRIDGES.put(channel, loader);
    }

    /** The loader registered for the channel, or null. */
    public static synchronized AdLoader getBridge(int channel) {
        return BRIDGES.get(channel);
    }
}
