// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.ads.AdStandIns;

/**
 * A Pangle self-rendered ad, bound to the app's views by {@link #registerViewForInteraction}: shown once the container
 * is on screen; a click on a click view is onAdClicked, on a creative view onAdCreativeClick (both for a view in both).
 */
public class TTNativeAd extends PangleAd {
    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : AdStandIns.viewsOf(clickViews, creativeViews)) {
            view.setOnClickListener(clicked -> {
                if (clickViews != null && clickViews.contains(view)) {
                    listener.onAdClicked(view, this);
                }
                if (creativeViews != null && creativeViews.contains(view)) {
                    listener.onAdCreativeClick(view, this);
                }
            });
        }
        AdStandIns.whenOnScreen(container, () -> {
            if (startShow()) {
                listener.onAdShow(this);
            }
        });
    }

    /** The activity an app-download ad's download runs in (the ads here download nothing). */
    public void setActivityForDownloadApp(Activity activity) {
    }
}
