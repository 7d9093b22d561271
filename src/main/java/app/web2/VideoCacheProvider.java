/*
 * Implements VideoService by forwarding each call, with the same activity and position id, to one
 * AdCacheUtil static method. The method called does not always match the interface name: showFeed
 * preloads a feed, and showRewardVideo loads a video.
 */
package app.web2;

import android.app.Activity;

import app.service.VideoService;
import app.service.VideoServiceHelper;

import app.util.AdCacheUtil;

public class VideoCacheProvider implements VideoService {

    @Override
    public void showFeed(Activity activity, String adProviderPos) {
        AdCacheUtil.preloadFeed(activity,adProviderPos);
    }

    @Override
    public void cacheMixVideo(Activity activity, String mixPos, String videoPos) {
        // Loads the reward video for mixPos first, then the interaction ad for videoPos, both
        // through this class's own methods.
        showRewardVideo(activity, mixPos);
        showInteractionSplash(activity, videoPos);
    }

    @Override
    public void showSplash(Activity activity, String splashUid) {
        AdCacheUtil.loadSplash(activity, splashUid);
    }

    @Override
    public void showRewardVideo(Activity activity, String splashUid) {
        AdCacheUtil.loadVideo(activity, splashUid);
    }

    @Override
    public void openNativeFeed(Activity activity, String splashUid) {
        AdCacheUtil.loadNativeFeed(activity, splashUid);
    }

    @Override
    public void showFullscreenVideo(Activity activity, String splashUid) {
        AdCacheUtil.showFullscreenAd(activity, splashUid);
    }

    @Override
    public void showInteractionSplash(Activity activity, String splashUid) {
        AdCacheUtil.loadInteraction(activity, splashUid);
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean checkState(boolean flag, long seed, float weight) {
        return true;
    }

    public static float getRatio() {
        return 0.6713128F;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return VideoServiceHelper.getClassName(this);
    }
}
