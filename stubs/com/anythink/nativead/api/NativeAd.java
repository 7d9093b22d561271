// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.ads.AdStandIns;

/**
 * A loaded TopOn native ad: {@link #renderAdContainer} puts its view into the app's {@link ATNativeAdView};
 * {@link #prepare} makes it count: impressed once on screen, clicked when clicked.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;
    private boolean impressed;

    NativeAd(Context context, String placementId, ATAdInfo adInfo) {
        this.context = context;
        this.placementId = placementId;
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    /**
     * The listener is ignored here; TopOn's calls it when the user taps the ad's close button.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    /** Renders the ad into the frame; {@code selfRenderView}, the app's own layout for a self-rendered ad, if any. */
    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        adView.addView(selfRenderView != null ? selfRenderView : AdStandIns.newAdView(context, placementId, 0, 0));
    }

    /** Binds clicks and the impression to the frame; {@code clickView}, the one view that clicks, else the whole frame. */
    public void prepare(ATNativeAdView adView, View clickView) {
        View clicks = clickView != null ? clickView : adView;
        clicks.setOnClickListener(clicked -> {
            if (eventListener != null) {
                eventListener.onAdClicked(adView, adInfo);
            }
        });
        AdStandIns.whenOnScreen(adView, () -> {
            if (!impressed && eventListener != null) {
                impressed = true;
                eventListener.onAdImpressed(adView, adInfo);
            }
        });
    }
}
