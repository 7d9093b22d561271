/*
 * Full-screen video handle with the same load and show pattern as the reward video; one callback
 * receives show, click, skip, error and close.
 */
package ads;

import androidx.annotation.NonNull;

/**
 * A full-screen video (ad type 5), as AdProvider.createInterstitial / createInterstitialWithUnit hand it out: each
 * network's adapter loads the video and shows it, reporting to one InterstitialAdCallback.
 */
public interface InterstitialAd {

    /** Loads and shows the video. */
    void load(@NonNull InterstitialAdCallback callback);

    /** Loads and shows the video; keepCache false first drops the adapter's pending preloads. */
    void show(@NonNull InterstitialAdCallback callback, boolean keepCache);

    /**
     * One callback receives every event of one load or show call.
     */
    interface InterstitialAdCallback {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String message);

        /** The video closed; the code of the ad that showed. */
        void onAdClose(String adCode);
    }
}
