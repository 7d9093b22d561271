package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.popup.PopupBuilder;
import app.popup.RewardPopupConfig;

import ads.AdEvents;
import ad.AdOptions;

/**
 * Ad loading and display. Most calls take the PopupBuilder for the popup plus one listener type
 * from AdEvents. Obtain it via ServiceManager.getAdService(), which returns null when none is
 * registered.
 */
public interface AdService extends BaseService {
    void initAd(Context context, String adId, AdEvents.InitListener listener);

    void loadSplashAd(PopupBuilder builder, AdEvents.AdLoadListener listener);

    void bindAdListener(PopupBuilder builder, AdEvents.AdLoadListener listener);

    void loadInterstitial(PopupBuilder builder, AdEvents.AdCloseListener listener);

    void loadNativeAd(PopupBuilder builder, AdEvents.AdErrorListener listener);

    void showSplashAd(PopupBuilder builder, AdEvents.AdShowListener listener);

    void showRewardAd(PopupBuilder builder, AdEvents.AdRewardListener listener);

    /**
     * The full-screen variant takes the Activity directly instead of a PopupBuilder.
     */
    void showFullScreenAd(Activity activity, String title, RewardPopupConfig config, AdOptions options);

    void closeAd(PopupBuilder builder);

    void dismissAd(PopupBuilder builder, AdEvents.AdRewardListener listener);

    void showCloseAd(PopupBuilder builder, AdEvents.AdCloseListener listener);

    /**
     * Attaches ad content into the given container view.
     */
    void attachAdView(View container);

    void refreshAd(PopupBuilder builder, AdEvents.AdCloseListener listener);

    void preloadAd(PopupBuilder builder, AdEvents.AdCloseListener listener);

    void cancelAd(PopupBuilder builder, AdEvents.AdCloseListener listener);

    @Override
    String getName();
}
