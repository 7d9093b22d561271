package ads;

import android.app.Activity;

import app.sdk.core.ad.bean.AdRequest;

public interface AdProvider {

    AdCallback createCallback(AdRequest request, String name, String slot, Activity activity);

    RewardedAd createRewarded(AdRequest request, Activity activity);

    AppOpenAd createAppOpen(AdRequest request, Activity activity);

    BannerAd createBanner(AdRequest request, String slot, Activity activity);

    NativeBannerAd createNativeBanner(Activity activity, String slot, String size);

    AdHostView createHostView(AdRequest request, Activity activity);

    SplashAd2 createSplash(AdRequest request, Activity activity);

    void setVideoListener(Activity activity, String eventId, VideoAdListener listener);

    InterstitialAd createInterstitial(AdRequest request, Activity activity);

    AdEventHandler createEventHandler(AdRequest request, Activity activity);

    AdRequestFactory createOfferWall(Activity activity);

    AdCallback createCallbackAd(AdRequest request, Activity activity);

    BannerAd createBannerAd(AdRequest request, Activity activity);

    RewardedAd createRewardedAd(AdRequest request, Activity activity);

    InterstitialAd createInterstitialAd(AdRequest request, Activity activity);

    SplashAd2 createSplashAd(AdRequest request, Activity activity);

}
