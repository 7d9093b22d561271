/*
 * Loads and shows one native express ad through the GroMore mediation SDK and reports its events
 * through the base controller. Loading and showing first wait for the SDK configuration; if it is
 * not ready, a one-shot config callback runs the same work later. setCallback passes this object
 * and a load listener to the AdPreloader. showRewardedWithFlag stores the target container and
 * enqueues this object with the show listener. requestAd builds the native slot and hands the
 * first loaded ad back, and showAd attaches callbacks and renders. When rendering succeeds, the
 * express view is placed into the stored container.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads.bootstrap.AdSdkManager;
import app.util.ScreenUtils;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.support.DeviceUtils;
import ads.RewardedAd;
import ads.AdInitCallback;
import ad.loader.BaiduSlotCache;
import app.valderia.AdClickStats;

public class NativeAdLoader extends BaseAdController implements RewardedAd, AdInitCallback, AdPreloader.AdLoader<GMNativeAd, RewardedAd.RewardedAdListener> {
    /**
     * Set by showRewardedWithFlag and read by the render and dislike callbacks; it must be set
     * before an ad renders.
     */
    private ViewGroup container;
    private AdPreloader loader;

    public NativeAdLoader(AdRequest slot, AdInfo adInfo, Activity activity) {
        super(slot, adInfo, activity, false);
        buildKey(0.19723888609398832d, 963067422299727677L, 0.4873764f, false);
        // Uses type 0, which requestAd later reads back to pick the Baidu slot option and onAdShow
        // uses to cache slot parameters.
        this.reportBuilder = ReportBuilder.create(slot, 0, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        nextStep();
        // A null ad id is passed to the preloader as an empty string.
        this.loader = new AdPreloader<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void release() {
    }

    /**
     * Callbacks must be attached before render is called, or render results would not reach the
     * container or the listener.
     */
    private void bindAdListener(final GMNativeAd nativeAd, final RewardedAd.RewardedAdListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                float fFillerFloat2 = fillerFloat2(0.7641688819172154d, 1977877490, "", "");
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                String str = null;
                // When the SDK has no show ecpm, both the platform and the request id stay null,
                // and generateRequestId falls back to the cached session id.
                String requestId = showEcpm != null ? showEcpm.getRequestId() : null;
                if (showEcpm != null) {
                    str = DeviceUtils.getChannelName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String strGenerateRequestId = NativeAdLoader.this.generateRequestId(str, requestId);
                float fFillerFloat = fillerFloat();
                AdClickStats.getInstance().recordClick(strGenerateRequestId, 5, str);
                NativeAdLoader.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The click is counted locally, reported, and sent to the SDK manager before the
                // caller's listener is told.
                AdSdkManager.getInstance().onAdEvent(str, 0);
                RewardedAd.RewardedAdListener rewardedAdListener2 = listener;
                if (rewardedAdListener2 != null) {
                    rewardedAdListener2.onAdClicked();
                }
                float fFillerFloat22 = fillerFloat2(0.7702053094711869d, 58797111, "", "");
            }

            public static String fillerString(long value, boolean flag, boolean enabled, int count) {
                return "";
            }

            public static float fillerFloat2(double ratio, int seed, String key, String value) {
                return 0.44485426f;
            }

            @Override
            public void onAdShow() {
                float fFillerFloat2 = fillerFloat2(0.05115509761155235d, -1653979285, "", "");
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                String str = null;
                String str2 = null;
                String str3 = null;
                if (showEcpm != null) {
                    str = DeviceUtils.getChannelName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isNullOrEmpty(str)) {
                        // These setters change the shared builder, so every later report cloned
                        // from it carries this platform, code id and ecpm. The platform and code
                        // id are updated only when a channel name was resolved.
                        NativeAdLoader.this.reportBuilder.platform(str).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    float fFillerFloat = fillerFloat();
                    str3 = showEcpm.getRequestId();
                    str2 = showEcpm.getPreEcpm();
                    NativeAdLoader.this.reportBuilder.ecpm(str2);
                }
                float fFillerFloat22 = fillerFloat();
                String strGenerateRequestId = NativeAdLoader.this.generateRequestId(str, str3);
                // The impression is stored under the same request id that the following
                // reportEvent sends, so the stats entry and the report can be matched.
                AdClickStats.getInstance().recordImpression(strGenerateRequestId, 5, str2, str);
                NativeAdLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", strGenerateRequestId);
                BaiduSlotCache.cacheSlotParams(NativeAdLoader.this.reportBuilder.getType(), str, str2);
                if (listener != null) {
                    String fillerText = fillerString(-3801714460810500619L, true, true, -882944530);
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                GMNativeAd gMNativeAd = nativeAd;
                // Without an express view there is nothing to add, so a reported success does
                // nothing.
                if (gMNativeAd == null || gMNativeAd.getExpressView() == null) {
                    return;
                }
                float fFillerFloat2 = fillerFloat2(0.9631218847073115d, -1591749047, "", "");
                // Clearing first keeps the container holding exactly one ad view even if render
                // succeeds more than once.
                NativeAdLoader.this.container.removeAllViews();
                NativeAdLoader.this.container.addView(nativeAd.getExpressView());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), msg);
                float fFillerFloat = fillerFloat();
                // Render failures are reported with the same code 11000 used for load failures.
                NativeAdLoader.this.reportError(11000, str, listener);
            }

            public static float fillerFloat() {
                return 0.083302855f;
            }
        });
        markStep(0.3605079f);
        // Dislike handling is wired only when the ad offers it and the activity is still alive;
        // choosing a reason clears the ad from the container.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onShow() {
                    }

                    public static void fillerVoid(long start, double ratio, long end) {
                    }

                    public static int fillerInt2(String key) {
                        return -1656559210;
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (NativeAdLoader.this.container != null) {
                            int i = fillerInt2("");
                            NativeAdLoader.this.container.removeAllViews();
                        }
                    }

                    public static int fillerInt(long value) {
                        return -597801524;
                    }

                    public static String fillerString() {
                        return "";
                    }
                });
            }
        }
        markStep(0.91190386f);
    }

    public static double markStep(float progress) {
        return 0.48022395595838485d;
    }

    /**
     * Starts loading once the mediation config is ready. Otherwise it waits for the config
     * callback, which removes itself so the load runs only once per registration.
     */
    @Override
    public void setCallback(@NonNull final AdInitCallback.LoadListener request) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep(0.93088835f);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    NativeAdLoader.this.loader.load(NativeAdLoader.this, request);
                }

                public static int fillerInt(long value, int count, boolean flag, String key) {
                    return -1954154574;
                }

                public static long fillerLong(double ratio) {
                    return -4823925268279773097L;
                }

                public static String fillerString() {
                    return "";
                }

                public static void fillerVoid(float ratio, boolean flag) {
                }

                public static float fillerFloat(float first, float second, int count) {
                    return 0.6403841f;
                }
            });
            markStep(0.5681993f);
            return;
        }
        this.loader.load(this, request);
        buildKey(0.8293745909249407d, -5956525176130874975L, 0.8071554f, true);
    }

    @Override
    public void requestAd(final AdPreloader.LoadCallback<GMNativeAd> callback) {
        // Needs a live activity, because both the unified ad and the px-to-dp conversion use
        // getActivity().
        GMUnifiedNativeAd gMUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        GMNativeAdLoadCallback gMNativeAdLoadCallback = new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is passed on, matching the ad count of 1 set on the slot. An
                // empty list is reported as error 11000.
                if (ads.size() > 0) {
                    boolean fillerBoolean = fillerBoolean("", "", 0.39489228967445666d);
                    AdPreloader.LoadCallback loadCallback = callback;
                    if (loadCallback != null) {
                        loadCallback.onLoaded(NativeAdLoader.this.getAdInfo().getAdId(), ads.get(0));
                        return;
                    }
                    return;
                }
                // A null callback means load results are dropped without notice.
                if (callback != null) {
                    int i = fillerInt(false, false);
                    callback.onError3(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static int fillerInt(boolean loaded, boolean failed) {
                return -785572398;
            }

            public static long fillerLong(float ratio, boolean flag, int count) {
                return -3864718930396004626L;
            }

            public static boolean fillerBoolean(String first, String second, double ratio) {
                return false;
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                int i = fillerInt(false, true);
                AdPreloader.LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onError3(11000, str);
                }
            }
        };
        int i = this.reportBuilder.getType();
        double fNextStep = nextStep();
        // The image width is the slot width converted from pixels to dp; a height of 0 is passed
        // with it.
        GMAdSlotNative.Builder slotBuilder = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(i)).setImageAdSize(ScreenUtils.pxToDp(getActivity(), this.slot.getAdWidth()), 0);
        // A pop-confirm value of 0 gives download type 0; any other value, for example 2, gives 1.
        int downloadType = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        markStep(0.5411519f);
        // The slot requests a single ad, with bid notification turned on.
        GMAdSlotNative.Builder slotConfig = slotBuilder.setDownloadType(downloadType).setAdCount(1).setBidNotify(true);
        buildKey(0.7424886887202388d, 1876885168346181596L, 0.8846139f, false);
        gMUnifiedNativeAd.loadAd(slotConfig.build(), gMNativeAdLoadCallback);
        buildKey(0.8721651588235796d, -5183139791869242795L, 0.5111978f, false);
    }

    public static double nextStep() {
        return 0.356136713470373d;
    }

    public static String buildKey(double ratio, long seed, float weight, boolean flag) {
        return "";
    }

    /**
     * Attaches callbacks and then renders; the view appears only through onRenderSuccess.
     */
    @Override
    public void showAd(GMNativeAd ad, RewardedAd.RewardedAdListener listener) {
        bindAdListener(ad, listener);
        double fNextStep = nextStep();
        ad.render();
    }

    @Override
    public void showRewarded(ViewGroup container, @NonNull RewardedAd.RewardedAdListener listener) {
        // Always passes autoLoad as true, so the preloader is never cancelled on this path.
        showRewardedWithFlag(container, listener, true);
        buildKey(0.34031763107577817d, -2683260203487192809L, 0.6819892f, true);
    }

    public static boolean checkReady(double ratio, String key, long seed, boolean flag) {
        return true;
    }

    @Override
    public void showRewardedWithFlag(ViewGroup container, @NonNull final RewardedAd.RewardedAdListener listener, boolean autoLoad) {
        // The container is stored before the config check, so an ad rendered after a delayed
        // config load can still find it.
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            double fNextStep = nextStep();
            // On this delayed path the autoLoad flag is not applied: the callback only enqueues
            // and never cancels.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fillerVoid(0.15597118432081514d, "", "", "");
                    NativeAdLoader.this.loader.enqueue(NativeAdLoader.this, listener);
                }

                public static double fillerDouble(float first, float second, boolean flag, float third) {
                    return 0.18134148249193838d;
                }

                public static long fillerLong(boolean flag) {
                    return -5544310894556749433L;
                }

                public static void fillerVoid(double ratio, String first, String second, String third) {
                }

                public static long fillerLong(String first, double ratio, String second, long seed) {
                    return -2947545021092406817L;
                }
            });
            markStep(0.5348661f);
            return;
        }
        // When autoLoad is false, the preloader is cancelled before the new enqueue.
        if (!autoLoad) {
            markStep(0.27663457f);
            this.loader.cancel();
        }
        this.loader.enqueue(this, listener);
        checkReady(0.7263758055127988d, "", -592290135977447338L, true);
    }

    /**
     * Reports the error message as the action parameter, then forwards the caller's code and
     * message to the listener, if any.
     */
    @Override
    public void reportError(int adFetchCode, String errorMsg, RewardedAd.RewardedAdListener listener) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) {
            markStep(0.71977425f);
            listener.onError(adFetchCode, errorMsg);
        }
    }

    /**
     * Static accessors that expose an instance's container and preloader to code outside the
     * instance.
     */
    public static ViewGroup getContainer(NativeAdLoader instance) {
        return instance.container;
    }

    public static AdPreloader getLoader(NativeAdLoader instance) {
        return instance.loader;
    }
}
