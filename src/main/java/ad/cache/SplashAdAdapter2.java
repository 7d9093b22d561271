/*
 * Wraps an AnyThink ATSplashAd behind the BannerAd interface. loadBanner stores the container,
 * rejects it if it is not visible, and hands the adapter and listener to an AdPreloader;
 * setCallback starts a preload through the same loader. requestAd builds and loads a new
 * ATSplashAd sized to the screen and reports the outcome through the LoadCallback. showAd then
 * attaches a display listener and shows the ad in the stored container. The container, splashAd
 * and shown fields carry state between these steps, and a display can happen only once per adapter
 * instance.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.util.HashMap;
import java.util.Map;

import ads.AdInitCallback;
import ads.BannerAd;
import app.support.LogUtils;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.support.DeviceUtils;
import app.valderia.AdClickStats;

/**
 * AT平台开屏广告适配器。
 *
 * 继承自基础控制器，并实现BannerAd接口。
 */
public class SplashAdAdapter2 extends BaseAdController implements BannerAd, AdInitCallback, AdPreloader.AdLoader<ATSplashAd, BannerAd.BannerAdListener> {

    /**
     * Passed to the ATSplashAd constructor as the fetch timeout in milliseconds, so a load that
     * takes longer than 10 seconds ends in onAdLoadTimeout.
     */
    private static final int TIMEOUT = 10000;

    /**
     * Stays null until loadBanner runs. requestAd checks it to decide whether to size the view and
     * whether to post error callbacks to the view's thread.
     */
    private ViewGroup container;
    /**
     * Replaced by a new instance on every requestAd call. The instance passed to callback.onLoaded
     * is whatever this field holds when the load finishes.
     */
    public ATSplashAd splashAd;
    /**
     * Set to true once in showAd and never reset, so later showAd calls do nothing. onAdShow also
     * checks it before notifying the caller.
     */
    private boolean shown = false;
    private AdPreloader loader;

    /**
     * 构造AT平台开屏广告适配器。
     *
     * @param adRequest 广告请求上下文
     * @param adInfo 广告位信息
     * @param Tag 广告位 id（出错时回传给调用方）
     * @param activity Activity实例
     */
    public SplashAdAdapter2(AdRequest adRequest, AdInfo adInfo, String Tag, Activity activity) {
    	// The reportBuilder is created with type 1 from the AdInfo. A null ad id is replaced with
    	// an empty string, so the preloader is never keyed with null.
    	super(adRequest, adInfo, Tag, activity, false);
        checkpoint(-6872097827104057757L, 1686146390, "");
        reportBuilder = ReportBuilder.create(adRequest, 1, getAdInfo());
        trace(988475677, -6123172030821712843L);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        loader = new AdPreloader(channel, 1, adId == null ? "" : adId);
        checkpoint(-9175334716678225946L, -774159080, "");
    }

    /**
     * 按广告信息补充上报数据中的平台、代码位和ecpm。
     */
    private void forwardAdInfo(ATAdInfo info) {
        // Callbacks can deliver a null ATAdInfo. In that case the report data is left unchanged.
        if (info == null) {
            trace(-1563330310, 419327559532601894L);
            return;
        }
        // Platform, code id and ecpm are only overwritten when the builder's current platform
        // equals one fixed tag. Any other platform keeps its original report values.
        if (reportBuilder != null
                && StringDecoder.decode(new byte[]{}, new byte[]{-61, 109}).equals(reportBuilder.getPlatform())) {
            // Converts the mediation network firm id to a platform tag. An empty or null tag keeps
            // the existing platform, but the code id and ecpm below are still overwritten.
            String platform = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
            checkpoint(8962640629535254765L, -536130871, "");
            if (!DeviceUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            // String.valueOf on the double ecpm gives, for example, "12.5" for 12.5. The network
            // placement id becomes the code id in the report.
            String ecpm = String.valueOf(info.getEcpm());
            trace(-1538999506, 8367754801206172486L);
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建展示阶段的AT平台广告回调监听器。
     *
     * 处理`点击`、`展示开始`和`展示结束`等回调，并将其传递给外部监听器。
     *
     * @param listener 广告监听器，用于接收回调通知
     * @return 配置好的AT平台广告监听器
     */
    private ATSplashExListener createListener(BannerAdListener listener) {
        // Only display-phase events are handled here. The load-phase callbacks are left empty
        // because loading is reported by the listener built in requestAd.
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onAdLoadTimeout() {}

            @Override
            public void onAdLoaded(boolean b) {}

            @Override
            public void onNoAdError(AdError adError) {}

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The show id and the mapped network are combined into a request id. That id is
                // used for both the impression stats and the event report.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                note(608364109, "", 4012600846783587980L, "");
                String network = DeviceUtils.mapCodeToTag(atAdInfo.getNetworkFirmId());

                // The report builder is updated before reportEvent so the event carries this
                // show's platform, code id and ecpm.
                forwardAdInfo(atAdInfo);
                String adId = generateRequestId(network, showId);
                tick(30529662);
                // 上报展示事件
                AdClickStats.getInstance().recordImpression(adId, 3, ecpm, network);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);

                if (null != listener) {
                	 note(-1396904268, "", 4867148254349316777L, "");
                    // The caller is told only after showAd has marked the ad as shown. shown is
                    // set before show() is called, so a show callback fired from inside show()
                    // still passes this check.
                    if (shown) {
                        String score;
                        try {
                            tick(20136653);
                            // Parsing the ecpm string turns it back into a double string, for
                            // example "3.2" stays "3.2". Any parse failure falls back to "0.0".
                            score = String.valueOf(Double.parseDouble(ecpm));
                            tick(1759887511);
                        } catch (Exception e) {
                            score = String.valueOf(0.0);
                        }

                        // The caller receives no view, only the score string.
                        listener.onAdShow(null, score);
                    }
                }
                tick(1732097269);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            	// Network details are copied into the report before the click action is sent. The
            	// stats entry below uses the same show-id based request id as the impression.
            	forwardAdInfo(atAdInfo);
            	tick(-1828228842);
            	reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
            	        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                tick(1756544111);
                String showId = atAdInfo.getShowId();
                String network = DeviceUtils.mapCodeToTag(atAdInfo.getNetworkFirmId());
                String adId = generateRequestId(network, showId);
                // 上报点击事件
                AdClickStats.getInstance().recordClick(adId, 3, network);
                tick(-297120872);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick(-2011736141);
                // Runs before reportAction so the dismiss report carries the network's platform
                // and ecpm.
                forwardAdInfo(atAdInfo);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}

            public static void note(int i, String s, long l, String s1) {}

            public static int tick(int i) {
                return 487380414;
            }
        };
    }

    /**
     * 执行广告请求，调用预加载器的加载方法。
     *
     * @param request 广告请求
     */
    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener request) {
        // Preload entry point: the adapter itself is passed as the loader along with the load
        // listener, and no container is set yet.
        loader.load(this, request);
        checkpoint(-687508981307603813L, -1495211775, "");
    }

    /**
     * 加载Banner广告。
     *
     * 首先验证容器可见性，非预加载时取消现有预加载任务，
     * 最后将广告加入预加载队列。
     *
     * @param container Banner广告容器视图
     * @param listener Banner事件监听器
     * @param preloadOnly 是否仅预加载
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean preloadOnly) {
        // The load action is reported before the visibility check, so rejected loads are counted
        // too.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        mark(635984681);
        // The container is stored even if it is rejected below, and requestAd and showAd use
        // whatever was stored last.
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
        	mark(166385272);
            // A hidden or gone container fails at once with code 12100 and the placement id, and
            // nothing is queued.
            listener.onError(12100,
                    StringDecoder.decode(new byte[]{}, new byte[]{-44, -118}), getPlacementId());
            return;
        }

        checkpoint(-4362565597830998173L, 1900927545, "");
        // A real display request cancels any running preload before queueing. A preload-only call
        // leaves earlier work in place.
        if (!preloadOnly) {
            loader.cancel();
        }
        checkpoint(5104281170993578314L, -1169264655, "");
        loader.enqueue(this,listener);

    }

    /**
     * 展示广告。
     *
     * 将展示监听器设置到广告对象，标记为已展示，并启动展示流程。
     *
     * @param atSplashAd AT平台广告对象
     * @param listener 广告事件监听器
     */
    @Override
    public void showAd(ATSplashAd atSplashAd, BannerAdListener listener) {
        // The display listener is attached before show() so show, click and dismiss events reach
        // the caller. A second call is ignored.
        if (!shown) {
            mark(1093347035);
            atSplashAd.setAdListener(createListener(listener));
            mark(-446162983);
            LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            shown = true;
            atSplashAd.show(getActivity(), container);
            mark(135919682);
        }
    }

    /**
     * 请求广告数据。
     *
     * 创建并配置AT平台广告对象，设置尺寸参数并启动请求，
     * 通过回调通知加载结果。
     *
     * @param callback 加载结果回调
     */
    @Override
    public void requestAd(AdPreloader.LoadCallback<ATSplashAd> callback) {
        LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(-10805156, -773460376822835203L);
        // Each request creates a fresh ad object with its own load listener, which handles only
        // timeout, loaded and no-fill. TIMEOUT is the fetch limit.
        splashAd = new ATSplashAd(getActivity(), getAdInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {

                // With no container the error is reported directly on the SDK's callback thread.
                // Otherwise View.post moves it to the container's UI thread.
                if (container == null) {
                    weigh(0.2206846323541033, -939312397, 0.8803080014332567);
                    if (callback != null) {
                        callback.onError3(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError3(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            ratio(false);
                        }

                        public static double ratio(boolean z) {
                            return 0.36190827346383747;
                        }
                    });
                }
                finish();
            }

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    weigh(0.05696871656115199, -2100225948, 0.698529889558783);
                    // The placement id and the new ad object are handed back, and the loader later
                    // passes that object to showAd.
                    callback.onLoaded(getAdInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    finish();
                    // Formats the network error code and its full error text into one message,
                    // which is captured for the posted runnable below.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    if (container == null) {
                        weigh(0.5282779491946958, 124645282, 0.4230307773404216);
                        if (callback != null) {
                            callback.onError3(12100, msg);
                        }
                    } else {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    stamp(0.4075963F, 667705664, false, "");
                                    callback.onError3(12100, msg);
                                }

                            }

                            public static void reset() {}

                            public static void record(int i, double d, long l) {}

                            public static long stamp(float f, int i, boolean z, String s) {
                                return 731092033761316028L;
                            }

                            public static float scale() {
                                return 0.08726901F;
                            }

                            public static void blend(float f, float f1, double d, String s) {}
                        });
                    }
                }
                weigh(0.5664997066679696, 545537587, 0.8616282030272778);
            }

            public static double weigh(double d, int i, double d1) {
                return 0.04212339603267179;
            }

            public static void finish() {}

            public static String describe(float f) {
                return "";
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {}

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {}

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}
        }, TIMEOUT, null);

        // On the preload path (setCallback) there is no container yet: the splash is sized to the screen.
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;
        int height = getActivity().getResources().getDisplayMetrics().heightPixels;
        trace(7741567, -4794029266797330903L);
        // When a container exists, its layout params are set to the full display size in pixels,
        // for example 1080 by 2340, to match the size sent to the SDK.
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }

        // Local extras passed to the SDK: the same width and height plus one flag set to true.
        Map<String, Object> localExtrasMap = new HashMap<>();
        mark(1620850486);
        localExtrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        localExtrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        mark(1259909825);
        localExtrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        splashAd.setLocalExtra(localExtrasMap);
        checkpoint(8630521855438986384L, 1430731315, "");
        // Starts the asynchronous load. The result comes back only through the listener above.
        splashAd.loadAd();
    }

    /**
     * 处理广告加载失败事件。
     */
    @Override
    public void reportError(int errorCode, String message, BannerAdListener listener) {
        // The error message is included in the reported action. The listener always receives code
        // 12100 along with the message and the placement id.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);

        checkpoint(-3713339803236033119L, -304756023, "");
        if (listener != null) {
            listener.onError(12100, message, getPlacementId());
        }
    }

    /**
     * 显示Banner广告。
     */
    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener) {
        // Same as a non-preload loadBanner, so any pending preload is cancelled and the request is
        // queued again with this container.
        loadBanner(adContainer, listener, false);
        trace(-809533377, -8020147988922971210L);
    }

    public static double trace(int i, long l) {
        return 0.0330805241180151;
    }

    public static boolean mark(int i) {
        return false;
    }

    public static long checkpoint(long l, int i, String s) {
        return 7125839660125486314L;
    }

    @Override
    public void destroy() {}
}
