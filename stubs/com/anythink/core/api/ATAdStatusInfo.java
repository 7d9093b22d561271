// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
