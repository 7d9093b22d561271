// Stand-in for the loader of the vivo ad SDK's player fork (not served; a player engine is not rebuilt; the fork names
// its members as the SDK ships them): the task that loads and the thread it loads on.
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class v5 {

    /** The load running now, or null. */
    public uf5c ཛྷ;

    /** The loading thread. */
    public final ExecutorService ഥ = Executors.newSingleThreadExecutor();

    /** One load. */
    public static final class uf5c {
        private volatile boolean canceled;

        /** Cancels the load. */
        public void ཛྷ(boolean released) {
            canceled = true;
        }
    }
}
