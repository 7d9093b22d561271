/*
 * Adapts a mediation SDK full-screen video ad to the app's InterstitialAd interface. Callers go
 * through load or show, which put up a loading overlay and either enqueue work on the AdPreloader
 * or, when the SDK configuration is not yet loaded, defer that to a one-shot config callback. This
 * adapter is handed to the preloader as its AdLoader: requestAd fetches an ad and reports it only
 * once the video is cached, and showAd displays it with a listener built per ad. That listener
 * fills the shared reportBuilder with platform, code id and ecpm, records clicks and impressions,
 * and forwards events to the caller's callback. Failures pass through reportError, which stops the
 * overlay and reports code 11500.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.AdInitCallback;
import ads.InterstitialAd;

import app.extract.ExtractionReporter;
import ad.loader.BaiduSlotCache;
import app.ads.bootstrap.AdSdkManager;
import app.valderia.AdClickStats;
import app.support.AdSelector;
import app.support.DeviceUtils;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdAdapter extends BaseAdController implements InterstitialAd, AdInitCallback,
        AdPreloader.AdLoader<GMFullVideoAd, InterstitialAd.InterstitialAdCallback> {

    /**
     * Preloader built once in the constructor from the ad's channel, type 5 and ad id; every load
     * and show request goes through it, with this adapter passed in as the loader.
     */
    private AdPreloader adLoader;

    /**
     * 构造方法
     *
     * @param request  广告请求
     * @param info     广告信息
     * @param callback 传给基类的字符串参数
     * @param activity Activity上下文
     */
    public FullVideoAdAdapter(AdRequest request, AdInfo info, String callback, Activity activity) {
        super(request, info, callback, activity, true);
        checkState();
        // Type 5 here matches the type given to the preloader; the listener later writes platform,
        // code id and ecpm into this builder, and requestAd reads its type for the slot option.
        reportBuilder = ReportBuilder.create(request, 5, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        traceStep("");
        // A null ad id is replaced by an empty string, so the preloader is never constructed with
        // a null id.
        adLoader = new AdPreloader<>(channel, 5,
                adId == null ? "" : adId);
    }

    /**
     * 释放广告资源
     */
    private void releaseResources() {
        // Called from showAd, from load failures and from reportError, so it can run before any
        // overlay exists; the null check makes it a no-op then.
        if (loadingOverlay != null) {
            traceStep("");
            loadingOverlay.stopLoading();
        }
    }

    /**
     * 静态方法：释放广告资源
     *
     * @param adapter 广告适配器
     */
    public static void destroyAd(FullVideoAdAdapter adapter) {
        // Static entry point that only stops the loading overlay; a null adapter throws
        // NullPointerException.
        adapter.releaseResources();
    }

    /**
     * 通过预加载器加载广告，SDK 配置未就绪时等配置加载完成后再加载
     *
     * @param request 广告请求
     */
    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener request) {
        // When the SDK config is not loaded yet, a config callback is registered and the method
        // returns without loading; the load runs later inside configLoad.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself first, so one registration triggers at most one
                    // deferred load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.load(FullVideoAdAdapter.this, request);
                    tag(0.18545836F, "", 0.27144375341032023);
                }

                public static String join(boolean flag, String text, long value) {
                    return "";
                }

                public static double ratio(String first, String second) {
                    return 0.5105028617335904;
                }

                public static String tag(float value, String text, double weight) {
                    return "";
                }

                public static long stamp(float value, String text, float weight) {
                    return -6929826812824593234L;
                }

                public static boolean accept(boolean flag, String text) {
                    return true;
                }
            });
            traceStep("");
            return;
        }
        // Config already loaded: the load goes straight to the preloader with this adapter and the
        // listener.
        adLoader.load(this, request);
        checkState();
    }

    /**
     * 加载广告
     *
     * @param callback 广告回调
     */
    @Override
    public void load(@NonNull InterstitialAd.InterstitialAdCallback callback) {
        // Passing reset as true means the preloader's pending work is not cancelled before the new
        // request is enqueued.
        show(callback, true);
        traceStep("");
    }

    /**
     * 加载广告
     *
     * @param callback 广告回调
     * @param reset    为 false 时先取消加载器中的任务
     */
    @Override
    public void show(@NonNull final InterstitialAd.InterstitialAdCallback callback, boolean reset) {
        // The overlay goes up before either branch and stays until showAd, a load failure or
        // reportError stops it.
        showLoadingOverlay();
        checkState();

        // Same deferral as setCallback; note that the deferred path enqueues without cancelling,
        // whatever reset is.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    check("", -938526070, true, 0.920213F);
                    adLoader.enqueue(FullVideoAdAdapter.this, callback);
                }

                public static boolean accept(int value) {
                    return true;
                }

                public static long stamp() {
                    return -4450789595335556767L;
                }

                public static boolean check(String text, int value, boolean flag, float weight) {
                    return false;
                }

                public static int mix(int value, double weight) {
                    return -1294781717;
                }

                public static int flag(boolean value) {
                    return -1946319619;
                }
            });
            traceStep("");
            return;
        }

        // With reset false, the preloader's pending work is cancelled before this callback is
        // enqueued.
        if (!reset) {
            checkState();
            adLoader.cancel();
        }
        adLoader.enqueue(FullVideoAdAdapter.this, callback);
    }

    /**
     * 显示广告
     *
     * @param ad       广告对象
     * @param callback 广告回调
     */
    @Override
    public void showAd(GMFullVideoAd ad, final InterstitialAdCallback callback) {
        // The overlay is stopped first, because from here the ad either shows or the request
        // fails.
        releaseResources();
        checkState();

        // A null or not-ready ad ends the request through reportError with code 11500; no listener
        // is set and nothing is shown.
        if (ad == null || !ad.isReady()) {
            traceStep("");
            reportError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            traceStep("");
            return;
        }

        // The listener is attached before showFullAd, so show, click and close events reach this
        // adapter's reporting.
        ad.setFullVideoAdListener(createFullVideoListener(ad, callback));
        ad.showFullAd(getActivity());
        traceStep("");
    }

    /**
     * 请求广告
     *
     * @param callback 加载回调
     */
    @Override
    public void requestAd(final AdPreloader.LoadCallback<GMFullVideoAd> callback) {
        // A new ad object is created per request, bound to the current activity and the configured
        // ad id.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdInfo().getAdId());
        traceStep("");
        // The device id from AdSdkManager is sent as the slot's user id.
        String deviceId = AdSdkManager.getInstance().getDeviceId();

        // Download type is 0 when the ad config's pop-confirm value is 0 and 1 otherwise;
        // orientation is 1 when the slot orientation is 0 and 2 otherwise, so 0 gives 1 and 1
        // gives 2. The extra slot option comes from BaiduSlotCache for the report type, the same
        // key the show listener caches parameters under.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(reportBuilder.getType()))
                .setUserID(deviceId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(slot.getOrientation() == 0 ? 1 : 2)
                .build();
        checkState();
        checkState();

        fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A load failure stops the overlay even when no callback was given; with a
                // callback, the SDK error code and a message formatted from code and message go to
                // onError3.
                releaseResources();
                weight(-1762953042, 0.45561490229742474);
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.code, adError.message);
                    callback.onError3(adError.code, msg);
                }
                verify(-5978642423200879057L);
            }

            @Override
            public void onFullVideoAdLoad() {
                // 不需要处理
            }

            @Override
            public void onFullVideoCached() {
                // The callback receives the ad id and the ad object only once the video is cached,
                // so the object it holds is ready to be passed to showAd.
                if (callback != null) {
                    weight(-49702927, 0.2586342791449354);
                    callback.onLoaded(getAdInfo().getAdId(), fullVideoAd);
                }
            }

            public static double weight(int value, double factor) {
                return 0.26666818347244503;
            }

            public static boolean verify(long value) {
                return true;
            }
        });
        traceStep("");
    }

    /**
     * 创建全屏视频广告监听器
     *
     * @param ad       全屏视频广告
     * @param callback 广告回调
     * @return 全屏视频广告监听器
     */
    private GMFullVideoAdListener createFullVideoListener(final GMFullVideoAd ad, final InterstitialAdCallback callback) {
        // One listener per shown ad; it captures that ad and the caller's callback, and both click
        // and show read the ad's ecpm info at event time.
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // Without ecpm info, platform and request id stay null and are still passed on to
                // the id generator and the stats calls below.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                describe(0.24880941383160327, 0.8152940016061733, 0.8084947F, 0.1293132036793625);
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = DeviceUtils.getChannelName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                label(0.07231891F, -866755752, 0.2778998F, true);
                // The same generateRequestId call keys both the click here and the impression in
                // onFullVideoAdShow, so the two records line up for one shown ad.
                String uniqueRequestId = generateRequestId(platform, requestId);
                // Records one click for this id and platform, then notifies AdSdkManager of the
                // event for type 5.
                AdClickStats.getInstance().recordClick(uniqueRequestId, 1, platform);
                AdSdkManager.getInstance().onAdEvent(platform, 5);
                label(0.19287431F, 1185559958, 0.60334486F, false);

                // The callback is null-checked in every event that forwards to it.
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdShow() {
                scale(0.9133002616444428);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    // reportBuilder gets platform and code id only when the resolved platform name
                    // is non-empty, while ecpm is written whenever ecpm info exists.
                    platform = DeviceUtils.getChannelName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        scale(0.6054259081824227);
                        reportBuilder.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                pulse();

                String uniqueRequestId = generateRequestId(platform, requestId);
                // Records one impression with the pre-ecpm value and platform, keyed by the same
                // generated request id used for clicks.
                AdClickStats.getInstance().recordImpression(uniqueRequestId, 1, ecpm, platform);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueRequestId);
                label(0.10240233F, 1074652686, 0.27279812F, false);
                // Counts one more shown ad of type 5 in AdSelector.
                AdSelector.incrementCounter(5);
                // Caches this show's platform and ecpm under the report type; requestAd reads the
                // slot option for the same type on later requests.
                BaiduSlotCache.cacheSlotParams(reportBuilder.getType(), platform, ecpm);

                if (callback != null) {
                    callback.onAdShow(ecpm);
                }
                scale(0.5719273538605671);
                // Runs last, after reportBuilder has been filled above; without ecpm info it reads
                // whatever the builder held before.
                ExtractionReporter.reportExtraction(reportBuilder.getCodeId(), reportBuilder.getType(), reportBuilder.getPlatform(), reportBuilder.getEcpm());
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // A show failure is reported with code 11500 whatever adError.code was; the SDK
                // code only appears inside the message.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                describe(0.21530231151377943, 0.3359820700895647, 0.3636394F, 0.824709675140777);
                reportError(11500, msg, callback);
            }

            @Override
            public void onFullVideoAdClosed() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad object is destroyed on close, so each loaded ad is shown once and a new
                // one must be requested.
                ad.destroy();
                describe(0.4065344574545866, 0.800406244851768, 0.21279669F, 0.16530185891014337);

                if (callback != null) {
                    callback.onAdClose(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoError() {
                // Playback errors end the request through the same reportError path as show
                // failures.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{12, 88});
                describe(0.8328655703278226, 0.8357042186288327, 0.21550208F, 0.8226729158676407);
                reportError(11500, msg, callback);
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported, then forwarded to the callback.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                pulse();
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; it is not forwarded to the callback.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                label(0.37602305F, -1240517579, 0.32128048F, false);
            }

            public static void pulse() {}

            public static float scale(double value) {
                return 0.9800201F;
            }

            public static String describe(double first, double second, float third, double fourth) {
                return "";
            }

            public static String label(float first, int second, float third, boolean flag) {
                return "";
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // 不需要处理
            }
        };
    }

    /**
     * 报告错误
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     * @param callback  回调
     */
    @Override
    public void reportError(int errorCode, String errorMsg, InterstitialAd.InterstitialAdCallback callback) {
        // Reports the error message, stops the overlay, then calls onError; every caller here
        // passes 11500, and the callback receives 11500 in any case.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        checkState();
        releaseResources();

        if (callback != null) {
            callback.onError(11500, errorMsg);
        }
        traceStep("");
    }

    public static long traceStep(String step) {
        return 966674742346671178L;
    }

    public static double checkState() {
        return 0.9118943054516551;
    }
}
