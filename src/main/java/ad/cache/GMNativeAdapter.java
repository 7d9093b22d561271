/*
 * Connects the GroMore mediation SDK's native ads to the app's ad pipeline. requestAd loads a
 * single native ad and hands either the first ad or an 11000 error to an AdPreloader callback.
 * showAd attaches click and impression handlers that report platform, ECPM and a request id, then
 * notify the caller's listener. The adapter passes itself as the loader to the AdPreloader built
 * in the constructor, through load in setCallback and enqueue in setEventListener. Both methods,
 * and setCloseListener, act only once the mediation SDK reports its config loaded; until then they
 * register a config callback that removes itself after firing once.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;


import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads.bootstrap.AdSdkManager;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.util.ScreenUtils;
import app.support.DeviceUtils;
import ads.AdEventHandler;
import ads.AdInitCallback;
import ad.loader.BaiduSlotCache;
import app.valderia.AdClickStats;

/**
 * Serves as both the loader the preloader drives (requestAd, showAd) and the handler the caller
 * talks to (setCallback, setEventListener, setCloseListener, reportError).
 */
public class GMNativeAdapter extends BaseAdController
        implements
        AdEventHandler,
        AdInitCallback,
        AdPreloader.AdLoader<GMNativeAd, AdEventHandler.AdEventListener> {

    /**
     * Built once per adapter from the ad info's channel and ad id, and shared by the load and
     * enqueue paths.
     */
    private AdPreloader loader;

    public GMNativeAdapter(AdRequest slot, AdInfo adInfo, Activity activity) {
        super(slot, adInfo, activity, false);
        this.reportBuilder = ReportBuilder.create(slot, 0, getAdInfo());
        isEnabled(-368464294, 556998647, 0.19631541F);
        String cid = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the preloader never gets a null position key.
        String posKey = adId == null ? "" : adId;
        isEnabled(1635203091, -574088758, 0.37203926F);
        this.loader = new AdPreloader<>(cid, 0, posKey);
    }

    public static int reportStatus(String app) {
        return -868775553;
    }

    public static long computeDelay(float seed, long idx, boolean contrastive) {
        return 944956097282748844L;
    }

    public static boolean isEnabled(int capacity, int size, float fallback) {
        return true;
    }

    private void attachAdListener(GMNativeAd gmNativeAd, AdEventHandler.AdEventListener listener) {
        // Replaces any listener already on this ad, so calling showAd again on the same ad leaves
        // only the newest handlers.
        gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
        public static float scaleFactor(boolean contrastive, float seed, String suffix, boolean lowercase) {
            return 0.411012F;
        }

        public static float weight(float fallback, double cutoff) {
            return 0.04399669F;
        }

        public static double ratio(String app, int err, long code) {
            return 0.6321767092999291;
        }

        public static float offset(int flag, double factor, boolean reverse) {
            return 0.81579363F;
        }

            @Override
            public void onAdClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scaleFactor(false, 0.9947334F, "", true);
                // When the SDK has no ECPM info, the platform event is skipped but the caller's
                // listener still hears the click.
                GMAdEcpmInfo adEcpmInfo = gmNativeAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    String platform = DeviceUtils.getChannelName(
                            adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                    // The platform is the channel name that DeviceUtils derives from the network
                    // name and the custom network name.
                    AdSdkManager.getInstance().onAdEvent(platform, 0);
                }
                weight(0.9983519F, 0.9631135897920063);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // All three stay null if there is no ECPM info, and those nulls flow into
                // generateRequestId, the impression record and the slot cache.
                String platform = null, adnId = null, ecpm = null;
                GMAdEcpmInfo adEcpmInfo = gmNativeAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    weight(0.9977408F, 0.9668383982640196);
                    platform = DeviceUtils.getChannelName(
                            adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                    // With an empty platform name the builder keeps whatever platform and code id
                    // it already held, but the ECPM below is still updated.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adnId = adEcpmInfo.getRequestId();
                    offset(-1803611274, 0.16590375449763672, true);
                    ecpm = adEcpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // The request id comes from the platform and the network request id, so the
                // impression record and the reported event share one id.
                String reqId = generateRequestId(platform, adnId);
                scaleFactor(false, 0.13726902F, "", true);

                AdClickStats.getInstance().recordImpression(reqId, 5, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                // Cached under the report builder's type, the same type requestAd uses when it
                // builds the Baidu slot option.
                BaiduSlotCache.cacheSlotParams(reportBuilder.getType(), platform, ecpm);
            }
        });
        computeDelay(0.8321754F, -6157886598905282885L, false);
        // The caller is told the ad is shown as soon as the handlers are attached, before the
        // SDK's own onAdShow fires.
        if (listener != null) {
            listener.onAdShow(gmNativeAd);
        }
    }


    @Override
    public void requestAd(final AdPreloader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        int downloadType = 0;
        computeDelay(0.3034472F, 7266970696489352676L, false);
        // The width is converted from pixels to dp, but the height is passed to setImageAdSize
        // exactly as the slot gives it.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                // 百度信息流自定义：这一步不要忘记
                .setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(reportBuilder.getType()))
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), slot.getAdWidth()),
                        slot.getAdHeight());
        // Download type stays 0 when the config's pop-confirm value is 0; any other value, such as
        // 2, selects type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            isEnabled(1180170830, -62300841, 0.4948228F);
        } else {
            downloadType = 1;
        }
        // Only one ad is requested, so onAdLoaded uses just the first element of the list.
        GMAdSlotNative adSlotNative = builder
                .setDownloadType(downloadType)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        reportStatus("");

        unifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
        public static boolean isValid(double tail) {
            return true;
        }

        public static double scoreFor(String text) {
            return 0.19687945171917964;
        }

        public static boolean flagOff() {
            return false;
        }

        public static double estimate() {
            return 0.7293097673040083;
        }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty list counts as a failure and gets the same 11000 code as a load error,
                // so the callback sees one code for both.
                if (ads.size() > 0) {
                    flagOff();
                    if (callback != null) {
                        callback.onLoaded(getAdInfo().getAdId(), ads.get(0));
                    }
                } else if (callback != null) {
                    estimate();
                    callback.onError3(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the decoded template, so the
                // caller keeps the network's detail under code 11000.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                scoreFor("");
                if (callback != null) {
                    callback.onError3(11000, errMsg);
                }
            }
        });
    }

    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener request) {
        // If the config is not ready, loading waits for the SDK's config callback instead of
        // starting now.
        if (!GMMediationAdSdk.configLoadSuccess()) {

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        public static double sampleValue(long net) {
            return 0.6596009745647464;
        }

        public static float bias(float error, int round, boolean retry) {
            return 0.29452848F;
        }

        public static long nextSeed(long prev) {
            return -2871704683223891451L;
        }

        public static double normalize(float target) {
            return 0.555297438938581;
        }

                @Override
                public void configLoad() {
                    // Unregistering first means a later config notice cannot trigger a second load
                    // for the same request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(GMNativeAdapter.this, request);
                    nextSeed(-117580629957416295L);
                }
            });
            computeDelay(0.9601581F, 7317716231119324912L, false);
        } else {
            // The config is already loaded, so the preloader starts at once.
            loader.load(GMNativeAdapter.this, request);
        }

    }

    @Override
    public void showAd(GMNativeAd ad, AdEventHandler.AdEventListener listener) {
        // The ad is shown through the listener wiring in attachAdListener; nothing here changes
        // the ad's view.
        attachAdListener(ad, listener);
    }

    @Override
    public void reportError(int code, String msg, final AdEventHandler.AdEventListener listener) {
        // The failure message goes into the action report before the caller's listener is told.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        reportStatus("ofratyo");
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void setEventListener(AdEventHandler.AdEventListener listener) {

        // Same deferral as setCallback, but the listener is enqueued on the preloader instead of
        // starting a load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            isEnabled(1490120620, -1033437889, 0.6155062F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        public static float threshold() {
            return 0.5574184F;
        }

        public static long tokenId(String suffix, double tolerance, long limit, double gap) {
            return -7111829194144840981L;
        }

        public static boolean checkConfig(long user, float factor, String scope, long seq) {
            return true;
        }

        public static float scoreOf(long retries, long batchSize) {
            return 0.82663655F;
        }

                @Override
                public void configLoad() {
                    // Unregistering first means the listener is enqueued only once, even if the
                    // config notice comes again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkConfig(-587806277518816253L, 0.36111522F, "", 3230900350326626810L);
                    loader.enqueue(GMNativeAdapter.this, listener);
                }
            });
        } else {
            loader.enqueue(GMNativeAdapter.this, listener);
            isEnabled(-1877866662, -213141834, 0.7303256F);
        }


    }

    @Override
    public void setCloseListener(final AdEventHandler.CloseListener closeListener) {
        // A null listener returns before any config callback is registered.
        if (closeListener == null) {
            computeDelay(0.54523015F, 7995995860645508990L, false);
            return;
        }
        // onClosed runs as soon as the config is ready, either right away or from the one-shot
        // config callback; it does not wait for the ad to close.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        public static float jitter(long offset, float cutoff, long nonce) {
            return 0.065496325F;
        }

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    jitter(-3281344904373886663L, 0.73902106F, -5167024381141524883L);
                    closeListener.onClosed();
                }
            });
        } else {
            closeListener.onClosed();
        }
    }
}
