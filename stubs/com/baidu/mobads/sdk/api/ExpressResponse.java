// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIns;

/**
 * A Baidu express (template) ad: {@link #render()} tells onAdRenderSuccess with its view (of the request's width); the
 * view is exposed once on screen and clicked when clicked.
 */
public class ExpressResponse extends BaiduStandInAd {
    private ExpressInteractionListener interactionListener;
    private View expressAdView;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    ExpressResponse(Context context, String adPlaceId, RequestParameters parameters) {
        super(context, adPlaceId);
        setRequestParameters(parameters);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The listener of the express view's dislike window (the view here has none). */
    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public View getExpressAdView() {
        if (expressAdView == null) {
            View view = AdStandIns.newAdView(context, adPlaceId, requestParameters.getWidth(), 0);
            view.setOnClickListener(clicked -> {
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            });
            AdStandIns.whenOnScreen(view, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdExposed();
                }
            });
            expressAdView = view;
        }
        return expressAdView;
    }

    public void render() {
        View view = getExpressAdView();
        if (interactionListener != null) {
            // A height of 0 is passed here; Baidu's reports the size of the rendered view.
            AdStandIns.post(() -> interactionListener.onAdRenderSuccess(view, requestParameters.getWidth(), 0));
        }
    }
}
