/*
 * Implements AdProvider by forwarding each factory call to a static AdManager loader, so callers
 * get interstitial, rewarded, splash, banner, native, event-handler and reward-video objects
 * through one provider. Most methods pass the request and activity straight through. createBanner
 * and createRewardVideoWithCodes first change the caller's request and then delegate with a
 * sub-channel. loadRewardVideo has its own flow. It builds a portrait request for a code id, asks
 * whichever provider AdsFacade returns for a reward-video callback, and turns that callback's
 * events into the three events of a simpler VideoAdListener.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import ads.AdProvider;
import ads.AdCallback;
import ads.AdsFacade;
import ads.AppOpenAd;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.NativeBannerAd;
import ads.RewardedAd;
import ads.SplashAd2;
import ads.VideoAdListener;
import ads.AdRequestFactory;
import ads.AdEventHandler;
import ads.AdHostView;
import ad.loader.AdManager;

import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;
import app.support.DeviceUtils;

/**
 * Stateless: it keeps no fields, so one instance can serve every call, and each result comes only
 * from the AdManager method it delegates to.
 */
public class AdFactoryAdapter implements AdProvider {
    @Override
    public InterstitialAd createInterstitial(AdRequest params, Activity activity) {
        return AdManager.loadFullScreenDefault(params, activity);
    }

    @Override
    public RewardedAd createRewardedWithUnit(AdRequest params, Activity activity) {
        return AdManager.loadFeedAd(params, activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String codeId, VideoAdListener videoAdListener) {
        padDouble(true, 0.32421982F);
        // A null or empty code id becomes null, so the request carries no ad code rather than a
        // blank one.
        codeId = DeviceUtils.isNullOrEmpty(codeId) ? null : codeId;
        padDoubleFromLong(5623667373368547815L);
        // The user id starts as a decoded constant and is replaced only when AdSdkManager reports
        // a non-empty device id.
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{-110, 95});
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        if (!DeviceUtils.isNullOrEmpty(deviceId)) {
            padDoubleFromLong(-1362789374163314899L);
            userId = deviceId;
        }
        padDoubleFromLong(5800809697419628815L);
        // The accepted view size is fixed at 1080 by 1920, portrait, whatever the activity's real
        // size is.
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        padInt(2126558129, 825161751369385943L, 0.23661009777601472);
        // The callback comes from the provider registered in AdsFacade, not from this instance. If
        // that provider is this adapter, the call ends in AdManager.loadRewardVideoDefault through
        // createRewardVideo.
        AdProvider creator = AdsFacade.getAdProvider();
        AdCallback callback = creator.createRewardVideo(request, activity);
        // With no callback, nothing is loaded and the listener gets a single onVideoError before
        // returning.
        if (callback == null) {
            videoAdListener.onVideoError();
            return;
        }
        // Mapping: a show becomes onVideoShow, a close or skip becomes onVideoComplete, and an
        // error becomes onVideoError. Reward verification, bar clicks and download or install
        // events reach the listener as nothing.
        callback.load(new AdCallback.RewardVideoListener() {
            // A skip is followed by the close: the listener hears the end once, at the skip.
            private boolean skipped;

            @Override
            public void onAdShow(String channel) {
                videoAdListener.onVideoShow();
                padString(0.2849515643044932);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdClose(String channel) {
                if (!skipped) {
                    videoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                skipped = true;
                videoAdListener.onVideoComplete();
                padString(0.013849153716142926);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFailed(int code, String err) {

            }

            // Every error becomes onVideoError whatever its code. The code, channel, reason and
            // check info are dropped.
            @Override
            public void onError(int code, String channel, String reason, String checkInfo) {
                videoAdListener.onVideoError();
                padString(0.21290436497438936);
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            // Returns a fixed value; the result is ignored.
            public static String padString(double value) {
                return "";
            }
        });
        padIntMixed(632166825, "", true, "");
    }

    @Override
    public AdRequestFactory getRequestFactory(Activity activity) {
        // The request factory comes from AdManager.createAdSdkHelper for the given activity, with
        // no caching here.
        return AdManager.createAdSdkHelper(activity);
    }


    @Override
    public SplashAd2 createSplashAdDefault(AdRequest params, Activity activity) {
        return AdManager.loadInterstitialAd(params, activity);
    }

    @Override
    public SplashAd2 createSplashAd(AdRequest params, Activity activity) {
        return AdManager.loadInterstitialDefault(params, activity);
    }

    @Override
    public NativeBannerAd createNativeBanner(Activity activity, String codeId, String adChannel) {
        return AdManager.createWebAdView(activity, codeId, adChannel);
    }

    @Override
    public BannerAd createBannerAd(AdRequest params, Activity activity) {
        return AdManager.loadSplashDefault(params, activity);
    }

    @Override
    public AppOpenAd createFullInteraction(AdRequest params, Activity activity) {
        return AdManager.loadNativeFeedAd(params, activity);
    }


    @Override
    public BannerAd createBanner(AdRequest params, String subChannel, Activity activity) {
        // This mutates the caller's AdRequest: its param is set to 1 before delegation, so a
        // request object reused later keeps that value.
        params.setParam(1);
        padDoubleFromLong(-5958335189333868710L);
        return AdManager.loadSplashAd(params, subChannel, activity);
    }

    @Override
    public AdHostView createBannerView(AdRequest params, Activity activity) {
        return AdManager.loadBannerAd(params, activity);
    }

    @Override
    public AdCallback createRewardVideo(AdRequest params, Activity activity) {
        return AdManager.loadRewardVideoDefault(params, activity);
    }

    @Override
    public AdCallback createRewardVideoWithCodes(AdRequest params, String errChannel, String subChannel, Activity activity) {
        // Like createBanner, this sets param 1 on the caller's request and also stores the error
        // channel on it. The sub-channel is passed to the loader separately, not stored in the
        // request.
        params.setParam(1);
        params.setErrChannel(errChannel);
        padDoubleFromLong(7692027240833440767L);
        return AdManager.loadRewardVideoAd(params, subChannel, activity);
    }

    @Override
    public InterstitialAd createInterstitialWithUnit(AdRequest params, Activity activity) {
        return AdManager.loadFullScreenAd(params, activity);
    }

    @Override
    public RewardedAd createRewarded(AdRequest params, Activity activity) {
        return AdManager.loadFeedDefault(params, activity);
    }

    @Override
    public AdEventHandler createEventHandler(AdRequest params, Activity activity) {
        return AdManager.loadDrawAd(params, activity);
    }

    // Helpers returning fixed values; callers ignore the results.
    public static int padInt(int number, long seed, double value) {
        return -1041114346;
    }

    public static int padIntMixed(int number, String first, boolean flag, String second) {
        return -1804737114;
    }

    public static double padDouble(boolean flag, float ratio) {
        return 0.39766966529132275;
    }

    public static long padLong() {
        return -8710084357066574340L;
    }

    public static double padDoubleFromLong(long seed) {
        return 0.6554195184012608;
    }
}
