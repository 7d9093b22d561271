// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import standin.ads.AdStandIns;

/** A GroMore full-screen video: a show plays it through: shown, video complete, closed. */
public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        answerLoad(slot, () -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored in this stub, unlike GroMore, which uses it to open its
     * full-screen video player.
     */
    public void showFullAd(Activity activity) {
        if (listener == null || !startShow(listener::onFullVideoAdShowFail)) {
            return;
        }
        GMFullVideoAdListener shownTo = listener;
        AdStandIns.post(() -> {
            shownTo.onFullVideoAdShow();
            shownTo.onVideoComplete();
            shownTo.onFullVideoAdClosed();
        });
    }
}
