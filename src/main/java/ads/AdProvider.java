package ads;

import android.app.Activity;

import app.sdk.core.ad.bean.AdRequest;

/**
 * Makes the ad object of each type for an ad request, on the network that the server's ad config picks for the ad code
 * (implemented by ad.cache.AdFactoryAdapter over ad.loader.AdManager). Each type has a normal channel (the ad code's own
 * position) and, where the app retries, a backup channel (the config's fallback position, or the given sub-channel).
 * Each returns null when ads are off or no network serves the code.
 */
public interface AdProvider {

    /** Reward video (type 4). */
    AdCallback createRewardVideo(AdRequest request, Activity activity);

    /** Reward video (type 4), backup: errChannel is the channel that failed, subChannel the channel to try. */
    AdCallback createRewardVideoWithCodes(AdRequest request, String errChannel, String subChannel, Activity activity);

    /** Full-screen video (type 5). */
    InterstitialAd createInterstitial(AdRequest request, Activity activity);

    /** Full-screen video (type 5), backup. */
    InterstitialAd createInterstitialWithUnit(AdRequest request, Activity activity);

    /** Native feed in a container (type 0). */
    RewardedAd createRewarded(AdRequest request, Activity activity);

    /** Native feed in a container (type 0), backup. */
    RewardedAd createRewardedWithUnit(AdRequest request, Activity activity);

    /** Interaction (type 3). */
    SplashAd2 createSplashAd(AdRequest request, Activity activity);

    /** Interaction (type 3), backup. */
    SplashAd2 createSplashAdDefault(AdRequest request, Activity activity);

    /** Splash (type 1). */
    BannerAd createBannerAd(AdRequest request, Activity activity);

    /** Splash (type 1), backup: subChannel is the channel to try. */
    BannerAd createBanner(AdRequest request, String subChannel, Activity activity);

    /** Banner (type 2). */
    AdHostView createBannerView(AdRequest request, Activity activity);

    /** Full-screen interaction (type 7). */
    AppOpenAd createFullInteraction(AdRequest request, Activity activity);

    /** Self-rendered native ad, handed to the caller to bind. */
    AdEventHandler createEventHandler(AdRequest request, Activity activity);

    /** The "mix" ad: the better bid of a reward video (firstAdCode) and a full-screen video (secondAdCode). */
    NativeBannerAd createNativeBanner(Activity activity, String firstAdCode, String secondAdCode);

    /** Preloads and "is it cached" per ad code. */
    AdRequestFactory getRequestFactory(Activity activity);

    /** Shows a reward video for the code and reports show, completion and error to the listener. */
    void loadRewardVideo(Activity activity, String adCode, VideoAdListener listener);
}
