// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

import standin.ads.AdStandIns;

/** A TopOn interstitial: a show plays it through: shown, video start and end, closed. */
public class ATInterstitial extends ATStandInAd {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialExListener loadListener = listener;
        if (loadListener != null) {
            answerLoad(loadListener::onInterstitialAdLoaded, loadListener::onInterstitialAdLoadFail);
        }
    }

    public void show(Activity activity) {
        ATInterstitialExListener shownTo = listener;
        ATAdInfo ad = activity == null ? null : takeReadyAd();
        if (shownTo == null) {
            return;
        }
        if (ad == null) {
            AdStandIns.post(() -> shownTo.onInterstitialAdVideoError(new AdError(AdError.CODE_NOT_READY, "no ad is ready")));
            return;
        }
        // All four events fire at once here; TopOn's plays the ad and closes it only when the user
        // does.
        AdStandIns.post(() -> {
            shownTo.onInterstitialAdShow(ad);
            shownTo.onInterstitialAdVideoStart(ad);
            shownTo.onInterstitialAdVideoEnd(ad);
            shownTo.onInterstitialAdClose(ad);
        });
    }
}
