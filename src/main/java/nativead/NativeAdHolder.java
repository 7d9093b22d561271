/*
 * Wraps a TopOn NativeAd as a GroMore custom native ad that shows as an express view. The
 * constructor subscribes to TopOn's events and forwards impressions and clicks to GroMore's
 * callNativeAdShow and callNativeAdClick. render() builds the TopOn view that getExpressView
 * returns, so getExpressView gives null until render() has run. Readiness is the flag captured at
 * construction and is not asked again.
 */
package nativead;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * A TopOn native ad as GroMore takes it from QfqToCustomerNative, rendered by TopOn (express):
 * GroMore's render() puts the ad into a TopOn frame, which is the ad's express view; TopOn's
 * impression and clicks are reported to GroMore.
 */
public class NativeAdHolder extends GMCustomNativeAd {

    private final NativeAd nativeAd;
    private final Context context;
    /** TopOn's ready status of the slot, as the adapter read it once this ad was taken. */
    private final boolean ready;
    /**
     * Set only by render(); each call to render replaces it with a new view.
     */
    private ATNativeAdView adView;

    public NativeAdHolder(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.ready = ready;
        // Registered once here, so events from any later render still reach GroMore; video and
        // deeplink events are received but ignored.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {
            }
        });
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Fixed at construction: an ad that TopOn reported as not ready when it was taken stays
        // not ready here.
        return ready ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void render() {
        adView = new ATNativeAdView(context);
        // The ad is drawn into the container first, then prepare binds the ad's tracking to that
        // same view.
        nativeAd.renderAdContainer(adView, null);
        nativeAd.prepare(adView, null);
        // Success is reported right after the calls above; no failure is ever reported from this
        // method.
        callNativeRenderSuccess(-1, -2);
    }

}
