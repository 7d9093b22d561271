// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.ads.AdStandIns;

/** A GroMore full-screen interstitial: a show opens it and the user closes it: shown, closed. */
public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        answerLoad(slot, () -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored in this stub, unlike GroMore, which needs it to open the
     * full-screen interstitial.
     */
    public void showAd(Activity activity) {
        if (listener == null || !startShow(listener::onInterstitialFullShowFail)) {
            return;
        }
        GMInterstitialFullAdListener shownTo = listener;
        AdStandIns.post(() -> {
            shownTo.onInterstitialFullShow();
            shownTo.onInterstitialFullClosed();
        });
    }
}
