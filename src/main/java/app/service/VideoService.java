package app.service;

import android.app.Activity;

/**
 * Ad caching for a screen: each call loads the ad of the given ad code ahead of its show, keyed by the hosting
 * Activity.
 */
public interface VideoService extends BaseService {

    /** Caches the feed ad of the code. */
    void showFeed(Activity activity, String adCode);

    /** Caches the native feed ad of the code. */
    void openNativeFeed(Activity activity, String adCode);

    /** Caches the full-screen video of the code. */
    void showFullscreenVideo(Activity activity, String adCode);

    /** Caches the reward video of the code. */
    void showRewardVideo(Activity activity, String adCode);

    /** Caches the interaction ad of the code. */
    void showInteractionSplash(Activity activity, String adCode);

    /** Caches the splash ad of the code. */
    void showSplash(Activity activity, String adCode);

    /**
     * Caches a reward video for the mix position and an interaction ad for the video position.
     */
    void cacheMixVideo(Activity activity, String mixPos, String videoPos);

    @Override
    String getName();
}
