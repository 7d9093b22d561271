package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.AdEvents;
import app.callback.AdOptions;
import app.popup.PopupBuilder;
import app.popup.RewardPopupConfig;

/**
 * Ad loading and display. Most calls take the PopupBuilder for the popup (its primary text is the ad code) plus one
 * listener type from AdEvents. Obtain it via ServiceManager.getAdService(), which returns null when none is
 * registered.
 */
public interface AdService extends BaseService {

    /** Starts the ad SDK; the listener hears its result. */
    void initSdk(Context context, String initKey, AdEvents.InitListener listener);

    /** A rewarded feed ad in the builder's container. */
    void loadRewardFeed(PopupBuilder builder, AdEvents.AdLoadListener listener);

    /** A content (CPU) ad in the builder's container. */
    void loadCpuAd(PopupBuilder builder, AdEvents.AdLoadListener listener);

    /** A full-screen video. */
    void showFullScreenVideo(PopupBuilder builder, AdEvents.AdCloseListener listener);

    /** A banner in the builder's container, kept per builder. */
    void loadBanner(PopupBuilder builder, AdEvents.AdErrorListener listener);

    /** A self-rendered native feed ad handed to the listener for binding. */
    void loadNativeFeed(PopupBuilder builder, AdEvents.AdShowListener listener);

    /** An interaction ad. */
    void showSplashInteraction(PopupBuilder builder, AdEvents.AdRewardListener listener);

    /**
     * The reward popup window of the config; the full-screen variant takes the Activity directly instead of a
     * PopupBuilder.
     */
    void showFullScreenAd(Activity activity, String title, RewardPopupConfig config, AdOptions options);

    /** Preloads the builder's video. */
    void preloadVideo(PopupBuilder builder);

    /** A full-screen interaction ad. */
    void showFullScreenInteraction(PopupBuilder builder, AdEvents.AdRewardListener listener);

    /**
     * The video behind a popup: a bottom-bar mix video, a full-screen video when the builder is closeable, else a
     * reward video.
     */
    void showPopupAd(PopupBuilder builder, AdEvents.AdCloseListener listener);

    /**
     * Attaches ad content into the given container view.
     */
    void attachAdView(View container);

    /** A mix (native banner) video. */
    void showMixVideo(PopupBuilder builder, AdEvents.AdCloseListener listener);

    /** A reward video behind a "watch for the reward" dialog. */
    void showRewardDialog(PopupBuilder builder, AdEvents.AdCloseListener listener);

    /** A reward video. */
    void showRewardVideo(PopupBuilder builder, AdEvents.AdCloseListener listener);

    @Override
    String getName();
}
