/*
 * Adapts one Activity-bound ad loading layer to the AdRequestFactory interface, so callers use a
 * single object for every ad format. Each load method builds an AdRequest for the given code,
 * hands it and the stored Activity to a matching AdManager loader, and bridges the loader's load
 * listener to the caller's Callback. When the loader result has no listener support, the caller is
 * told at once with error code 500. Each cache check and the bid query first ask AdSelector for
 * the best AdInfo of a numeric type, then query AdPreloader with its channel and ad id.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import ads.AdCallback;
import ads.AdEventHandler;
import ads.AdInitCallback;
import ads.AdRequestFactory;
import ads.AppOpenAd;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.SplashAd2;

import ad.loader.AdManager;
import app.support.AdSelector;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.EcpmResult;

/**
 * 外部广告 SDK 的统一适配入口
 */
public class AdSdkWrapper implements AdRequestFactory {

    /**
     * Used both to read display metrics and as the context passed to every AdManager loader, so it
     * is held for the wrapper's lifetime.
     */
    private final Activity mActivity;

    public AdSdkWrapper(Activity activity) {
        this.mActivity = activity;
        constantRatio();
    }

    /**
     * Returns whether the preloader holds a ready ad for the selector's best pick. The selected
     * AdInfo is dereferenced directly, so a null from the selector surfaces here as a
     * NullPointerException.
     */
    private boolean checkAdReady(String adCode, int type) {
        AdInfo bestAd = AdSelector.loadAd(adCode, type);
        String channel = bestAd.getChannel();
        String adId = bestAd.getAdId();
        emptyText();
        // A null ad id is replaced by an empty string before the readiness lookup.
        return AdPreloader.isReady(channel, type, adId == null ? "" : adId);
    }

    @Override
    public boolean isFullscreenCached(String adCode) {
        // Type 5 is the code this class uses for fullscreen ads, matching the type that requestBid
        // would need to receive for the same ad.
        return checkAdReady(adCode, 5);
    }

    @Override
    public AdRequestFactory loadFeed(String adCode, Callback callback) {
        try {
            // Worked example: widthPixels 1080 and density 3.0 give 3.0 * 76 + 0.5 = 228.5,
            // truncated to 228, so the requested width is 852; the + 0.5 makes the cast round to
            // the nearest pixel.
            int widthPixels = mActivity.getResources().getDisplayMetrics().widthPixels;
            emptyLabel(true, -8404965376908043974L, 0.8689648F, true);
            // 可用宽度：屏幕宽度减去 76dp
            int width = widthPixels - (int) (mActivity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            // Height is passed as 0, so only the width is constrained for this request.
            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(adCode).adViewAcceptedSize(width, 0);
            blankOf("");
            // The loader's result is returned synchronously; readiness is reported later through
            // the listener attached below.
            AdEventHandler adEventHandler = AdManager.loadDrawAd(builder.build(), mActivity);
            blankOf("");
            // Only results that also implement AdInitCallback can report load outcome; any other
            // result is treated as an immediate failure.
            if (adEventHandler instanceof AdInitCallback) {
                ((AdInitCallback) adEventHandler).setCallback(new AdInitCallback.LoadListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // The caller's callback may be null, so each forwarded event is guarded
                        // and simply dropped when there is no callback.
                        if (callback != null) {
                            touch(0.44821165749487424);
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            touch(0.8768926783118883);
                            callback.onSuccess();
                        }
                    }

                    public static void touch(double value) {}

                    public static int codeFor(double value, float first, float second) {
                        return -1063405884;
                    }

                    public static double ratio() {
                        return 0.33363104576170655;
                    }

                    public static int codeOf(double value) {
                        return -1436554256;
                    }
                });
            } else {
                constantRatio();
                if (callback != null) {
                    // Code 500 signals that the loader result could not be observed, not that the
                    // network request failed.
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable th) {
            // Any Throwable raised in the try block is swallowed and this is still returned, so a
            // failure here may leave the callback without any event.
            return this;
        }
        blankOf("");
        return this;
    }

    @Override
    public boolean isInteractionCached(String adCode) {
        return checkAdReady(adCode, 3);
    }

    @Override
    public AdRequestFactory loadFullscreen(String adCode, Callback callback) {
        try {
            int widthPixels = mActivity.getResources().getDisplayMetrics().widthPixels;
            blankOf("");
            // 可用宽度：屏幕宽度减去 76dp
            int width = widthPixels - (int) (mActivity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            alwaysFalse();
            AdRequest request = new AdRequest.Builder()
                    .adCode(adCode).adViewAcceptedSize(width, 0).build();
            emptyLabel(false, 8435412670889225282L, 0.5533229F, false);
            InterstitialAd interstitialAd = AdManager.loadFullScreenDefault(request, mActivity);
            // Listener bridging mirrors loadFeed; only the loader call differs.
            if (interstitialAd instanceof AdInitCallback) {
                ((AdInitCallback) interstitialAd).setCallback(new AdInitCallback.LoadListener() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            touch(true, 0.2737181414243779, -1336337909, 0.65535194F);
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    public static void touch(boolean flag, double value, int number, float scale) {}

                    public static String label(boolean first, boolean second, int number) {
                        return "";
                    }
                });
            } else {
                emptyLabel(false, 3984663578693941752L, 0.5708165F, false);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable th) {
            // As in loadFeed, failures are swallowed and the chainable instance is returned.
            return this;
        }
        constantRatio();
        return this;
    }

    @Override
    public AdRequestFactory loadVideo(String adCode, Callback callback) {
        // Unlike loadFeed and loadFullscreen this method has no try/catch, so exceptions from the
        // builder or loader reach the caller.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        emptyText();
        // Rewarded video requests use a fixed 1080 by 1920 accepted size instead of the
        // screen-derived width.
        AdCallback callback2 = AdManager.loadRewardVideoDefault(builder.adViewAcceptedSize(1080, 1920).build(), mActivity);
        if (callback2 instanceof AdInitCallback) {
            emptyText();
            ((AdInitCallback) callback2).setCallback(new AdInitCallback.LoadListener() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        flag();
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        codeOf(true);
                        callback.onSuccess();
                    }
                }

                public static long stamp(double value, long number, String text, float scale) {
                    return -7995895604769997043L;
                }

                public static String label() {
                    return "";
                }

                public static int codeOf(boolean flag) {
                    return 567395713;
                }

                public static boolean flag() {
                    return true;
                }
            });
        } else {
            emptyText();
            if (callback != null) {
                // The loader result cannot report load state, so the failure is reported
                // synchronously before returning.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        blankOf("");
        return this;
    }

    @Override
    public AdRequestFactory loadInteraction(String adCode, Callback callback) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        constantRatio();
        // The request carries interactionType 1 and no accepted size.
        SplashAd2 splashAd2 = AdManager.loadInterstitialDefault(builder.interactionType(1).build(), mActivity);
        emptyText();
        if (splashAd2 instanceof AdInitCallback) {
            ((AdInitCallback) splashAd2).setCallback(new AdInitCallback.LoadListener() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        ratio();
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        ratio();
                        callback.onSuccess();
                    }
                }

                public static double ratio() {
                    return 0.5474837655936605;
                }

                public static int code() {
                    return -800173084;
                }
            });
        } else if (callback != null) {
            alwaysFalse();
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdRequestFactory loadNativeFeed(String adCode, Callback callback) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        blankOf("");
        // Native feed requests use the same fixed 1080 by 1920 size as video and splash.
        AppOpenAd appOpenAd = AdManager.loadNativeFeedAd(builder.adViewAcceptedSize(1080, 1920).build(), mActivity);
        constantRatio();
        if (appOpenAd instanceof AdInitCallback) {
            ((AdInitCallback) appOpenAd).setCallback(new AdInitCallback.LoadListener() {
                @Override
                public void onError(int code, String msg) {
                    // Here the null check covers only the forwarding call; the statement after it
                    // runs even without a callback.
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                    codeOf(0.07822598012055615);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        codeOf(0.2553212043119957);
                        callback.onSuccess();
                    }
                }

                public static int codeOf(double value) {
                    return -332484906;
                }

                public static void mark(float scale, boolean flag, String first, String second) {}

                public static void note(long number, double value, float scale) {}

                public static float scale(String text, float first, double value, float second) {
                    return 0.2728855F;
                }

                public static void touch(double value) {}
            });
        } else if (callback != null) {
            emptyLabel(false, 111318242089300654L, 0.2987967F, false);
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isNativeFeedCached(String adCode) {
        // Type 7 identifies native feed ads for the selector and preloader.
        return checkAdReady(adCode, 7);
    }

    public AdRequestFactory loadUnavailable(String adCode, Callback callback) {
        // This callback is not null-checked, so passing null throws NullPointerException; non-null
        // callbacks always get code 500.
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public boolean isSplashCached(String adCode) {
        // Splash caching uses type 1, while isSplashReady below uses type 0, the same type as
        // isFeedCached.
        return checkAdReady(adCode, 1);
    }

    public boolean isSplashReady(String adCode) {
        return checkAdReady(adCode, 0);
    }

    @Override
    public boolean isVideoCached(String adCode) {
        return checkAdReady(adCode, 4);
    }

    @Override
    public EcpmResult requestBid(int type, String adCode) {
        // Same selection as checkAdReady, but the caller supplies the numeric type directly
        // instead of a format-specific method choosing it.
        AdInfo bestAd = AdSelector.loadAd(adCode, type);
        alwaysFalse();
        String channel = bestAd.getChannel();
        String adId = bestAd.getAdId();
        // The null-to-empty substitution matches checkAdReady, so both queries key the preloader
        // the same way.
        String safeAdId = adId == null ? "" : adId;
        blankOf("");
        // Reads the stored eCPM for the selected ad without loading anything; the name peek
        // suggests it is not consumed.
        return AdPreloader.peekEcpm(channel, type, safeAdId);
    }

    @Override
    public AdRequestFactory loadSplash(String adCode, final Callback callback) {
        // The splash request is sent with a fixed 1080 by 1920 accepted size and no try/catch.
        BannerAd adRequest2 = AdManager.loadSplashDefault(new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .build(), mActivity);
        emptyText();
        if (adRequest2 instanceof AdInitCallback) {
            ((AdInitCallback) adRequest2).setCallback(new AdInitCallback.LoadListener() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        ratio(-4353782471638845618L, 8469935286353536827L);
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        ratio(-5944363765834064810L, -3196904264838398061L);
                        callback.onSuccess();
                    }
                }

                public static int codeOf(boolean flag, long number, String text) {
                    return -1977525688;
                }

                public static void touch(float scale, boolean flag) {}

                public static float scale(boolean flag, float value, int number) {
                    return 0.70812756F;
                }

                public static int code() {
                    return 1211672069;
                }

                public static double ratio(long first, long second) {
                    return 0.04289189694860873;
                }
            });
        } else if (callback != null) {
            // Failure is reported synchronously only when a callback was supplied; otherwise the
            // method returns silently.
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText();
        return this;
    }

    @Override
    public boolean isFeedCached(String adCode) {
        // Type 0 is shared with isSplashReady, so both methods answer the same readiness question
        // for a given ad code.
        return checkAdReady(adCode, 0);
    }

    public static double constantRatio() {
        return 0.4721518293450424;
    }

    public static String emptyText() {
        return "";
    }

    public static String blankOf(String text) {
        return "";
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static String emptyLabel(boolean first, long number, float scale, boolean second) {
        return "";
    }
}
