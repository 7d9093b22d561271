// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** A native ad's events; the video ones belong to video ads, which the ads here are not. */
public interface ATNativeEventExListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);

    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess);
}
