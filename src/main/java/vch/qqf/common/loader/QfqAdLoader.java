/*
 * Contract the SDK pieces call to preload, check and show ads. Each ad kind has overloads of two
 * styles. One takes an activity with a type code and ad code plus a nested callback. The other
 * takes an AdConfig with an IAdCallback callback. The nested callback interfaces report show,
 * click, close, error or finish for their kind. QfqNativeFeedCallback extends QfqFeedCallback, so
 * a native-feed caller can be passed wherever a feed callback is accepted.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The app's ad loading as the SDK pieces reach it through QfqSdkInfo (implemented by
 * app.ads.core.loader.AdLoaderImpl): preloads and "is it cached" per ad type code (0 feed, 1 splash,
 * 3 interaction, 4 reward video, 5 full-screen video, 6 native feed), and one load per ad kind.
 */
public interface QfqAdLoader {

    /**
     * Preloads for one type code and ad code. isAdCached with the same type and code asks whether
     * that preload is ready.
     */
    void cacheAd(Activity activity, int type, String adCode);

    /**
     * Preloads for two ad codes in one call.
     */
    void cacheMixVideo(Activity activity, String adCode, String adCode2);

    boolean isAdCached(Activity activity, int type, String adCode);

    /**
     * The three feed overloads add, in turn, a result callback and an explicit type code.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int type, String adCode, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int type, String adCode, QfqInteractionCallback callback);

    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 callback);

    /**
     * The two dialog overloads differ only in how the dialog's text is passed: one text with a
     * number and unit, or two texts.
     */
    void loadVideoWithDialog(Activity activity, int type, String adCode, String text, int number, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String adCode, String text1, String text2, QfqVideoCallback callback);

    /**
     * Loads into container, reporting show or error like a feed.
     */
    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    /** layoutId: the template the self-rendered ad is bound into. */
    void loadNativeFeed(Activity activity, int layoutId, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * The same as the previous overload, with an explicit width and height for the rendered ad.
     */
    void loadNativeFeed(Activity activity, int layoutId, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback);

    /**
     * The AdConfig overloads carry code and options in the config and report through IAdCallback
     * instead of the nested interfaces.
     */
    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        /**
         * code and message describe why the feed failed.
         */
        void onAdError(int code, String message);
    }

    /** A self-rendered feed: the ad object is handed on as well, and a dislike is reported. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        /**
         * Called when the user dismisses the native ad.
         */
        void onDislike();
    }

    interface QfqSplashGoCallback {
        void onClose();

        void onClick();

        /**
         * Gives no code or message, so the splash caller only learns that it failed.
         */
        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        /** Closed or failed. */
        void onFinish();
    }

    interface QfqVideoCallback {
        /**
         * success says whether the video ended as completed.
         */
        void onFinish(boolean success);
    }

    /**
     * Like QfqVideoCallback with onAdShow added, for callers that act when the video appears.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }
}
