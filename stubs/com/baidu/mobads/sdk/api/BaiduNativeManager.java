// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Loads Baidu native ads for one ad place: self-rendered feed ads or express (template) ones, one per load. */
public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    /** What every native load tells besides its ads. */
    public interface NativeLoadListener {
        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface FeedAdListener extends NativeLoadListener {
        void onNativeLoad(List<NativeResponse> ads);
    }

    public interface ExpressAdListener extends NativeLoadListener {
        void onNativeLoad(List<ExpressResponse> ads);
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        NativeResponse ad = new NativeResponse(context, adPlaceId, parameters);
        answer(ad, listener, () -> listener.onNativeLoad(Collections.singletonList(ad)));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        ExpressResponse ad = new ExpressResponse(context, adPlaceId, parameters);
        answer(ad, listener, () -> listener.onNativeLoad(Collections.singletonList(ad)));
    }

    private void answer(BaiduStandInAd ad, NativeLoadListener listener, Runnable onLoaded) {
        // Refusals go to onNativeFail, and onNoAd is never called here; Baidu's calls onNoAd when
        // no ad fills the request.
        ad.answerLoad(onLoaded, listener::onNativeFail);
    }
}
