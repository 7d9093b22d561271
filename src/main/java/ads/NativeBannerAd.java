/*
 * Mixed ad: the implementation compares the bids of a cached reward video and a cached full-screen
 * video and shows the higher one, reporting to one callback.
 */
package ads;

import app.sdk.core.ad.bean.CacheAdInfo;

/**
 * The "mix" ad, as AdProvider.createNativeBanner hands it out: the cached bids of a reward video and of a full-screen
 * video are compared and the higher one is shown.
 */
public interface NativeBannerAd {

    /**
     * Load with the default behaviour of the endActivity flag.
     */
    void load(Callback callback);

    /** endActivity: the shown ad ends the activity that asked for it. */
    void load(Callback callback, boolean endActivity);

    interface Callback {
        void onAdShow(String ecpm);

        default void onClick() {
        }

        void onSkippedVideo();

        void onError(int code, String message);

        /** The ad closed; which of the two codes showed. */
        void onAdClose(CacheAdInfo info);
    }
}
