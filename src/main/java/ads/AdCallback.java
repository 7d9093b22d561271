/*
 * Reward video handle: the caller passes one listener, which receives the show, click, skip,
 * reward, close and error events. The download events also arrive there for ads that install an
 * app.
 */
package ads;

import androidx.annotation.NonNull;

/**
 * A reward video (ad type 4), as AdProvider.createRewardVideo / createRewardVideoWithCodes hand it out: each network's
 * adapter loads the video and shows it, reporting to one RewardVideoListener.
 */
public interface AdCallback {

    /** Loads and shows the video. */
    void load(@NonNull RewardVideoListener listener);

    /** Loads and shows the video; keepCache false first drops the adapter's pending preloads. */
    void show(@NonNull RewardVideoListener listener, boolean keepCache);

    /**
     * A single listener receives every event of one load or show call, across whichever network's
     * adapter ends up serving it.
     */
    interface RewardVideoListener {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onRewardVerify();

        /** The video closed; the code of the ad that showed. */
        void onAdClose(String adCode);

        /** Load or show failed; errChannel and backupChannel let the caller retry on the backup channel. */
        void onError(int code, String message, String errChannel, String backupChannel);

        void onDownloadFinished();

        void onDownloadFailed(int code, String message);

        void onInstalled();
    }
}
