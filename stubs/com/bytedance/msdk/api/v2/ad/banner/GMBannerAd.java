// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.AdStandIns;

/** A GroMore banner: its view, of the slot's size in pixels, is shown once on screen and clicked when clicked. */
public class GMBannerAd extends TTLoadBase {
    private GMAdSlotBanner slot;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        this.slot = slot;
        answerLoad(slot, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /** The banner's view once loaded (null before), the same view on each call. */
    public View getBannerView() {
        if (bannerView == null && isReady()) {
            // This is a locally drawn placeholder, where GroMore's banner shows the fetched
            // creative.
            bannerView = AdStandIns.newAdView(context, adUnitId, slot.getWidth(), slot.getHeight());
            bannerView.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            AdStandIns.whenOnScreen(bannerView, () -> {
                markShown();
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return bannerView;
    }
}
