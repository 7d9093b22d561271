// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdStandIns;

/**
 * A Baidu splash: shown into the container it is given (presented), clicked when its view is clicked, dismissed (its
 * view taken away) when its display time is over.
 */
public class SplashAd extends BaiduStandInAd {
    public static final long DISPLAY_MILLIS = 5000;

    private final SplashInteractionListener listener;
    private boolean destroyed;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        super(context, adPlaceId);
        setRequestParameters(parameters);
        this.listener = listener;
    }

    public void load() {
        answerLoad(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, (code, message) -> listener.onAdFailed(message));
    }

    public void show(ViewGroup container) {
        if (destroyed || container == null || !takeForShow()) {
            AdStandIns.post(() -> listener.onAdFailed("no ad is ready"));
            return;
        }
        // A plain placeholder view fills the container here, where the Baidu SDK renders the
        // fetched creative.
        View view = AdStandIns.newAdView(container.getContext(), adPlaceId, 0, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(clicked -> listener.onAdClick());
        container.addView(view);
        AdStandIns.post(listener::onAdPresent);
        AdStandIns.postDelayed(() -> {
            if (!destroyed) {
                container.removeView(view);
                listener.onAdDismissed();
            }
        }, DISPLAY_MILLIS);
    }

    public void destroy() {
        destroyed = true;
    }
}
