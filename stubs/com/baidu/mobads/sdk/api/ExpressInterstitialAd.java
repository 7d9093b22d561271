// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdStandIns;

/** A Baidu express interstitial: loaded and cached, then a show opens it and the user closes it: exposed, closed. */
public class ExpressInterstitialAd extends BaiduStandInAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        super(context, adPlaceId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ExpressInterstitialListener loadListener = listener;
        if (loadListener == null) {
            return;
        }
        answerLoad(() -> {
            loadListener.onADLoaded();
            loadListener.onAdCacheSuccess();
        }, loadListener::onAdFailed);
    }

    public void show(Activity activity) {
        ExpressInterstitialListener shownTo = listener;
        if (shownTo == null) {
            return;
        }
        if (activity == null || !takeForShow()) {
            AdStandIns.post(shownTo::onADExposureFailed);
            return;
        }
        // The ad closes right after its exposure here; Baidu's closes only when the user does.
        AdStandIns.post(() -> {
            shownTo.onADExposed();
            shownTo.onAdClose();
        });
    }
}
