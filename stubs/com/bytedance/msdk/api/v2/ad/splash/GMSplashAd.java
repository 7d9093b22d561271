// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.ads.AdStandIns;

/**
 * A GroMore splash: shown into the container it is given (shown), clicked when its view is clicked, dismissed (its view
 * taken away) when its display time is over.
 */
public class GMSplashAd extends TTLoadBase {
    /** How long a shown splash stays, in milliseconds. */
    public static final long DISPLAY_MILLIS = 5000;

    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        // The fallback request info is ignored here, while GroMore loads from it when its own
        // configuration is not available.
        answerLoad(slot, callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (listener == null) {
            return;
        }
        if (container == null) {
            AdStandIns.post(() -> listener.onAdShowFail(new AdError(AdError.ERROR_CODE_NO_CONTEXT, "no container")));
            return;
        }
        if (!startShow(listener::onAdShowFail)) {
            return;
        }
        GMSplashAdListener shownTo = listener;
        View view = AdStandIns.newAdView(container.getContext(), adUnitId, 0, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(clicked -> shownTo.onAdClicked());
        container.removeAllViews();
        container.addView(view);
        AdStandIns.post(shownTo::onAdShow);
        // The splash always stays the full display time here: no skip button is shown and onAdSkip
        // is never called, unlike the real splash, which the user can skip.
        AdStandIns.postDelayed(() -> {
            if (!isDestroyed()) {
                container.removeView(view);
                shownTo.onAdDismiss();
            }
        }, DISPLAY_MILLIS);
    }
}
