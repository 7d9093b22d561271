/*
 * Adapts the QfqAdLoader interface onto the ad helpers: cache calls go to AdCacheUtil, most load
 * calls go to AdLoaderManager, and mixed video goes through a NativeBannerAd obtained from
 * AdsFacade. Caller callbacks are wrapped in listener adapters that check each callback for null
 * and forward events one to one. The AdConfig-based methods first test isInvalid and report
 * failure straight away without loading. loadVideo(AdConfig) picks between the mixed, fullscreen
 * and rewarded paths. The class holds no state besides a log tag, so calls need no particular
 * order.
 */
package app.ads.core.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.qfq.loader.AdLoaderManager;

import app.util.AdCacheUtil;

import ads.AdsFacade;
import ads.NativeBannerAd;
import ads.SplashAd2;

import ad.nativebind.AbstractAdListener;
import ad.nativebind.AdConfigBuilder;
import ad.nativebind.AdShowListener;
import ad.nativebind.AdUtils;
import ad.nativebind.VideoAdListener;
import ad.nativebind.VideoShowListener;

import bridge.DialogVideoCallback;

import app.sdk.core.ad.bean.CacheAdInfo;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * The tag comes from the runtime class, so a subclass logs under its own simple name; it is
     * used only by the failure log in loadMixVideo.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * 缓存广告
     */
    @Override
    public void cacheAd(Activity activity, int type, String adCode) {
        // The type codes are 0 feed, 1 splash, 3 interaction, 4 video, 5 fullscreen and 6 native
        // feed. Any other code, such as 2, does nothing. Any Throwable from the cache helpers is
        // caught and dropped, so a failed preload never reaches the caller.
        try {
            switch (type) {
                case 0:
                    AdCacheUtil.preloadFeed(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.showFullscreenAd(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Both ids are handed to AdCacheUtil in a fixed order: the fullscreen id idStr2 first, then
     * the video id idStr1. Unlike cacheAd, this method catches nothing, so helper exceptions
     * propagate.
     */
    @Override
    public void cacheMixVideo(Activity activity, String idStr1, String idStr2) {
        AdCacheUtil.showFullscreenAd(activity, idStr2);
        AdCacheUtil.loadVideo(activity, idStr1);
    }

    /**
     * 返回广告是否有缓存
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String adCode) {
        // Uses the same type codes as cacheAd. Unknown codes fall through to false, and so does
        // any Throwable from a cache check. A false result can therefore mean not cached,
        // unsupported type or a failed check.
        try {
            switch (type) {
                case 0:
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 1:
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 6:
                    return AdCacheUtil.isNativeFeedCached(activity, adCode);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, adCode);
                default:
                    break;
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * 加载Feed广告
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String idStr) {
        // Delegates with a null callback; the listener in the full overload checks for null before
        // every forward, so this is allowed.
        loadFeed(activity, container, idStr, null);
    }

    /**
     * 加载Feed广告
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String idStr, QfqAdLoader.QfqFeedCallback callback) {
        // The base AbstractAdListener handling runs first through super, and only then is the
        // caller notified. Events other than show and error are left to the base class and are not
        // forwarded.
        AdLoaderManager.loadFeedIntoGroup(activity, container, idStr, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null)
                    callback.onAdError(code, msg);
            }
        });
    }

    /**
     * 加载Feed广告
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int type, String idStr, QfqFeedCallback callback) {
        AdLoaderManager.loadFeedIntoGroup(activity, container, idStr, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (callback != null)
                    callback.onAdError(code, msg);
            }
        });
    }

    /**
     * 加载Splash开屏广告
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup container, String idStr, QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash callback is passed through unchanged, so AdLoaderManager calls the caller's
        // QfqSplashGoCallback directly.
        AdLoaderManager.loadSplash(activity, container, idStr, callback);
    }

    /**
     * 加载插屏广告
     *
     * @param idStr    广告位id
     */
    @Override
    public void loadInteraction(Activity activity, int type, String idStr, QfqAdLoader.QfqInteractionCallback listener) {
        // The fourth argument is always true for this entry point. Clicks are swallowed. Both
        // dismissal and error become onFinish, so the caller gets a finish signal on either path
        // but cannot tell them apart.
        AdLoaderManager.loadInteractionAd(activity, type, idStr, true, new SplashAd2.SplashAdListener() {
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
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            // An error is reported as a plain onFinish with no code or message, the same as a
            // normal dismissal.
            @Override
            public void onError(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onFinish();
                }

            }
        });
    }

    /**
     * 加载激励视频广告组件
     */
    @Override
    public void loadVideo(Activity activity, int type, String idStr, QfqAdLoader.QfqVideoCallback callback) {
        // DialogVideoCallback wraps the QfqVideoCallback so it can be passed where AdLoaderManager
        // expects its own listener type.
        AdLoaderManager.loadVideoByCodeType(activity, type, idStr, new DialogVideoCallback(callback));
    }

    /**
     * 加载带弹窗的激励视频广告组件
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String idStr, String txt, int number, String unit, QfqVideoCallback callback) {
        // The prompt text, the number and the unit are forwarded as given to the prompt variant of
        // the video dialog.
        AdLoaderManager.loadVideoWithPrompt(activity, type, idStr, txt, number, unit, new DialogVideoCallback(callback));
    }

    /**
     * 加载带弹窗的激励视频广告组件
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String idStr, String txt1, String txt2, QfqVideoCallback callback) {
        // This variant shows the two free-text strings instead of a number and unit.
        AdLoaderManager.showVideoDialogWithText(activity, type, idStr, txt1, txt2, new DialogVideoCallback(callback));
    }

    /**
     * 加载CPU广告
     */
    @Override
    public void loadMobadCpuAd(Activity context, ViewGroup container, String idStr, QfqCpuAdCallback callback) {
        // The CPU ad callback is passed through unchanged to AdLoaderManager.
        AdLoaderManager.loadCpuAdDefault(context, container, idStr, callback);
    }

    /**
     * 加载格式化广告
     */
    @Override
    public void loadNativeFeed(Activity activity, int adw, ViewGroup container, String idStr, QfqAdLoader.QfqFeedCallback callback) {
        // Defaults both padding values to 0 and delegates to the overload that takes paddings.
        loadNativeFeed(activity, adw, container, 0, 0, idStr, callback);
    }

    /**
     * 加载格式化广告
     */
    @Override
    public void loadNativeFeed(Activity activity, int adw, ViewGroup container, int paddingBottom, int paddingVertical, String idStr, QfqFeedCallback callback) {
        // The two padding arguments are forwarded in order to loadFeedWithOffset.
        AdLoaderManager.loadFeedWithOffset(activity, adw, container, paddingBottom, paddingVertical, idStr, callback);
    }

    /**
     * 加载全屏视频广告
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config fails fast: the callback gets onResponse(false, null) and
        // AdLoaderManager is never called. With a null callback the method simply returns.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }

            return;
        }

        // The builder carries the slot id, orientation and the auto-cache and auto-backup flags
        // from the config. The listener forwards response, show and skip to the caller.
        AdLoaderManager.loadFullScreenVideo(config.getActivity(), new AdConfigBuilder()
                .setSlotId(config.getAdCode())
                .setVertical(config.isVertical())
                .setAutoCache(config.isAutoCache())
                .setAutoBackup(config.isAutoBackup()), new VideoShowListener() {
            @Override
            public void onResponse(boolean isSuccess, String message) {
                if (callback != null)
                    callback.onResponse(isSuccess, message);
            }

            @Override
            public void onVideoShow(String message) {
                if (callback != null)
                    callback.onVideoShow(message);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null)
                    callback.onVideoSkip();
            }
        });
    }


    /**
     * 全屏插屏广告
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // Fails fast the same way as the video loaders, but the interaction callback's onResponse
        // takes only the success flag.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // Unlike the video builders, this one sets the target container from the config rather
        // than an orientation.
        AdLoaderManager.loadInteractionFullAd(config.getActivity(), new AdConfigBuilder()
                .setSlotId(config.getAdCode())
                .setContainer(config.getContainer())
                .setAutoCache(config.isAutoCache())
                .setAutoBackup(config.isAutoBackup()), new AdShowListener() {
            @Override
            public void onResponse(boolean isSuccess) {
                if (callback != null)
                    callback.onResponse(isSuccess);
            }

            @Override
            public void onAdShow() {
                if (callback != null)
                    callback.onAdShow();
            }
        });
    }


    /**
     * 激励视频
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same invalid-config guard as loadFullscreenVideo. The two methods differ only in the
        // AdLoaderManager entry point they call.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        AdLoaderManager.loadRewardedVideo(config.getActivity(), new AdConfigBuilder()
                .setSlotId(config.getAdCode())
                .setVertical(config.isVertical())
                .setAutoCache(config.isAutoCache())
                .setAutoBackup(config.isAutoBackup()), new VideoShowListener() {
            @Override
            public void onResponse(boolean isSuccess, String message) {
                if (callback != null)
                    callback.onResponse(isSuccess, message);
            }

            @Override
            public void onVideoShow(String message) {
                if (callback != null)
                    callback.onVideoShow(message);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null)
                    callback.onVideoSkip();
            }
        });
    }

    /**
     * 加载带弹窗的激励视频广告组件
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The listener is built once and shared by both dialog branches, so the caller sees the
        // same callback behaviour whichever dialog is shown.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        VideoShowListener listener = new VideoShowListener() {
            @Override
            public void onResponse(boolean isSuccess, String message) {
                if (callback != null)
                    callback.onResponse(isSuccess, message);
            }

            @Override
            public void onVideoShow(String message) {
                if (callback != null)
                    callback.onVideoShow(message);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null)
                    callback.onVideoSkip();
            }
        };
        // A dialog type of 1 selects the prompt dialog, built from preDesc, number and unit. Every
        // other value, including 0, selects the two-text dialog built from text1 and text2.
        if (config.getDialogType() == 1) {
            AdLoaderManager.loadVideoWithPrompt(config.getActivity(), config.getAdType(),
                    config.getAdCode(), config.getPreDesc(), config.getNumber(),
                    config.getUnit(), listener);
        } else {
            AdLoaderManager.showVideoDialogWithText(config.getActivity(), config.getAdType(),
                    config.getAdCode(), config.getText1(), config.getText2(), listener);
        }
    }


    /**
     * 加载激励视频广告组件
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Mixed video wins if both flags are set, then fullscreen, and rewarded video is the
        // fallback. No validity check happens here because each target method runs its own.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }


    /**
     * 聚合视频
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The same invalid-config guard is repeated here, since loadMixVideo is also part of the
        // public interface and can be called directly.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }


        String message = "loadMixVideo:" + config.getAdCode();
        // Both ad codes are passed to the provider. The auto-cache flag is given later, as the
        // second argument to load, not here.
        NativeBannerAd adLoader = AdsFacade.getAdProvider().createNativeBanner(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // If the provider returns no loader, the failure is logged and the callback gets
        // onResponse(false, null), the same result an invalid config produces.
        if (adLoader != null) {
            adLoader.load(new NativeBannerAd.Callback() {
                @Override
                public void onAdShow(String platform) {
                    if (callback != null)
                        callback.onVideoShow(platform);
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                // Success is reported only on close, and the message is the id of the code that
                // was actually shown, taken from the CacheAdInfo. The caller therefore learns
                // which of the two codes served the ad.
                @Override
                public void onAdClose(CacheAdInfo cacheAdInfo) {
                    if (callback != null) {
                        callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                    }
                }

                // The error code and message are dropped, and the caller gets only
                // onResponse(false, null).
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onClick() {
                    if (callback != null)
                        callback.onAdVideoBarClick();
                }
            }, config.isAutoCache());
        } else {
            // Logged at error level because the caller receives nothing more specific than a false
            // response.
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null)
                callback.onResponse(false, null);
        }
    }

    /**
     * Each of these three static helpers checks the callback for null and passes only the success
     * flag to onFinish. The msg argument is not passed on.
     */
    public static void notifyVideoFinished(QfqAdLoader.QfqVideoCallback video_callback, boolean isSuccess, String msg) {
        if (video_callback != null) {
            video_callback.onFinish(isSuccess);
        }
    }

    public static void notifyVideoFinished2(QfqAdLoader.QfqVideoCallback video_callback, boolean isSuccess, String msg) {
        if (video_callback != null) {
            video_callback.onFinish(isSuccess);
        }
    }

    public static void notifyVideoFinished3(QfqAdLoader.QfqVideoCallback video_callback, boolean isSuccess, String msg) {
        if (video_callback != null) {
            video_callback.onFinish(isSuccess);
        }
    }

    /**
     * This overload maps a show event to onAdShow and a response to onFinish(isSuccess) on the
     * QfqVideoCallback2 callback.
     */
    @Override
    public void loadVideo(Activity activity, int type, String idStr, QfqAdLoader.QfqVideoCallback2 video_callback) {
        AdLoaderManager.loadVideoByCodeType(activity, type, idStr, new VideoAdListener() {
            @Override
            public void onVideoShow() {
                if (video_callback != null)
                    video_callback.onAdShow();
            }

            @Override
            public void onResponse(boolean isSuccess, String msg) {
                if (video_callback != null) {
                    video_callback.onFinish(isSuccess);
                }
            }

            // A skip is not forwarded to the caller. Instead, the listener registers itself with
            // AdUtils.registerCallback.
            @Override
            public void onVideoSkip() {
                AdUtils.registerCallback(this);
            }
        });
    }
}
