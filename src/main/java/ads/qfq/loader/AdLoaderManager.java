/*
 * Static entry points that turn a slot code and a few options into an AdRequest, get a loader for
 * the right ad format from AdsFacade.getAdProvider(), show it, and pass the loader's callbacks on
 * to the caller's listener. Several methods retry once: on the first failure they change the
 * caller's AdConfigBuilder (clearing autoBackup or filling the channel fields) and call themselves
 * again, so the channel fields decide which factory method the second attempt uses. Loaders shown
 * in a ComponentActivity register a lifecycle observer that releases or destroys them on
 * ON_DESTROY. Three static maps, shared by every caller, hold the pop-up dialogs, the pending
 * message listeners and the activity classes whose cleanup observer is already registered.
 */
package ads.qfq.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.util.ScreenUtils;
import app.util.OverlayPermissionChecker;

import app.analytics.SdkFacade;

import ads.InterstitialAd;
import ads.AdHostView;
import ads.AdLoader;
import ads.BannerAd;
import ads.SplashAd2;
import ads.AppOpenAd;
import ads.RewardedAd;
import ads.AdsFacade;
import ads.AdEventHandler;
import ads.DialogAd;
import ads.AdCallback;

import ad.nativebind.AbstractAdListener;
import ad.nativebind.VideoShowListener;
import ad.nativebind.AdConfigBuilder;
import ad.nativebind.VideoCallback;
import ad.nativebind.AbstractRewardVideoListener;
import ad.nativebind.RewardPopupConfig;
import ad.nativebind.NativeAdBinder;
import ad.nativebind.AdShowListener;
import ad.nativebind.AdMessageListener;
import ad.nativebind.AdListenerWrapper;
import ad.nativebind.VideoAdListener;
import ad.nativebind.AdListenerAdapter;
import ad.nativebind.FeedAdListener;

import app.usercenter.AppViewModel;
import app.renbezo.core.module.ui.dialog.AdDisplayActivity;

import app.sdk.core.ad.bean.AdRequest;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderManager {
    /**
     * Log tag used when the full-screen video path fails; getTag returns the same value.
     */
    private static final String TAG = "jaqvcrfq7";

    /**
     * Returns the live static map rather than a copy, so a caller that changes it also changes
     * which dialogs loadPopWindowWithKey reuses and disposes.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the live listener map; entries removed through it will no longer receive the
     * dialog's close or error message.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the live map of activity classes that already have a dialog-cleanup observer;
     * removing an entry lets the next keyed pop-up register another observer.
     */
    public static Map getActivityNames() {
        return activityNames;
    }

    /**
     * Keyed by activity class name followed by the caller's key, for example
     * "com.example.MainActivity" + "coin" gives "com.example.MainActivitycoin"; entries are
     * disposed and removed when a matching activity is destroyed.
     */
    private static Map<String, DialogAd> dialogCache = new HashMap<>();
    /**
     * Keyed by the pop-up key followed by the JSON config's hashCode; with a null key and a hash
     * of 12345 the key is "null12345". Each entry is removed by the first dialog error or close
     * that reads it.
     */
    private static Map<String, AdMessageListener> callbackMap = new HashMap<>();
    /**
     * Used only as a set of class names; every value stored is "", and presence means a cleanup
     * observer is already on that activity's lifecycle.
     */
    private static Map<String, String> activityNames = new HashMap<>();

    /**
     * Shows a rewarded-style feed ad in config's container, sized to the screen width minus 76 dp
     * with height 0. For example, a 1080 px wide screen at density 3 gives 1080 - 228 = 852 px.
     * The returned listener wrapper carries the one-time backup retry.
     */
    public static void loadFeed(Activity activity, AdConfigBuilder config, AbstractAdListener listener) {
        // A finishing or null activity returns silently; the listener is not told.
        if (activity == null || activity.isFinishing()) return;
        ViewGroup container = config == null ? null : config.getContainer();
        // Without a container there is nowhere to show the ad, so the call ends here, also without
        // notifying the listener.
        if (container == null) return;
        String adCode = config.getSlotId();
        String message = "loadFeed:" + adCode;
        // An empty slot id falls back to the activity's simple class name, for example
        // "MainActivity".
        String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76), 0)
                .userId(SdkFacade.getUserId())
                .build();
        RewardedAd rewardedAdLoader;
        // An empty backup or error channel selects createRewarded. When both are set, for example after
        // a retry, createRewardedWithUnit is used.
        if (TextUtils.isEmpty(config.getBackupChannel())
                || TextUtils.isEmpty(config.getErrChannel())) {
            rewardedAdLoader = AdsFacade.getAdProvider().createRewarded(adRequest, activity);
        } else {
            rewardedAdLoader = AdsFacade.getAdProvider().createRewardedWithUnit(adRequest, activity);
        }
        // Every event reaches the caller's listener through super; only clicks and errors get
        // extra handling here.
        AdListenerWrapper listenerWrapper = new AdListenerWrapper(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With auto-play set, a click clears the container so the clicked ad no longer
                // stays in the layout.
                if (config.isAutoPlay()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Retry once on the backup channel; the caller hears only the last attempt's error.
                if (config.isAutoBackup()) {
                    // Clearing autoBackup before recursing is what limits this to one retry: the
                    // second attempt's onError sees false and reports to the listener. The
                    // caller's config keeps the "backup" channels and the cleared flag afterwards,
                    // so reusing it goes straight to createRewardedWithUnit.
                    config.setAutoBackup(false);
                    // Non-empty backup and error channels make the recursive call take the
                    // createRewardedWithUnit branch.
                    config.setBackupChannel("backup");
                    config.setErrChannel("backup");
                    AdLoaderManager.loadFeed(activity, config, listener);
                } else {
                    super.onError(code, message);
                }
            }
        };

        // The missing loader is reported through the wrapper, so when autoBackup is set this also
        // triggers the backup retry before the listener sees the 404.
        if (rewardedAdLoader == null) {
            listenerWrapper.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The autoCache flag from the config is passed straight through to the loader.
        rewardedAdLoader.showRewardedWithFlag(container, listenerWrapper, config.isAutoCache());

        OverlayPermissionChecker.noopView(container);
        // Each attempt, including a retry, registers its own observer that releases its own loader
        // when the activity is destroyed; activities that are not ComponentActivity get no release
        // here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        rewardedAdLoader.release();
                    }
                }
            });
        }
    }

    /**
     * Zero width and zero height make loadFeedInternal use its default size; a click clears the
     * container.
     */
    public static void loadFeedSimple(Activity activity, int layoutId, ViewGroup container, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedWithOffset(activity, layoutId, container, 0, 0, adCode, callback);
    }

    /**
     * Width uses the default; height is the given value when positive, otherwise half the width.
     */
    public static void loadFeedWithHeight(Activity activity, int layoutId, ViewGroup container, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedWithOffset(activity, layoutId, container, 0, height, adCode, callback);
    }

    /**
     * Default size, with the caller choosing whether a click clears the container.
     */
    public static void loadFeedWithFlag(Activity activity, int layoutId, ViewGroup container, boolean clearOnClick, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, layoutId, container, clearOnClick, 0, 0, adCode, callback);
    }

    /**
     * offset is passed as the width argument of loadFeedInternal and height as the height; a click
     * always clears the container.
     */
    public static void loadFeedWithOffset(Activity activity, int layoutId, ViewGroup container, int offset, int height, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, layoutId, container, true, offset, height, adCode, callback);
    }

    /**
     * Width uses the default, and offset is passed as the height argument of loadFeedInternal.
     */
    public static void loadFeedWithIndex(Activity activity, int layoutId, ViewGroup container, boolean clearOnClick, int offset, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, layoutId, container, clearOnClick, 0, offset, adCode, callback);
    }

    /**
     * widthDelta and heightDelta are used as the requested size when positive; zero or negative
     * picks the default. On a 1080 px screen at density 3 the default width is 1080 - 228 = 852
     * and the default height 852 / 2 = 426.
     */
    public static void loadFeedInternal(Activity activity, int layoutId, ViewGroup container, boolean clearOnClick, int widthDelta, int heightDelta, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        int width = widthDelta;
        int height = heightDelta;

        if (width <= 0) {
            width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76);
        }
        if (height <= 0) {
            height = width / 2;
        }
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(SdkFacade.getUserId())
                .build();
        // Unlike loadFeed, this path uses an event handler and reports failure to the feed
        // callback directly, with no backup retry.
        AdEventHandler provider = AdsFacade.getAdProvider().createEventHandler(adRequest, activity);
        if (provider == null) {
            if (callback != null) callback.onAdError(404, "no adloader");
            return;
        }
        // The show, click and error listener is installed only from inside the close listener, so
        // the caller hears these events only after the handler has called its close callback.
        provider.setCloseListener(() -> {
            provider.setEventListener(new AdEventHandler.AdEventListener() {
                @Override
                public <T> void onAdShow(T gmNativeAd) {
                    // A hidden container is made visible before the ad is bound into it.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // Only a GroMore native ad is bound into the template; the container is made
                    // visible first so that the bound ad can be seen.
                    NativeAdBinder.bindNativeAd(activity, layoutId, container, gmNativeAd instanceof GMNativeAd ? (GMNativeAd) gmNativeAd : null, callback);
                    // After binding, the generic show callback runs, and a native-feed callback
                    // also receives the raw ad object.
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(gmNativeAd);
                    }
                }

                @Override
                public void onAdClicked() {
                    // clearOnClick is true for the loadFeedSimple, loadFeedWithHeight and
                    // loadFeedWithOffset overloads.
                    if (clearOnClick) {
                        container.removeAllViews();
                    }
                    // Clicks reach the caller only when the callback also implements
                    // FeedAdListener.
                    if (callback instanceof FeedAdListener) {
                        ((FeedAdListener) callback).onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onAdError(code, msg);
                }
            });
        });
        OverlayPermissionChecker.noopView(container);
    }

    /**
     * Loads a full-screen video at a fixed 1080 x 1920 request size, with orientation taken from
     * isVertical. A null activity or null config both log the same message and answer
     * onResponse(false, null).
     */
    public static void loadFullScreenVideo(Activity activity, AdConfigBuilder config, VideoCallback callback) {
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getSlotId();
        String tag = TAG;
        String message = "loadFullScreenVideo:" + adCode;
        
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getUserId())
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        InterstitialAd fullScreenAdLoader;
        // The same channel rule as loadFeed: only when both channel fields are set, which is after
        // a retry, is the WithUnit factory used.
        if (TextUtils.isEmpty(config.getBackupChannel())
                || TextUtils.isEmpty(config.getErrChannel())) {
            fullScreenAdLoader = AdsFacade.getAdProvider().createInterstitial(adRequest, activity);
        } else {
            fullScreenAdLoader = AdsFacade.getAdProvider().createInterstitialWithUnit(adRequest, activity);
        }

        if (fullScreenAdLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // If the callback implements both show interfaces, only the no-argument VideoAdListener
        // form runs.
        fullScreenAdLoader.load(new AdListenerAdapter() {
            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (callback != null) {
                    if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow(s);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                // super runs first; then the retry, or the failure response once no retry remains.
                // The callback gets no response for the first failure when a retry starts.
                super.onError(code, message);
                // Retry once on the backup channel
                if (config.isAutoBackup()) {
                    config.setAutoBackup(false);
                    config.setBackupChannel("backup");
                    config.setErrChannel("backup");
                    // The recursive call finds both channels set to "backup" and autoBackup false,
                    // so it uses createInterstitialWithUnit and a second failure is reported.
                    AdLoaderManager.loadFullScreenVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Closing counts as success, and the loader's close value is passed through as the
            // second argument.
            @Override
            public void onAdClose(String vq) {
                super.onAdClose(vq);
                if (callback != null) {
                    callback.onResponse(true, vq);
                }
            }
        });
    }

    /**
     * Builds a fresh config holding only the slot id, so every other setting, including
     * autoBackup, keeps the AdConfigBuilder default.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        AdConfigBuilder config = new AdConfigBuilder().setSlotId(adCode);
        loadFullScreenVideo(activity, config, callback);
    }

    /**
     * Loads a rewarded video at a fixed 1080 x 1920 request size. The orientation value is taken
     * from the config as is, not chosen from a boolean as in the full-screen path.
     */
    public static void loadRewardedVideo(Activity activity, AdConfigBuilder config, VideoCallback callback) {
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getSlotId();
        
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getUserId())
                .orientation(config.getOrientation())
                .build();
        // Both factory methods return an AdCallback, whose show takes the listener and the
        // autoCache flag.
        AdCallback rewardVideoAdLoader;

        // An empty backup or error channel uses the default loader. Otherwise the error and backup
        // channels are passed to the loader as the slot.
        if (TextUtils.isEmpty(config.getBackupChannel())
                || TextUtils.isEmpty(config.getErrChannel())) {
            rewardVideoAdLoader = AdsFacade.getAdProvider().createRewardVideo(adRequest, activity);
        } else {
            rewardVideoAdLoader = AdsFacade.getAdProvider().createRewardVideoWithCodes(adRequest, config.getErrChannel(), config.getBackupChannel(), activity);
        }

        if (rewardVideoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        rewardVideoAdLoader.show(new AbstractRewardVideoListener() {
            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                
                if (callback != null) {
                    if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow(s);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(String vq) {
                super.onAdClose(vq);
                
                if (callback != null) {
                    callback.onResponse(true, vq);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onDownloadFailed(int code, String msg) {
                // A failed download ends with a false response and is never retried.
                super.onDownloadFailed(code, msg);
                
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onError(int i, String s1, String s2, String s3) {
                super.onError(i, s1, s2, s3);
                
                // Retry once with the channel given by the failure
                if (config.isAutoBackup() && !TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3)) {
                    // The two strings from the failure become the error and backup channels. The
                    // recursive call then takes the createRewardVideoWithCodes branch with those
                    // values, and the cleared flag stops a further retry.
                    config.setErrChannel(s2);
                    config.setBackupChannel(s3);
                    config.setAutoBackup(false);
                    
                    AdLoaderManager.loadRewardedVideo(activity, config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        }, config.isAutoCache());
    }

    /**
     * Fresh config with only the slot id; other settings keep their defaults.
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        AdConfigBuilder config = new AdConfigBuilder().setSlotId(adCode);
        loadRewardedVideo(activity, config, callback);
    }

    /**
     * An activityType of 5 selects the full-screen video, and any other value the rewarded video.
     */
    public static void loadVideoByCodeType(Activity activity, int activityType, String videoCode, VideoCallback callback) {
        loadVideo(activity, activityType == 5, videoCode, callback);
    }

    /**
     * true goes to the full-screen loader and false to the rewarded loader, both with a fresh
     * config.
     */
    public static void loadVideo(Activity activity, boolean full, String adCode, VideoCallback callback) {
        if (full) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * config must not be null here: getAdType is read before either loader's null check runs. An
     * ad type of 5 means full-screen, and anything else means rewarded.
     */
    public static void loadVideoByAdType(Activity activity, AdConfigBuilder config, VideoCallback callback) {
        if (config.getAdType() == 5) {
            loadFullScreenVideo(activity, config, callback);
        } else {
            loadRewardedVideo(activity, config, callback);
        }
    }

    /**
     * Requests a banner as wide as the screen with height 0. A missing loader is reported as error
     * 404; otherwise the banner is shown in container and released when a ComponentActivity is
     * destroyed.
     */
    public static void loadBanner(Activity activity, String adCode, ViewGroup container, AdHostView.BannerAdCallback callback) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(SdkFacade.getUserId())
                .build();
        AdHostView bannerAdLoader = AdsFacade.getAdProvider().createBannerView(adRequest, activity);
        if (bannerAdLoader == null) {
            
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
        } else {
            bannerAdLoader.show(container, callback);

            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            bannerAdLoader.release();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows a full-interaction ad in config's container, which is null if none was set. Dismissal
     * answers true, errors answer false, clicks are ignored, and nothing is retried.
     */
    public static void loadInteractionFullAd(final Activity activity, AdConfigBuilder config, final AdShowListener listener) {
        if (activity == null || config == null) {
            
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        final String adCode = config.getSlotId();
        String message = "loadFullInteraction:" + adCode;

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getUserId())
                .build();
        final AppOpenAd provider = AdsFacade.getAdProvider().createFullInteraction(adRequest, activity);
        if (provider == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        provider.show(config.getContainer(), new AppOpenAd.AppOpenAdListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message, String adnName, String adnCode) {
                if (listener != null) {
                    listener.onResponse(false);
                }
            }
        });
    }

    public static void loadInteractionAd(Activity activity, int interactType, String adCode, boolean sdk, SplashAd2.SplashAdListener splashAdListener) {
        // With sdk set, the ad is shown in a detail activity, which reports to splashAdListener.
        if (sdk) {
            // The listener is stored with AdDisplayActivity before the detail activity is started.
            AdDisplayActivity.setPendingListener(splashAdListener);
            SdkFacade.startDetailActivity(activity, interactType, adCode);
        } else {
            // A fresh config has empty channels, so loadInteractionAdInternal will retry once on
            // its first failure.
            loadInteractionAdInternal(activity, interactType, new AdConfigBuilder().setSlotId(adCode), splashAdListener);
        }
    }

    /**
     * Shows an interaction ad with a listener that ignores every event.
     */
    public static void loadInteractionAdSimple(Activity activity, int interactType, String adCode, boolean sdk) {
        loadInteractionAd(activity, interactType, adCode, sdk, new SplashAd2.SplashAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * The request carries only the slot code and the interaction type, with no size or user id.
     */
    public static void loadInteractionAdInternal(Activity activity, int interactType, AdConfigBuilder config, SplashAd2.SplashAdListener splashAdListener) {
        String adCode = config.getSlotId();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactType)
                .build();
        SplashAd2 splashAdLoader;
        // Empty channels pick createSplashAd, and the channels set by a retry pick
        // createSplashAdDefault.
        if (TextUtils.isEmpty(config.getBackupChannel())
                || TextUtils.isEmpty(config.getErrChannel())) {
            splashAdLoader = AdsFacade.getAdProvider().createSplashAd(adRequest, activity);
        } else {
            splashAdLoader = AdsFacade.getAdProvider().createSplashAdDefault(adRequest, activity);
        }

        if (splashAdLoader == null) {
            if (splashAdListener != null) {
                splashAdListener.onError(404, "no adloader");
            }
            return;
        }
        // The ad is shown with no container; every event is forwarded to the caller's listener
        // when it is not null.
        splashAdLoader.show(null, new SplashAd2.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (splashAdListener != null) {
                    splashAdListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (splashAdListener != null) {
                    splashAdListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (splashAdListener != null) {
                    splashAdListener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // First failure switches to the fallback channel and retries
                if (TextUtils.isEmpty(config.getBackupChannel())) {
                    // Here the retry depends on the backup channel being empty, not on autoBackup.
                    // After this the channels are filled, so a second failure goes to the listener
                    // instead of recursing again.
                    config.setBackupChannel("back_channel");
                    config.setErrChannel("error_channel");
                    loadInteractionAdInternal(activity, interactType, config, splashAdListener);
                } else {
                    if (splashAdListener != null) {
                        splashAdListener.onError(code, msg);
                    }
                }
            }
        });
    }

    /**
     * Gets a BannerAd from createBannerAd at a 1080 x 1920 request size, shows it in container,
     * and destroys it when a ComponentActivity is destroyed.
     */
    public static void loadSplash(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        final BannerAd bannerAdLoader = AdsFacade.getAdProvider().createBannerAd(adRequest, activity);
        if (bannerAdLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Both a skipped ad and a timeout end in onClose. onAdShow reports nothing, and only
        // onError sends the failure. callback is checked for null only on the missing-loader path.
        bannerAdLoader.showBanner(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdSkip() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onError(int errorCode, String errorName, String errorMsg) {
                callback.onError();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdShow(String errorName, String adnName) {

            }
        });
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Shows a pop-up dialog built from jsonAdCfg and forwards its result as a message. activity
     * and jsonAdCfg must not be null, because getClass and hashCode are called on them with no
     * check.
     */
    public static void loadPopWindowWithKey(Activity activity, String key, int adType, String jsonAdCfg, AdMessageListener adMessageListener) {
        DialogAd dialog;
        String className = activity.getClass().getName();
        String cacheKey = className + key;
        // A dialog is reused when this activity class already cached one under the key. An empty
        // or null key always gets a new dialog.
        if (TextUtils.isEmpty(key) || !dialogCache.containsKey(cacheKey)) {
            dialog = SdkFacade.createDialog();
        } else {
            dialog = dialogCache.get(cacheKey);
        }
        // Only keyed dialogs are cached and tracked, so they stay alive for reuse until their
        // activity is destroyed.
        if (!TextUtils.isEmpty(key)) {
            if (!dialogCache.containsKey(cacheKey)) {
                dialogCache.put(cacheKey, dialog);
            }
            if (!activityNames.containsKey(className)) {
                if (activity instanceof ComponentActivity) {
                    // The entry is added before the observer, so later keyed calls from the same
                    // class skip registering another one.
                    activityNames.put(className, "");
                    // Dispose this activity's cached dialogs when it is destroyed
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                activityNames.remove(className);
                                // Removing through the iterator lets entries be dropped during the
                                // loop without a ConcurrentModificationException; every key
                                // starting with this class name is disposed.
                                Iterator<Map.Entry<String, DialogAd>> iterator = dialogCache.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, DialogAd> next = iterator.next();
                                    if (next.getKey().startsWith(className)) {
                                        next.getValue().dispose();
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        String lastCacheKey = key + jsonAdCfg.hashCode();
        // The first listener registered for a key and config pair is kept; a later call with the
        // same pair and a different listener does not replace it.
        if (adMessageListener != null && !callbackMap.containsKey(lastCacheKey)) {
            callbackMap.put(lastCacheKey, adMessageListener);
        }
        DialogAd dialogRef = dialog;
        dialog.show(activity, adType, jsonAdCfg, new DialogAd.DialogListener() {
            @Override
            public void onDialogError(String reportKey, String buttonAdId) {
                // The report key is sent first, then the listener gets the button ad id or "", and
                // the entry is removed so it is answered at most once.
                SdkFacade.reportEvent(reportKey);
                if (callbackMap.containsKey(lastCacheKey)) {
                    callbackMap.get(lastCacheKey).onMessage(TextUtils.isEmpty(buttonAdId) ? "" : buttonAdId);
                    callbackMap.remove(lastCacheKey);
                }
            }

            @Override
            public void onDialogClose() {
                if (callbackMap.containsKey(lastCacheKey)) {
                    // 如果用户直接关闭了，也应该有返回
                    callbackMap.get(lastCacheKey).onMessage("");
                    callbackMap.remove(lastCacheKey);
                }
                // A keyless dialog is never cached, so it is disposed on close; keyed dialogs stay
                // in the cache for reuse.
                if (TextUtils.isEmpty(key) && dialogRef != null) {
                    dialogRef.dispose();
                }
            }
        });
    }

    /**
     * The popup style is passed as the ad type and config.toString() as the JSON, so the text of
     * toString also decides the callback key's hash.
     */
    public static void loadPopWindow(Activity activity, String key, RewardPopupConfig config, AdMessageListener adMessageListener) {
        loadPopWindowWithKey(activity, key, config.getStyle(), config.toString(), adMessageListener);
    }

    /**
     * A null key and a null listener give a new dialog on each call, disposed on close, with no
     * message delivered.
     */
    public static void loadPopWindowDefault(Activity activity, RewardPopupConfig config) {
        loadPopWindow(activity, null, config, null);
    }

    /**
     * Wraps container and slot code in a fresh config and goes through loadFeed, with its one-time
     * backup rule.
     */
    public static void loadFeedIntoGroup(Activity activity, ViewGroup container, String adCode, AbstractAdListener abstractAdListener) {
        AdConfigBuilder config = new AdConfigBuilder().setContainer(container);
        loadFeed(activity, config.setSlotId(adCode), abstractAdListener);
    }

    /**
     * Builds the dialog JSON: an adConfig object with time 3, adType and adCode; a textInfo object
     * for dialog type 1 or text1 and text2 for type 2; and an accountInfo object. Any other dialog
     * type carries only adConfig and accountInfo.
     */
    private static void showVideoDialog(Activity activity, int dialogType, int adType, String adCode, String details, int detailCount, String detailUnit, String detailMsg1, String detailMsg2, VideoCallback callback) {
        String message = "loadVideoWithDialog:" + adCode;
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        JsonObject adCfgObject = new JsonObject();
        JsonObject adConfigObject = new JsonObject();
        adConfigObject.addProperty("time", 3);
        adConfigObject.addProperty("adType", adType);
        adConfigObject.addProperty("adCode", adCode);
        adCfgObject.add("adConfig", adConfigObject);
        if (dialogType == 1) {
            JsonObject textInfoObject = new JsonObject();
            textInfoObject.addProperty("preDesc", details);
            textInfoObject.addProperty("number", detailCount);
            textInfoObject.addProperty("unit", detailUnit);
            adCfgObject.add("textInfo", textInfoObject);
        }
        if (dialogType == 2) {
            adCfgObject.addProperty("text1", detailMsg1);
            adCfgObject.addProperty("text2", detailMsg2);
        }
        JsonObject accountInfoObject = new JsonObject();
        int balance = AppViewModel.getInstance().getCoins();
        // The balance is shown beside a value of balance divided by 10000 to one decimal place,
        // for example 25000 coins gives "25000≈2.5元".
        accountInfoObject.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (float) balance / 10000));
        adCfgObject.add("accountInfo", accountInfoObject);
        // A new provider is made for each dialog and dismissed on both close and error before the
        // callback runs. Close answers true with a null value.
        final AdLoader loader = SdkFacade.createProvider();
        loader.showDialog(activity, dialogType, adCfgObject.toString(), new AdLoader.AdLoaderCallback() {
            @Override
            public void onDialogClose() {
                loader.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String errorMessage) {
                loader.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }


    /**
     * Dialog type 1 with the prompt text, count and unit; weight is sent as the adType field.
     */
    public static void loadVideoWithPrompt(Activity activity, int weight, String adCode, String details, int detailCount, String detailUnit, final VideoCallback callback) {
        showVideoDialog(activity, 1, weight, adCode, details, detailCount, detailUnit, null, null, callback);
    }

    /**
     * Dialog type 2 with two text lines and no textInfo object.
     */
    public static void showVideoDialogWithText(Activity activity, int adType, String adCode, String message1, String message2, final VideoCallback callback) {
        showVideoDialog(activity, 2, adType, adCode, null, 0, null, message1, message2, callback);
    }

    /**
     * Passes a fixed width value of 1022 to loadCpuAd.
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, adCode, 1022, callback);
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String AdPlaceId, int mCpuAdScreenWidth, QfqAdLoader.QfqCpuAdCallback callback) {
        // Each call gets a new id: the 36-character UUID loses its four dashes, leaving 32 hex
        // characters, and the first 16 are kept.
        String mCustomUserId = UUID.randomUUID().toString();
        mCustomUserId = mCustomUserId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(mCustomUserId)
                .build();

        // Only ad impressions and data-load errors reach the callback; clicks, content events and
        // landing-page exits are ignored.
        CpuAdView mCpuAdView = new CpuAdView(activity, AdPlaceId, mCpuAdScreenWidth, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    
                    callback.onAdShow();
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void loadDataError(String msg) {
                if (callback != null) {
                    
                    callback.onAdError(0, msg);
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                if (data != null) {

                    Object type = data.get("type");
                    Object contentId = data.get("contentId");
                    Object act = data.get("act");
                    Object vduration = data.get("vduration");
                    Object vprogress = data.get("vprogress");
                    Object webContentH = data.get("webContentH");
                    Object webScroolY = data.get("webScroolY");

                    StringBuilder builder = new StringBuilder();
                    if (type instanceof String) {
                        builder.append("type = ").append(type);
                    }

                    if (contentId instanceof String) {
                        builder.append(",contentId = ").append(contentId);
                    }

                    if (act instanceof String) {
                        builder.append(",act =  ").append(act);
                    }

                    if (vduration instanceof Integer) {
                        builder.append(",vduration =  ").append(vduration);
                    }

                    if (vprogress instanceof Integer) {

                        builder.append(",vprogress = ").append(vprogress);
                    }

                    if (webContentH instanceof Integer) {
                        builder.append(", webContentH = ").append(webContentH);
                    }

                    if (webScroolY instanceof Integer) {
                        builder.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }
        });

        // Data is requested before the view is attached; the container's previous views are
        // removed, so it then holds only this view.
        mCpuAdView.requestData();
        container.removeAllViews();
        container.addView(mCpuAdView);
    }

    /**
     * Delegates to the full-screen loader's showFullscreen with the flag true; the vertical
     * argument is not passed on.
     */
    public static void preloadAd(Activity activity, String adCode, boolean vertical) {
        AdsFacade.getFullscreenLoader().showFullscreen(activity, adCode, true);
    }
}
