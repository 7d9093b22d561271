// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdStandIns;

/**
 * A Pangle splash: its view, once on screen, is shown; clicked when clicked; its display time over after
 * {@link #DISPLAY_MILLIS}.
 */
public class TTSplashAd extends PangleAd {
    public static final long DISPLAY_MILLIS = 5000;

    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            // This view has no skip button, so onAdSkip is never called here; Pangle's splash view
            // has its own skip control that reports it.
            View view = AdStandIns.newAdView(context, slot.getCodeId(), 0, 0);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onAdClicked(view, getInteractionType());
                }
            });
            AdStandIns.whenOnScreen(view, () -> {
                if (listener == null || !startShow()) {
                    return;
                }
                listener.onAdShow(view, getInteractionType());
                AdStandIns.postDelayed(() -> {
                    if (!isDestroyed() && listener != null) {
                        listener.onAdTimeOver();
                    }
                }, DISPLAY_MILLIS);
            });
            splashView = view;
        }
        return splashView;
    }
}
