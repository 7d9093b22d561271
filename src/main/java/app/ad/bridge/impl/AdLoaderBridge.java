/*
 * Adapts the app's ad-service interface to several ad back ends. Each public method reads its
 * settings from a PopupBuilder (or from explicit arguments) and first checks that the activity is
 * still usable. It then either hands off to AdLoaderManager or SplashManager, or builds an
 * AdRequest and obtains a loader from AdsFacade.getAdProvider() or SdkFacade. Back-end callbacks
 * are relayed onto the matching AdEvents listener. Several paths retry themselves after writing a
 * backup header and footer into the same builder. Banners that are meant to be reused are kept in
 * the shared bannerLoaders map and released by an activity lifecycle observer.
 */
package app.ad.bridge.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.base.activity.SplashManager;
import ads.qfq.loader.AdLoaderManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ScreenUtils;

import app.callback.AdOptions;
import ads.AdEvents;

import ad.nativebind.AdListenerAdapter;

import splash.SplashCallback;

import app.service.AdService;
import app.service.AdServiceHelper;
import app.service.ServiceManager;

import ads.AdHostView;
import ads.AdLoader;
import ads.AdsFacade;
import ads.InterstitialAd;
import ads.NativeBannerAd;
import ads.RewardedAd;

import app.popup.PopupBuilder;
import app.popup.RewardPopupConfig;

import app.analytics.SdkFacade;

import ad.nativebind.AbstractRewardVideoListener;

import app.sdk.core.ad.bean.CacheAdInfo;
import app.sdk.core.ad.bean.AdRequest;

import vch.qqf.common.loader.QfqAdLoader;
import ads.AppOpenAd;
import ads.SplashAd2;
import ads.AdCallback;

/**
 * On most failure paths (unusable activity, null loader, SDK error without a retry) the
 * close-style callbacks are answered with ServiceManager.getInstance().isIgnoreAdOnDebug() as the
 * success flag. When that setting is true, a failed ad is reported as a success. showMixVideo's
 * onError is the exception: it always reports false.
 */
public class AdLoaderBridge implements AdService {

    /**
     * Set once in the constructor to the runtime class's simple name and used as the Log tag. A
     * subclass therefore logs under its own name.
     */
    private final String tag;

    /**
     * key为PopupBuilder的hashCode，value为对应的AdHostView
     */
    private Map<String, AdHostView> bannerLoaders;

    public AdLoaderBridge() {
        currentTimeToken();
        tag = getClass().getSimpleName();
        // The map is a plain HashMap, not synchronized, so every call that touches it needs to
        // stay on one thread. It only ever holds non-null banners created on the isLoading path of
        // loadBanner.
        bannerLoaders = new HashMap<>();
    }

    /**
     * Treats a null, finishing or destroyed activity as unusable. showFullScreenAd performs the
     * same three checks inline.
     */
    private boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            adCode(false, 0.9363777536808263);
            return true;
        }
        return false;
    }

    /**
     * Static accessor that the anonymous listeners call with AdLoaderBridge.this. At every call
     * site in this class the returned value is discarded.
     */
    public static String getTag(AdLoaderBridge bridge) {
        return bridge.tag;
    }

    /**
     * Returns the live map itself as a raw Map, so removals made through it, as in loadBanner's
     * destroy observer, change this bridge's state directly.
     */
    public static Map getBannerLoaders(AdLoaderBridge bridge) {
        return bridge.bannerLoaders;
    }

    /**
     * Routes by the builder's flags in a fixed priority. The bottom bar wins over closeable, so a
     * builder with both set goes to showMixVideo. A builder with neither set falls through to the
     * reward video path in showRewardVideo.
     */
    @Override
    public void showPopupAd(PopupBuilder popupBuilder, AdEvents.AdCloseListener callback) {
        if (popupBuilder.isBottomBarShown()) {
            showMixVideo(popupBuilder, callback);
        } else if (popupBuilder.isCloseable()) {
            reportStat(-6711242896709739757L, "nuijoycp", -4244812916623823547L, 0.5865338649653231);
            showFullScreenVideo(popupBuilder, callback);
        } else {
            showRewardVideo(popupBuilder, callback);
        }
    }

    @Override
    public void showSplashInteraction(PopupBuilder popupBuilder, AdEvents.AdRewardListener listener) {

        // Failure is reported as onError(404, ...) followed by onResponse(false), so a listener
        // that only watches onResponse still learns the outcome. A null listener makes this a
        // silent return.
        if (popupBuilder.isActivityGone()) {
            currentTimeToken();
            if (null != listener) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            adCode(true, 0.1856883732808412);
            return;
        }

        // The builder's span count, primary text and cancelable flag are passed positionally, in
        // that order, to the interaction loader. This method does not build an AdRequest itself.
        AdLoaderManager.loadInteractionAd(popupBuilder.getActivity()
                , popupBuilder.getSpanCount()
                , popupBuilder.getPrimaryText()
                , popupBuilder.isCancelable()
                , new SplashAd2.SplashAdListener() {
                    @Override
                    public void onAdShow() {
                        if (null != listener) {
                            listener.onAdShow();
                        }
                        showWeight(false, 617779017);
                    }
                    @Override
                    public void onAdClicked() {
                        if (null != listener) {
                            listener.onAdClicked();
                        }
                        clickToken();
                    }
                    @Override
                    public void onDismiss() {
                        if (null != listener) {
                            // A dismissal is the only event that reports onResponse(true). Show
                            // and click events leave the final result open.
                            listener.onResponse(true);
                        }
                        dismissCode(true, false);
                    }
                    @Override
                    public void onError(int i, String s) {
                        // Both error calls sit inside the null check, so with no listener an SDK
                        // error has no visible effect.
                        if (null != listener) {
                            clickToken();
                            listener.onError(i, s);
                            listener.onResponse(false);
                        }
                    }

                    // Static members of an anonymous class need Java 16 or later. These helpers
                    // return constants, ignore their arguments, and their results are never used.
                    public static double baseWeight() {
                        return 0.7197219954562609;
                    }

                    public static long clickToken() {
                        return -7079128549635822125L;
                    }

                    public static String labelFor(String s) {
                        return "txshqmer";
                    }

                    public static double showWeight(boolean flag, int value) {
                        return 0.6223190372052989;
                    }

                    public static int dismissCode(boolean flag, boolean other) {
                        return -202013806;
                    }
                });
        reportStat(3596123649217302526L, "ytmt", 2711137276817885407L, 0.9203903414533547);
    }

    @Override
    public void showFullScreenVideo(PopupBuilder popupBuilder, AdEvents.AdCloseListener callback) {
        // With the activity gone, only the callback is told. The result flag comes from the debug
        // ignore setting, and the second argument is null.
        if (popupBuilder.isActivityGone()) {
            if (callback != null) {
                currentTimeToken();
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = popupBuilder.getPrimaryText();
        reportStat(8805409083913594490L, "vetdlvgj", -5654783257918043551L, 0.05560083992343767);

        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        recordMetric(237011595619955506L);

        // The requested size is fixed at 1080 by 1920 whatever the screen. isAnimated selects
        // vertical orientation, otherwise horizontal.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getUserId())
                .orientation(popupBuilder.isAnimated() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        currentTimeToken();
        InterstitialAd interstitial;
        // Only when both header and footer text are non-empty is the WithUnit factory used. An
        // empty or missing value in either one falls back to the plain interstitial.
        if (!TextUtils.isEmpty(popupBuilder.getHeaderText()) && !TextUtils.isEmpty(popupBuilder.getFooterText()))  {
            interstitial = AdsFacade.getAdProvider().createInterstitialWithUnit(request, popupBuilder.getActivity());
        } else {
            interstitial = AdsFacade.getAdProvider().createInterstitial(request, popupBuilder.getActivity());
        }
        currentTimeToken();
        // A null interstitial is logged and answered like a gone activity. show is never called in
        // that case.
        if (interstitial == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        adCode(true, 0.8410017838117173);
        adCode(false, 0.7882647779822279);
        // The builder's isVisible flag is passed through unchanged as the second argument of show.
        interstitial.show(new AdListenerAdapter() {
            @Override
            public void onAdShow(String scrType) {
                super.onAdShow(scrType);
                videoToken();

                if (null != callback) {
                    callback.onVideoShow(scrType);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                videoToken();

                if (null != callback) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                videoToken();

                // On error with isEnabled set, header and footer both become "backup" and the
                // whole method runs again. That retry then takes the createInterstitialWithUnit
                // branch. Retries repeat for as long as isEnabled returns true, and the callback
                // hears about the error only when it returns false.
                if (popupBuilder.isEnabled()) {
                    popupBuilder.setHeaderAndFooter("backup", "backup");
                    AdLoaderBridge.this.showFullScreenVideo(popupBuilder, callback);
                } else if (null != callback) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
                videoToken();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                videoToken();

                if (null != callback) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String scrType) {
                super.onAdClose(scrType);
                videoToken();

                // Closing is the success path: it reports true with the scrType received in
                // onAdClose.
                if (null != callback) {
                    callback.onResponse(true, scrType);
                }
            }

            public static long videoToken() {
                return 7360175747875459345L;
            }
        }, popupBuilder.isVisible());

    }

    @Override
    public void showRewardDialog(PopupBuilder popupBuilder, AdEvents.AdCloseListener callback) {
        if (popupBuilder.isActivityGone()) {
            recordMetric(894162858021244756L);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        currentTimeToken();


        // The stage selects both the extra JSON fields built below and the dialog variant passed
        // to showDialog.
        int stage = popupBuilder.getStage();
        JSONObject params = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The resulting JSON looks like {"adConfig":{"time":3,"adType":<layout
            // type>,"adCode":<primary text>}, ...}. time is always 3.
            adConfig.put("time", 3);
            adCode(true, 0.518437253997147);
            adConfig.put("adType", popupBuilder.getLayoutType());
            adConfig.put("adCode", popupBuilder.getPrimaryText());
            params.put("adConfig", adConfig);

            // Stage 1 adds a nested textInfo object with preDesc, number and unit. Stage 2 adds
            // flat text1 and text2 keys. Any other stage adds neither.
            if (stage == 1) {
                reportStat(-6999572262803554246L, "dnxnqkb", 6332829573225006986L, 0.04894800730499593);
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", popupBuilder.getIconText());
                textInfo.put("number", popupBuilder.getIconResId());
                textInfo.put("unit", popupBuilder.getIconName());
                recordMetric(5814496061410682250L);
                params.put("textInfo", textInfo);
            } else  if (stage == 2){
                params.put("text1", popupBuilder.getTitleKey());
                params.put("text2", popupBuilder.getTitleValue());
            }
            currentTimeToken();
            JSONObject accountInfo = new JSONObject();
            int accountHj = ServiceManager.getAccountService().getCoins();
            // The coin balance is converted at 10000 coins per yuan. For example, 12345 coins
            // gives 1.2345, which is shown as "12345≈1.2元" with one decimal place.
            float accountRmb = accountHj / 10000f;
            // Locale.ENGLISH keeps the decimal separator a dot regardless of the device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", accountHj, accountRmb));
            params.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            reportStat(7675517124762535868L, "yedyutxpj", -6828030177115561998L, 0.2723879053573267);
            e.printStackTrace();
        }

        AdLoader loader = SdkFacade.createProvider();
        recordMetric(-5375612787310772848L);
        // The JSON is passed as a string. loader is captured by the callback so that either dialog
        // outcome can dismiss it.
        loader.showDialog(popupBuilder.getActivity(), stage, params.toString(), new AdLoader.AdLoaderCallback() {
            @Override
            public void onDialogClose() {
                AdLoaderBridge.getTag(AdLoaderBridge.this);
                dialogCloseToken("tcoisj", 0.785135631999494, 0.2685387903436125, -6828975751467943172L);
                // The dialog is dismissed before the callback runs. A normal close counts as
                // success (true, null).
                loader.dismiss();
                if (null != callback) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String s) {
                AdLoaderBridge.getTag(AdLoaderBridge.this);
                dialogErrorCode(0.6205364445844793, -1267224277);
                // A dialog error also dismisses the loader but reports the debug ignore flag
                // rather than false.
                loader.dismiss();
                if (null != callback) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static double dialogCloseToken(String label, double first, double second, long value) {
                return 0.5326674802940188;
            }

            public static int dialogErrorCode(double weight, int value) {
                return 1264633198;
            }
        });
        recordMetric(-2622879931253741323L);
    }

    @Override
    public void preloadVideo(PopupBuilder popupBuilder) {
        // Preloading has no listener, so an unusable activity simply ends the call.
        if (popupBuilder.isActivityGone()) {
            adCode(true, 0.6304090229273994);
            return;
        }

        adCode(true, 0.024408483460682806);
        // Passes the primary text as the ad code together with the builder's tappable flag.
        // Nothing is returned or cached here.
        AdLoaderManager.preloadAd(popupBuilder.getActivity(), popupBuilder.getPrimaryText(), popupBuilder.isTappable());
    }

    @Override
    public void showMixVideo(PopupBuilder popupBuilder, AdEvents.AdCloseListener listener) {
        if (popupBuilder.isActivityGone()) {
            reportStat(-4038739227343390364L, "kwjmc", -4821670562577824103L, 0.044337639907239934);
            if (null != listener) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        adCode(true, 0.030266805705814304);

        // The native banner is created from the primary and secondary text directly, without an
        // AdRequest.
        NativeBannerAd mixLoader = AdsFacade.getAdProvider().createNativeBanner(
                popupBuilder.getActivity(),
                popupBuilder.getPrimaryText(),
                popupBuilder.getSecondaryText());

        // A null loader is logged and answered with the debug ignore flag, just as
        // showFullScreenVideo does.
        if (mixLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            adCode(false, 0.6374143770329646);
            if (null != listener) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        currentTimeToken();
        reportStat(-1425739786251935532L, "pcmhrdqfpt", -3825741991643183662L, 0.9640216310704496);
        // Unlike the video paths, this loader has no backup retry. Every error ends the request.
        mixLoader.load(new NativeBannerAd.Callback() {
            @Override
            public void onAdShow(String scrType) {
               if (null != listener) {
                    listener.onVideoShow(scrType);
                }
            }
            @Override
            public void onClick() {
                if (null != listener) {
                    listener.onAdVideoBarClick();
                }
                rewardWeight("ddkymvwu", 1785341418);
            }
            @Override
            public void onSkippedVideo() {
                if (null != listener) {
                    listener.onVideoSkip();
                }
                rewardFlag(false);
            }
            @Override
            public void onError(int code, String msg) {
                if (null != listener) {
                    listener.onResponse(false, null);
                }
                rewardFlag(false);
            }
            @Override
            public void onAdClose(CacheAdInfo cacheInfo) {
                AdLoaderBridge.getTag(AdLoaderBridge.this);
                closeMark("gpk", -7452541084063238935L, 6798291499605985475L, -4223583399419135351L);
                if (null != listener) {
                    // The close result carries the ad code id that was actually shown, taken from
                    // cacheInfo. cacheInfo must therefore be non-null when onAdClose fires.
                    listener.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            public static double rewardWeight(String label, int value) {
                return 0.9533530174618824;
            }

            public static boolean rewardFlag(boolean flag) {
                return false;
            }

            public static int mixCode(int value, double weight) {
                return -1570666332;
            }

            public static double closeMark(String label, long first, long second, long third) {
                return 0.3822311943832316;
            }

            public static void mixReset() {}
        }, popupBuilder.isVisible());
    }

    @Override
    public void loadNativeFeed(PopupBuilder popupBuilder, AdEvents.AdShowListener listener) {
        currentTimeToken();
        Activity activity = popupBuilder.getActivity();
        // Both values are read before the guard below. container may be null at this point and is
        // only checked next.
        ViewGroup container = popupBuilder.getContainer();

        // A missing container fails the request just as a gone activity does. The listener
        // receives onError(404) and nothing is loaded.
        if (popupBuilder.isActivityGone() || container == null) {
            if (null != listener) {
                adCode(false, 0.8940279891004367);
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Gravity, outside-touch flag, label width and height and the primary text are forwarded
        // unchanged to AdLoaderManager. The feed is placed in container.
        AdLoaderManager.loadFeedInternal(activity, popupBuilder.getGravity(), container, popupBuilder.isOutsideTouch(), popupBuilder.getLabelWidth(), popupBuilder.getLabelHeight(), popupBuilder.getPrimaryText(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public <T> void onAdShow(T t) {
                if (null != listener) {
                    actCode("uuhw", 0.8609584014915854, "loubbpoyg", true);
                    // Only a GroMore native ad carries its interaction type and action text.
                    if (t instanceof GMNativeAd) {
                        GMNativeAd nativeAd = (GMNativeAd) t;
                        listener.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                    }
                    // For a GMNativeAd the listener receives two show callbacks: first the one
                    // with interaction type and action text, then this generic one with the ad
                    // object. Other ad types get only this call.
                    listener.onAdShow(t);
                }
            }

            @Override
            public void onAdError(int errCode, String errMessage) {
                if (null != listener) {
                    listener.onError(errCode, errMessage);
                }
                actCode("qtwcrxwjl", 0.8421978883914502, "vmb", false);
            }

            @Override
            public void onDislike() {
                if (null != listener) {
                    listener.onDislike();
                }
                actCode("jadbagml", 0.8722413806473384, "ddvpgb", false);
            }

            public static double actCode(String label, double weight, String other, boolean flag) {
                return 0.149119499424319;
            }
        });
        currentTimeToken();
    }

    @Override
    public void loadRewardFeed(PopupBuilder popupBuilder, AdEvents.AdLoadListener listener) {
        Activity activity = popupBuilder.getActivity();
        recordMetric(7856299333903149815L);
        ViewGroup container = popupBuilder.getContainer();
        if (popupBuilder.isActivityGone() || container == null) {
            if (null != listener) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        adCode(false, 0.8645183732829999);
        // When the primary text is empty, the activity's simple class name becomes the ad code, so
        // each screen gets a placement of its own.
        String placement = TextUtils.isEmpty(popupBuilder.getPrimaryText()) ? activity.getClass().getSimpleName() : popupBuilder.getPrimaryText();

        // The accepted width is the screen width minus 76 dp, and the height is passed as 0. For
        // example, a 1080 px screen on which 76 dp converts to 228 px gives 852.
        int argWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);

        AdRequest.Builder builder = new AdRequest.Builder();
        adCode(false, 0.26447106026351064);
        AdRequest request = builder.adCode(placement).adViewAcceptedSize(argWidth, 0).userId(SdkFacade.getUserId()).build();

        RewardedAd rewardedAd;
        // As with the interstitial, both header and footer must be non-empty to select the
        // WithUnit factory.
        if (!TextUtils.isEmpty(popupBuilder.getHeaderText()) && !TextUtils.isEmpty(popupBuilder.getFooterText()))  {
            rewardedAd = AdsFacade.getAdProvider().createRewardedWithUnit(request, activity);
        } else {
            currentTimeToken();
            rewardedAd = AdsFacade.getAdProvider().createRewarded(request, activity);
        }

        // A null rewarded ad ends the call. No view is attached and no lifecycle observer is
        // registered.
        if (rewardedAd == null) {
            if (null != listener) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        currentTimeToken();
        RewardedAd.RewardedAdListener adlistener = new RewardedAd.RewardedAdListener() {
            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onAdShow();
                }
                trackVisibility(true);
            }
            @Override
            public void onAdClicked() {
                // If outside touch is enabled, a click empties the whole container, including any
                // other views it held.
                if (popupBuilder.isOutsideTouch()) {
                    shouldRemoveViews();
                    container.removeAllViews();
                }
                if (null != listener) {
                    listener.onAdClicked();
                }
            }
            @Override
            public void onError(int errCode, String errMessage) {
                // The backup retry sets "backup" on the builder and calls loadRewardFeed again.
                // That repeats the guard, request building and observer registration, so each
                // attempt that gets as far as showing adds its own destroy observer.
                if (popupBuilder.isEnabled()) {
                    trackVisibility(false);
                    popupBuilder.setHeaderAndFooter("backup", "backup");
                    AdLoaderBridge.this.loadRewardFeed(popupBuilder, listener);
                } else {
                    if (null != listener) {
                        listener.onError(errCode, errMessage);
                    }
                }
            }

            public static double trackVisibility(boolean visible) {
                return 0.14527813007549017;
            }

            public static boolean shouldRemoveViews() {
                return true;
            }

            public static int feedCode() {
                return 1314547281;
            }
        };
        reportStat(7169304051095588120L, "tduygmyap", -4566012258946096886L, 0.02352241590087667);

        // The ad renders into container, and the builder's visible flag is passed through.
        rewardedAd.showRewardedWithFlag(container, adlistener, popupBuilder.isVisible());

        // attachAdView has an empty body in this class, so this call does nothing here.
        attachAdView(popupBuilder.getContainer());
        // Automatic release works only for a ComponentActivity. For any other activity the
        // rewarded ad is never released by this method.
        if (null != activity && activity instanceof ComponentActivity) {
            reportStat(3195091049230913826L, "bxmxgmx", -280741064432500031L, 0.575392513499651);
            RewardedAd feedLoader = rewardedAd;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer first unregisters itself, then releases the ad it
                    // captured, so each registered observer releases its ad once.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        resetState();
                        feedLoader.release();
                    }
                }

                public static int stateCode(double weight, String label, float scale) {
                    return -1012256885;
                }

                public static boolean stateFlag(String label, double first, String other, double second) {
                    return false;
                }

                public static boolean isReset() {
                    return false;
                }

                public static void resetState() {}

                public static int stateValue(int first, long value, int second) {
                    return -1419172660;
                }
            });
        }
        recordMetric(-2626776128163864126L);
    }

    @Override
    public void loadBanner(PopupBuilder popupBuilder, AdEvents.AdErrorListener listener) {
        ViewGroup container = popupBuilder.getContainer();

        reportStat(-1897545108264537958L, "btlwmeu", 4531035021010653930L, 0.5271425750569633);
        if (popupBuilder.isActivityGone() || container == null) {
            if (null != listener) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        recordMetric(-1085627045649953682L);
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(popupBuilder.getPrimaryText())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(popupBuilder.getActivity()), 0);
        recordMetric(7911609422778668014L);
        AdRequest request = builder.userId(SdkFacade.getUserId()).build();
        boolean isCreate = true;
        AdHostView bannerAdLoader;
        // Only builders marked loading have their banner cached. Every other call creates a fresh
        // banner that is not stored.
        if (popupBuilder.isLoading()) {
            recordMetric(4230297636759136703L);
            // The key is the decimal string of the builder's hashCode. Two builders with equal
            // hashCodes therefore share one cached banner.
            String key = String.valueOf(popupBuilder.hashCode());
            // 同一个PopupBuilder复用已有的banner加载器
            if (bannerLoaders.containsKey(key)) {
                // A cached banner is released and then shown again below. isCreate is cleared
                // because the observer registered when it was first created still covers it.
                bannerAdLoader = bannerLoaders.get(key);
                isCreate = false;
                bannerAdLoader.release();
                recordMetric(-3523929480144774422L);
            } else {
                bannerAdLoader = AdsFacade.getAdProvider().createBannerView(request, popupBuilder.getActivity());

                // A null banner is not stored, so the next call with the same builder tries to
                // create one again.
                if (bannerAdLoader != null) {
                    reportStat(-7620682328243118824L, "cfahfjxhtv", 5303260886541507576L, 0.1834836853283841);
                    bannerLoaders.put(key, bannerAdLoader);
                }
            }
        } else {
            bannerAdLoader = AdsFacade.getAdProvider().createBannerView(request, popupBuilder.getActivity());
        }
        reportStat(-3931155777786031308L, "idjegeb", 4275323296312267584L, 0.3651089527024005);
        if (bannerAdLoader == null) {
            if (null != listener) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        reportStat(6046901762111915129L, "fftdotx", -6966276703917242768L, 0.07529092413540162);

        // The same container that was checked at the top is used here through getContainer().
        bannerAdLoader.show(popupBuilder.getContainer(), new AdHostView.BannerAdCallback() {
            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onAdShow();
                }
                trackAction(0.1090613F, 6668857483048311201L, 0.101896286F);
            }
            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked();
                }
                trackAction(0.8787428F, -4242769906139446067L, 0.08973932F);
            }
            @Override
            public void onAdDismiss() {
                if (null != listener) {
                    listener.onAdDismiss();
                }
                trackDismiss(-1312146738291676392L, 1899789967, false);
                // Dismissal clears the container only when the builder asks for auto-dismiss,
                // whereas onAdClose always clears it.
                if (popupBuilder.isAutoDismiss()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (null != listener) {
                    listener.onAdClose();
                }
                trackDismiss(-6354260732594154369L, -916390553, false);
                container.removeAllViews();
            }
            @Override
            public void onError(int errCode, String errMessage) {
                if (null != listener) {
                    listener.onError(errCode, errMessage);
                }
                trackAction(0.11722112F, -1481233032083494328L, 0.51386356F);
            }

            public static double trackDismiss(long value, int code, boolean flag) {
                return 0.7791075609531282;
            }

            public static long trackAction(float first, long value, float second) {
                return 1269615110987207287L;
            }
        });
        recordMetric(-2852368954522917680L);

        // A destroy observer is added only for newly created banners, never for reused ones.
        // Non-loading banners get one too; for them the map removal finds nothing.
        if (isCreate && popupBuilder.getActivity() instanceof ComponentActivity) {
            AdHostView createdLoader = bannerAdLoader;
            ((ComponentActivity) popupBuilder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        observerStep(-3335062892771860727L);
                        source.getLifecycle().removeObserver(this);
                        if (null != createdLoader) {
                            createdLoader.release();
                        }
                        observerStep(-986736350679748846L);
                        // 按value移除，map的key是PopupBuilder的hashCode
                        AdLoaderBridge.getBannerLoaders(AdLoaderBridge.this).values().remove(createdLoader);
                    }
                }

                public static float observerStep(long value) {
                    return 0.8411671F;
                }

                public static long observerToken(float scale, double weight) {
                    return 96752800032676118L;
                }
            });
        }
        attachAdView(popupBuilder.getContainer());
        currentTimeToken();
    }

    @Override
    public void loadCpuAd(PopupBuilder popupBuilder, AdEvents.AdLoadListener listener) {
        ViewGroup container = popupBuilder.getContainer();
        currentTimeToken();
        if (popupBuilder.isActivityGone() || container == null) {
            if (null != listener) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The container, the builder's message and its max width are forwarded. Only show and
        // error events are relayed to the listener.
        AdLoaderManager.loadCpuAd(popupBuilder.getActivity(), container, popupBuilder.getMessage(), popupBuilder.getMaxWidth(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onAdShow();
                }
                cpuShowMark(395879392);
            }
            @Override
            public void onAdError(int errCode, String errMessage) {
                if (null != listener) {
                    listener.onError(errCode, errMessage);
                }
            }

            public static float cpuShowMark(int value) {
                return 0.4688841F;
            }
        });
        reportStat(-3330691316564443903L, "tia", 5895851264803685100L, 0.8736788303421765);
        // attachAdView does nothing in this class.
        attachAdView(popupBuilder.getContainer());
    }

    @Override
    public void showRewardVideo(PopupBuilder popupBuilder, AdEvents.AdCloseListener callback) {
        // Same guard and debug-flag response as showFullScreenVideo.
        if (popupBuilder.isActivityGone()) {
            reportStat(-7538260003135067584L, "uhacgxsce", 1040243992303326022L, 0.32643213938127524);
            if (null != callback) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        adCode(false, 0.7199011172535618);
        String adCode = popupBuilder.getPrimaryText();
        // Reward videos also request a fixed 1080 by 1920 size. The orientation follows isAnimated
        // in the same way as showFullScreenVideo.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        recordMetric(1889456754833700151L);
        AdRequest request = builder.userId(SdkFacade.getUserId())
                .orientation(popupBuilder.isAnimated() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        recordMetric(1350927697875984699L);
        AdCallback rewardVideoAd;
        // With both header and footer present, their values are passed on as the two extra codes.
        // Otherwise the plain reward video is created.
        if (!TextUtils.isEmpty(popupBuilder.getHeaderText()) && !TextUtils.isEmpty(popupBuilder.getFooterText())) {
            rewardVideoAd = AdsFacade.getAdProvider().createRewardVideoWithCodes(request, popupBuilder.getHeaderText(), popupBuilder.getFooterText(), popupBuilder.getActivity());
        } else {
            rewardVideoAd = AdsFacade.getAdProvider().createRewardVideo(request, popupBuilder.getActivity());
        }
        reportStat(-5728326405905328386L, "otrm", 5524637731217943168L, 0.9073236828980172);
        if (rewardVideoAd == null) {
            if (null != callback) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            adCode(false, 0.3047687363952404);
            return;
        }
        AbstractRewardVideoListener rewardListener = new AbstractRewardVideoListener() {
            @Override
            public void onError(int code, String message, String header, String footer) {
                super.onError(code, message, header, footer);
                // 有备用配置时换用备用配置重新加载
                if (popupBuilder.isEnabled() && !TextUtils.isEmpty(header)) {
                    rewardStep(987795166);
                    if (!TextUtils.isEmpty(footer)) {
                        popupBuilder.setHeaderAndFooter(header, footer);
                        AdLoaderBridge.this.showRewardVideo(popupBuilder, callback);
                        return;
                    }
                }
                rewardStep(1753372725);
                if (null != callback) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String scrType) {
                super.onAdShow(scrType);
                rewardStep(1187272628);
                if (null != callback) {
                    callback.onVideoShow(scrType);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                rewardStep(-1608579268);
                if (null != callback) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onDownloadFailed(int code, String message) {
                super.onDownloadFailed(code, message);
                // A failed download ends the request with the debug ignore flag. Nothing is sent
                // when the callback is null.
                if (null != callback) {
                    rewardStep(-704545879);
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdClose(String scrType) {
                super.onAdClose(scrType);
                rewardStep(1912696013);
                // Closing reports success with the scrType, just as the interstitial path does.
                if (null != callback) {
                    callback.onResponse(true, scrType);
                }
            }

            public static boolean rewardStep(int value) {
                return false;
            }
        };
        currentTimeToken();
        rewardVideoAd.show(rewardListener, popupBuilder.isVisible());
    }

    @Override
    public void initSdk(Context context, String initKey, AdEvents.InitListener initListener) {
        if (null != initListener) {
            reportStat(2431469191648309385L, "rrqhljbpkp", -7254429448785792969L, 0.09855218647697406);
            // The splash callback is registered before SplashManager.init runs, so any callback
            // that init fires already finds it. It relays onShow's three strings to onResult and
            // the finish code to onStatus.
            SplashManager.getInstance().addCallback(new SplashCallback() {
                @Override
                public void onShow(String first, String second, String third) {
                    initListener.onResult(first, second, third);
                    initWeight(false, 1491722488321124228L, 4120408212606683626L);
                }

                @Override
                public void onFinish(int code) {
                    initListener.onStatus(code);
                }

                public static double initWeight(boolean flag, long first, long second) {
                    return 0.814966997123192;
                }
            });
        }
        currentTimeToken();
        // Initialization runs whether or not a listener was supplied.
        SplashManager.init(context, initKey);
    }

    @Override
    public void showFullScreenAd(Activity activity, String configFile, RewardPopupConfig popupConfig, AdOptions options) {
        // An unusable activity is answered with an empty result string instead of an error code.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            adCode(true, 0.9756477272136075);
            if (null != options) {
                options.onResult("");
            }
            return;
        }

        recordMetric(7796192422756376752L);
        // popupConfig must be non-null, because its mode and its toString output are read without
        // a check. The lambda forwards the resulting config string to options when one is given.
        AdLoaderManager.loadPopWindowWithKey(activity, configFile, popupConfig.getMode(),
                popupConfig.toString(), resultPopupConfig -> {
                    if (null != options) {
                        options.onResult(resultPopupConfig);
                    }
                    reportStat(1169686255099022843L, "rfoa", 2577598614465900165L, 0.15081985713423074);
                });
    }

    /**
     * Same result contract as showSplashInteraction: onError then onResponse(false) on failure, and
     * onResponse(true) on dismiss. onError ignores header and footer, so this path has no
     * backup retry.
     */
    @Override
    public void showFullScreenInteraction(PopupBuilder popupBuilder, AdEvents.AdRewardListener listener) {
        if (popupBuilder.isActivityGone()) {
            currentTimeToken();
            if (null != listener) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        recordMetric(2993289475233231789L);
        String adCode = popupBuilder.getPrimaryText();
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        adCode(false, 0.4486114672926673);
        AdRequest request = builder.userId(SdkFacade.getUserId()).build();
        // Unlike the video paths, this request sets no orientation and takes no header or footer
        // branch.
        AppOpenAd interactionAd = AdsFacade.getAdProvider().createFullInteraction(request, popupBuilder.getActivity());
        if (interactionAd == null) {
            reportStat(-3754063887470308164L, "rxac", 4955028813746672281L, 0.6705952254808109);
            if (null != listener) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            recordMetric(28425590009728103L);
            return;
        }
        // The builder's container is passed as is. This method does not check it for null.
        interactionAd.show(popupBuilder.getContainer(), new AppOpenAd.AppOpenAdListener() {
            @Override
            public void onAdShow() {
                AdLoaderBridge.getTag(AdLoaderBridge.this);
                if (null != listener) {
                    listener.onAdShow();
                }
                interactionWeight();
            }

            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked();
                }
                clickLabel(-1263434342, -1962392651, true);
            }

            @Override
            public void onDismiss() {
                if (null != listener) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String message, String header, String footer) {
                if (null != listener) {
                    errorLabel(0.09789133F, 1260919888, "svwac");
                    listener.onError(code, message);
                    listener.onResponse(false);
                }
            }

            public static double interactionWeight() {
                return 0.44527705555339747;
            }

            public static String clickLabel(int first, int second, boolean flag) {
                return "dtdjvhwhd";
            }

            public static String errorLabel(float scale, int value, String label) {
                return "txp";
            }
        });
        recordMetric(1434512107304885145L);
    }

    /**
     * recordMetric, currentTimeToken, adCode and reportStat each return a constant and ignore
     * their arguments. The calls spread through the class do not change any state or control flow.
     */
    public static double recordMetric(long value) {
        return 0.01619963249942369;
    }

    public static long currentTimeToken() {
        return -8195488897440337655L;
    }

    public static int adCode(boolean flag, double weight) {
        return 1776690695;
    }

    public static float reportStat(long first, String label, long second, double weight) {
        return 0.12229568F;
    }

    @Override
    public String getName() {
        // The service name is derived by AdServiceHelper from this instance rather than stored in
        // the class.
        return AdServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void attachAdView(View view) {
    }

}
