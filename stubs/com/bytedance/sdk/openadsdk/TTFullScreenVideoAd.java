// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdStandIns;

/** A Pangle full-screen video: a show plays it through: shown, video complete, closed. */
public class TTFullScreenVideoAd extends PangleAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the video; a second show (or one without an activity) shows nothing. */
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener shownTo = listener;
        if (shownTo == null || activity == null || !startShow()) {
            return;
        }
        AdStandIns.post(() -> {
            shownTo.onAdShow();
            shownTo.onVideoComplete();
            shownTo.onAdClose();
        });
    }
}
