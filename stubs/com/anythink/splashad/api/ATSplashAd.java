// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

import standin.ads.AdStandIns;

/**
 * A TopOn splash: shown into the container it is given (shown), clicked when its view is clicked, dismissed (its view
 * taken away) when its display time is over.
 */
public class ATSplashAd extends ATStandInAd {
    public static final long DISPLAY_MILLIS = 5000;

    private ATSplashExListener listener;

    /**
     * fetchAdTimeoutMillis and defaultAdSourceConfig are ignored here; TopOn's uses the timeout to
     * end a slow load and the config as a fallback ad source.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeoutMillis,
                      String defaultAdSourceConfig) {
        super(context, placementId);
        this.listener = listener;
    }

    /** Changes where the splash's events go (the listener given to the constructor until then). */
    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSplashExListener loadListener = listener;
        if (loadListener != null) {
            answerLoad(() -> loadListener.onAdLoaded(false), loadListener::onNoAdError);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        ATSplashExListener shownTo = listener;
        ATAdInfo ad = activity == null || container == null ? null : takeReadyAd();
        if (shownTo == null) {
            return;
        }
        if (ad == null) {
            AdStandIns.post(() -> shownTo.onNoAdError(new AdError(AdError.CODE_NOT_READY, "no ad is ready")));
            return;
        }
        View view = AdStandIns.newAdView(container.getContext(), placementId, 0, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(clicked -> shownTo.onAdClick(ad));
        container.addView(view);
        AdStandIns.post(() -> shownTo.onAdShow(ad));
        // Dismissed only after a fixed display time here; TopOn's also dismisses when the user
        // skips.
        AdStandIns.postDelayed(() -> {
            container.removeView(view);
            shownTo.onAdDismiss(ad, new ATSplashAdExtraInfo());
        }, DISPLAY_MILLIS);
    }
}
