/*
 * Per-code preload contract covering every ad type: each load method starts a preload for a code,
 * and each is...Cached method tells whether a preloaded ad of that type is waiting. Because loads
 * return the factory, several codes can be preloaded in one chained expression. requestBid reads
 * the bid of a waiting ad by type number.
 */
package ads;

import app.sdk.core.ad.bean.EcpmResult;

/**
 * Preloads per ad code, and whether a preloaded ad is waiting, one pair per ad type, as AdProvider.getRequestFactory
 * hands it out. Each load returns the factory, so loads can be chained.
 */
public interface AdRequestFactory {

    /** Reward video (type 4). */
    boolean isVideoCached(String adCode);

    /**
     * Returns this factory; the outcome of the load arrives later through the callback.
     */
    AdRequestFactory loadVideo(String adCode, Callback callback);

    /** Full-screen video (type 5). */
    boolean isFullscreenCached(String adCode);

    AdRequestFactory loadFullscreen(String adCode, Callback callback);

    /** Interaction (type 3). */
    boolean isInteractionCached(String adCode);

    AdRequestFactory loadInteraction(String adCode, Callback callback);

    /** Splash (type 1). */
    boolean isSplashCached(String adCode);

    AdRequestFactory loadSplash(String adCode, Callback callback);

    /** Native feed (type 0). */
    boolean isFeedCached(String adCode);

    AdRequestFactory loadFeed(String adCode, Callback callback);

    /** Full-screen interaction (type 7). */
    boolean isNativeFeedCached(String adCode);

    AdRequestFactory loadNativeFeed(String adCode, Callback callback);

    /** The bid of the ad of this type that is waiting for the code. */
    EcpmResult requestBid(int adType, String adCode);

    /**
     * The outcome of one preload: success, or an error code and message.
     */
    interface Callback {
        void onSuccess();

        void onError(int code, String message);
    }
}
