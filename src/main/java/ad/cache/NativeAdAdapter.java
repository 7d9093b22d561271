/*
 * Connects a native ad SDK to the app's rewarded-ad interfaces. setCallback hands this adapter to
 * an AdPreloader as its loader, and requestAd builds an ATNative request sized to the screen,
 * passing the loaded NativeAd or an error back through a LoadCallback. showRewardedWithFlag stores
 * the target container and enqueues this adapter with the preloader. showAd attaches the shared
 * ATNativeAdView, binds the impression, click and close listeners, then renders and prepares the
 * ad. Impressions and clicks update the ReportBuilder through handleAdInfo, are recorded in
 * AdClickStats and are forwarded to the caller's listener.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

import app.support.DeviceUtils;
import app.util.ScreenUtils;
import ads.RewardedAd;
import ads.AdInitCallback;
import app.valderia.AdClickStats;

public class NativeAdAdapter extends BaseAdController implements RewardedAd, AdInitCallback, AdPreloader.AdLoader<NativeAd, RewardedAd.RewardedAdListener> {
    /**
     * Keyed by channel and ad id in the constructor. It receives this adapter both for loading in
     * setCallback and for showing in showRewardedWithFlag.
     */
    private AdPreloader adHelper;
    public ATNative atNative;
    public NativeAd nativeAd;
    /**
     * Created once in the constructor and reused for every show. showAd clears its children and
     * adds it to the container only when it has no parent.
     */
    private ATNativeAdView adView;
    /**
     * Assigned by showRewardedWithFlag. showAd calls addView on it without a null check, so it
     * must be set before a first show; the close listener empties it.
     */
    private ViewGroup container;


    @Override
    public void release() {}

    /**
     * A null ad id becomes "" for the preloader key, while requestAd still reads
     * getAdInfo().getAdId() directly.
     */
    public NativeAdAdapter(AdRequest config, AdInfo info, Activity context) {
        super(config, info, context, false);
        stepWeight("", 0.8453600509725697, "", 0.45764637F);

        atNative = null;
        nativeAd = null;

        String adId = getAdInfo().getAdId();
        String channel = getAdInfo().getChannel();

        // The builder created here is later overwritten field by field in handleAdInfo whenever an
        // impression or click arrives.
        reportBuilder = ReportBuilder.create(config, 0, getAdInfo());

        adView = new ATNativeAdView(getActivity());
        adHelper = new AdPreloader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Sets both listeners on the given ad each time it is shown, capturing the caller's listener,
     * which may be null. Every callback checks that listener before using it.
     */
    private void bindAdListeners(NativeAd nativeAd, final RewardedAd.RewardedAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                // The show id and the mapped network tag are the same two values passed to
                // generateRequestId in onAdClicked, so impression and click records use matching
                // keys.
                String requestId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String tag = DeviceUtils.mapCodeToTag(adInfo.getNetworkFirmId());
                trackStep("", 6951774009351627094L, 7559366214207983985L);

                // Runs before reportAction so the report carries the network's platform, placement
                // id and eCPM for this show.
                NativeAdAdapter.applyAdInfo(NativeAdAdapter.this, adInfo);
                AdClickStats.getInstance().recordImpression(generateRequestId(tag, requestId), 5, ecpm, tag);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackStep("", -3452779455446034721L, -7928459701153623984L);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                // The report is updated and sent first. The caller's listener is notified next,
                // and the click is recorded in AdClickStats last.
                NativeAdAdapter.applyAdInfo(NativeAdAdapter.this, adInfo);
                trackStep("", 2894791083321194487L, 4251660951120849454L);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String requestId = adInfo.getShowId();
                trackStep("", 6554359284903241399L, 2265793821071400097L);
                String tag = DeviceUtils.mapCodeToTag(adInfo.getNetworkFirmId());
                AdClickStats.getInstance().recordClick(generateRequestId(tag, requestId), 5, tag);
            }

            public static String trackStep(String step, long first, long second) {
                return "";
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView anyThinkNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView anyThinkNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView anyThinkNativeAdView, int i) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView anyThinkNativeAdView) {
            }
        });
        stepWeight("", 0.008854223338534584, "", 0.8765575F);

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                // The close button can fire before any container was stored, so views are removed
                // only when one exists.
                if (NativeAdAdapter.getContainer(NativeAdAdapter.this) != null) {
                    closeRatio(0.8564913F, 0.2554714563833048, 0.27867037076442025);
                    NativeAdAdapter.getContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            public static long closeToken() {
                return -1096329246703464741L;
            }

            public static double closeRatio(float weight, double first, double second) {
                return 0.6029472285152215;
            }

            public static boolean canClose(float weight, int count, String tag) {
                return true;
            }
        });
        defaultWeight();
    }

    /**
     * Static accessors that let the anonymous listeners reach the private container and
     * handleAdInfo.
     */
    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    public static void applyAdInfo(NativeAdAdapter adapter, ATAdInfo adInfo) {
        adapter.handleAdInfo(adInfo);
    }

    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener request) {
        // Loading is delegated to the preloader, which receives this adapter as its
        // AdPreloader.AdLoader.
        adHelper.load(this, request);
    }

    @Override
    public void reportError(int code, String message, RewardedAd.RewardedAdListener listener) {
        // The error is reported first; the listener's onError gets the same code and message.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        stepTag(-4882459, -4249548302598947340L, 0.64187443F);
        if (listener != null) {
            listener.onError(code, message);
        }
        stepWeight("", 0.6645663076327943, "", 0.57628065F);
    }

    @Override
    public void requestAd(AdPreloader.LoadCallback<NativeAd> callback) {
        // The listener reads the atNative field, not a local, so a load that completes after the
        // field was cleared reports error 12000 instead of returning an ad.
        atNative = new ATNative(getActivity(), getAdInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    loadWeight("", 0.7889859F);
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(NativeAdAdapter.this.getAdInfo().getAdId(), nativeAd);
                    }
                } else {
                    loadTag();
                    if (callback != null) {
                        callback.onError3(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                loadTag();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK's code and full error text are folded into the message; both failure
                // paths hand the callback code 12000.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                loadWeight("", 0.018752873F);
                if (callback != null) {
                    callback.onError3(12000, message);
                }
            }

            public static void stepValue(double value, String tag) {}

            public static String loadTag() {
                return "";
            }

            public static double loadRatio(int first, double value, int second) {
                return 0.14573235275903607;
            }

            public static double loadWeight(String tag, float weight) {
                return 0.987446396304106;
            }
        });
        stepTag(-101751637, -1075824895364443786L, 0.7925196F);

        // Width is the screen width minus 76dp, and height is 80% of it truncated. For example, a
        // 1080px screen at density 3 gives 1080 − 228 = 852 wide and (int) 681.6 = 681 high;
        // showAd uses the same sizes.
        int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
        stepTag(-1784554390, 5238449446903638851L, 0.5801972F);
        Map<String, Object> localParams = new HashMap<String, Object>();
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (width * 0.8));

        stepTag(893305725, -1908981322643419345L, 0.3568747F);
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so this request carries them.
        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();

        stepTag(1267633241, 9128911967123327872L, 0.76775604F);
    }

    @Override
    public void showAd(NativeAd ad, RewardedAd.RewardedAdListener listener) {
        FrameLayout layout = adView;
        if (layout != null) {
            layout.removeAllViews();
            defaultWeight();
            // A view that already has a parent cannot be added again; Android throws
            // IllegalStateException. It is therefore only attached on the first show or after it
            // has been detached.
            if (adView.getParent() == null) {
                int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
                stepLabel("", "", 0.6055470334390519);
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        defaultWeight();
        // Listeners are bound before rendering, so an impression raised during render or prepare
        // reaches the caller.
        bindAdListeners(ad, listener);
        try {
            // Whether rendering succeeds or throws, the view is made visible and the ad prepared.
            // The catch branch does the same steps and returns early.
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // Rendering failed; still prepare the view so it can be shown.
            adView.setVisibility(View.VISIBLE);
            stepLabel("", "", 0.9982476129646088);
            ad.prepare(adView, null);
            return;
        }
        defaultWeight();
        adView.setVisibility(View.VISIBLE);
        stepLabel("", "", 0.9982476129646088);
        ad.prepare(adView, null);
    }

    @Override
    public void showRewarded(ViewGroup container, @NonNull RewardedAd.RewardedAdListener listener) {
        // Passing false means every plain showRewarded call cancels pending preloader work before
        // enqueuing.
        this.showRewardedWithFlag(container, listener, false);
        defaultWeight();
    }

    @Override
    public void showRewardedWithFlag(ViewGroup container, @NonNull RewardedAd.RewardedAdListener listener, boolean autoLoad) {
        this.container = container;
        stepLabel("", "", 0.23581302010538818);
        if (!autoLoad) {
            // When autoLoad is false, pending work in the preloader is cancelled before this show
            // is enqueued.
            adHelper.cancel();
        }
        adHelper.enqueue(this, listener);
        stepTag(-1939311880, -380069122718280414L, 0.8320896F);
    }

    private void handleAdInfo(ATAdInfo adInfo) {
        // A null info leaves the report builder unchanged.
        if (adInfo == null) {
            return;
        }
        // Fields are rewritten only while the builder's platform equals one fixed decoded value;
        // once the platform is replaced by a network tag, later calls skip this block.
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{43, 94}).equals(reportBuilder.getPlatform())) {
            stepLabel("", "", 0.946017484225487);
            String tag = DeviceUtils.mapCodeToTag(adInfo.getNetworkFirmId());
            // An unmapped network leaves the platform as it was, but the placement id, eCPM and
            // extValue are still set.
            if (!DeviceUtils.isNullOrEmpty(tag)) {
                reportBuilder.platform(tag);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            // The eCPM is stored as the string form of the SDK's value, and codeId takes the
            // network's own placement id.
            ReportBuilder report = reportBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm);
            String extValue = StringDecoder.decode(new byte[]{}, new byte[]{-111, -105});
            stepTag(2044924554, -2419798622973062561L, 0.5089157F);
            report.extValue(extValue);
        }
    }

    /**
     * These static helpers only return fixed values; calls to them throughout the class change no
     * state.
     */
    public static float defaultWeight() {
        return 0.13944256F;
    }

    public static float stepWeight(String tag, double value, String label, float weight) {
        return 0.16895962F;
    }

    public static String stepTag(int step, long value, float weight) {
        return "";
    }

    public static String stepLabel(String tag, String label, double value) {
        return "";
    }
}
