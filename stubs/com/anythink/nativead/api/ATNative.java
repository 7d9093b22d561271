// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;

/** Loads TopOn native ads: {@link #makeAdRequest()} answers the listener; {@link #getNativeAd()} then hands the ad over once. */
public class ATNative extends ATStandInAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(context, placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener != null) {
            answerLoad(listener::onNativeAdLoaded, listener::onNativeAdLoadFail);
        }
    }

    /** The loaded ad, taken from the cache: null when none is ready. */
    public NativeAd getNativeAd() {
        ATAdInfo ad = takeReadyAd();
        return ad == null ? null : new NativeAd(context, placementId, ad);
    }
}
