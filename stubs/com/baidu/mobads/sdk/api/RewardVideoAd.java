// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.ads.AdStandIns;

/** A Baidu reward video: a show plays it through: shown, play completion, reward verified, closed (played to the end). */
public class RewardVideoAd extends BaiduStandInAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        super(context, adPlaceId);
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        /** The ad closed, after {@code playScale} of the video (1: all). */
        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);
    }

    /** The user a server-side reward check is for (there is no such server here). */
    public void setUserId(String userId) {
    }

    public void load() {
        answerLoad(listener::onAdLoaded, (code, message) -> listener.onAdFailed(message));
    }

    public boolean isReady() {
        return isReadyToShow();
    }

    public void show() {
        if (!takeForShow()) {
            AdStandIns.post(() -> listener.onAdFailed("no ad is ready"));
            return;
        }
        // All callbacks fire in one posted task and no video plays. The Baidu SDK opens a player
        // and waits for the user to close it.
        AdStandIns.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
