// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** What every Pangle ad here has: the request it was built from, and a single show. */
abstract class PangleAd {
    /** The interaction type of the ads here: the click opens a landing page (4 would be an app download). */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    final Context context;
    final AdSlot slot;
    private boolean shown;
    private boolean destroyed;

    PangleAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** Marks the ad shown: false when it was shown or destroyed before. */
    boolean startShow() {
        if (shown || destroyed) {
            return false;
        }
        shown = true;
        return true;
    }

    boolean isDestroyed() {
        return destroyed;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Download progress of an app-download ad; the ads here download nothing. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
