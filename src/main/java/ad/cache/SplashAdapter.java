/*
 * Loads and shows a splash ad through the msdk GMSplashAd API, presenting it through the BannerAd
 * interface. loadBanner checks that the container is visible and stores it. It then sizes a slot
 * from the slot values or the screen and, unless the config forces waterfall, requires Pangle ids
 * for a fallback request before calling loadAd with a SplashLoadCallback. On success that callback
 * calls showSplash, which attaches a listener that records impressions, clicks, skips and
 * dismissal, then shows the ad in the stored container. The container, splashAd and hasShown
 * fields carry state across these asynchronous steps, and every failure goes through notifyFail.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;


import ads.BannerAd;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

import app.ads.bootstrap.AdSdkManager;
import app.valderia.AdClickStats;
import app.support.DeviceUtils;
import app.util.ScreenUtils;
import ad.loader.BaiduSlotCache;
import app.support.AdSelector;


/**
 * 开屏广告 Adapter
 */
public class SplashAdapter extends BaseAdController implements BannerAd {
    /**
     * Passed to the slot's setTimeOut; a load that runs past it ends in
     * SplashLoadCallback.onAdLoadTimeout.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Created anew on each load that passes the visibility check; SplashLoadCallback reads it back
     * through getSplashAd.
     */
    private GMSplashAd splashAd;
    /**
     * Saved during loadBanner and used later by showSplash, after the asynchronous load finishes.
     */
    private ViewGroup container;
    /**
     * Makes the caller's onAdShow fire at most once for this adapter instance; nothing resets it.
     */
    private boolean hasShown = false;

    public SplashAdapter(AdRequest adRequest, AdInfo adInfo, String placementId, Activity activity) {
        super(adRequest, adInfo, placementId, activity, false);
        padStep(0.5217961F, "");
        reportBuilder = ReportBuilder.create(adRequest, 1, getAdInfo());
    }

    /**
     * Static accessor that lets SplashLoadCallback read the private splashAd of the adapter it was
     * built with.
     */
    public static GMSplashAd getSplashAd(SplashAdapter adapter) {
        return adapter.splashAd;
    }

    /**
     * The container must be non-null, since its visibility is read without a check.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerAdListener callback, final boolean isOnlyLoad) {
        reportAction(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );

        // Stored before the visibility check, so even a rejected call replaces the container used
        // by a pending showSplash.
        this.container = container;
        padStep(0.6247021F, "");

        int visibility = container.getVisibility();
        if (visibility != View.VISIBLE) {
            notifyFail(
                    11100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    callback
            );
            return;
        }
        padStep(0.64172673F, "");

        splashAd = new GMSplashAd(getActivity(), getAdInfo().getAdId());

        // A width or height of 0 falls back to the screen size; for example a slot of 0 by 600 on
        // a 1080-wide screen becomes 1080 by 600.
        int mAdWidth = slot.getAdWidth();
        int mAdHeight = slot.getAdHeight();

        if (mAdWidth == 0) {
            mAdWidth = ScreenUtils.getScreenWidth(getActivity());
        }
        if (mAdHeight == 0) {
            mAdHeight = ScreenUtils.getScreenHeight(getActivity());
        }
        padCheck(0.9158199732524955, 0.37269902F);
        padStamp();
        padCheck(0.9891615996633941, 0.34250158F);

        // Download type is 1 when the config's pop-confirm value is non-zero and 0 otherwise; the
        // extra object carries this splashAd's hashCode as a string.
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(reportBuilder.getType()))
                .setImageAdSize(mAdWidth, mAdHeight)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()));
        padCheck(0.08650144684074201, 0.16534913F);

        GMAdSlotSplash adSlotSplash = builder.build();
        padRatio();

        String csjAppId = null;
        String csjSplashId = null;
        boolean isForceWaterfall = isForceWaterfall();

        // Outside forced waterfall both the Pangle app id and the splash bottom code are required;
        // the code stays null when the unEnable config or its bottom code is missing, and then
        // loading fails before loadAd.
        if (!isForceWaterfall) {
            padRatio();
            csjAppId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !DeviceUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                csjSplashId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (DeviceUtils.isNullOrEmpty(csjAppId) || DeviceUtils.isNullOrEmpty(csjSplashId)) {
                padStamp();
                notifyFail(
                        11100,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        callback
                );
                return;
            }
            padRatio();
        }

        // The Pangle request info is passed only when csjAppId was set, which happens only on the
        // non-waterfall path where both ids were checked as non-empty; forced waterfall passes
        // null.
        splashAd.loadAd(
                adSlotSplash,
                null == csjAppId ? null : new PangleNetworkRequestInfo(csjAppId, csjSplashId),
                new SplashLoadCallback(this, callback)
        );
        padStamp();
    }

    /**
     * Central failure path: the message is always reported, but the listener is told only when one
     * is given, with error 11100 and this adapter's placement id.
     */
    public void notifyFail(int i, String str, BannerAd.BannerAdListener adCallback) {
        reportAction(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                str
        );
        padCheck(0.9468847789818197, 0.59773535F);
        if (adCallback != null) {
            adCallback.onError(11100, str, getPlacementId());
        }
    }

    /**
     * Called by SplashLoadCallback after a successful load; the listener is attached before the
     * visibility check so it is in place before showAd.
     */
    public void showSplash(final GMSplashAd gMSplashAd, final BannerAd.BannerAdListener adCallback) {
        gMSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override // com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
            public void onAdShow() {
                padFlag();
                // getShowEcpm may return null; then channel, id, request id and eCPM all stay null
                // and the report builder keeps its earlier platform, code id and eCPM.
                GMAdEcpmInfo showEcpm = gMSplashAd.getShowEcpm();
                String channelName = null;
                String type = null;
                String id = null;
                String requestId = null;
                if (showEcpm != null) {
                    String networkname = showEcpm.getAdNetworkPlatformName();
                    String nickname = showEcpm.getCustomAdNetworkPlatformName();
                    channelName = DeviceUtils.getChannelName(networkname, nickname);
                    padMark(true);
                    id = showEcpm.getAdNetworkRitId();
                    // Platform, code id and extra value are updated only when a channel name could
                    // be derived from the network names.
                    if (!DeviceUtils.isNullOrEmpty(channelName)) {
                        reportBuilder.platform(channelName).codeId(id).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    padMark(true);
                    requestId = showEcpm.getRequestId();
                    type = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(type);
                }
                padMark(true);
                // One report id, made from the channel name and request id, feeds both the
                // impression stats and the event report, so the two records match.
                String reportId = generateRequestId(channelName, requestId);
                AdClickStats.getInstance().recordImpression(reportId, 3, type, channelName);
                reportEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        reportId
                );
                // Caches the winning channel and eCPM under this report type for later slot
                // options built by BaiduSlotCache.
                BaiduSlotCache.cacheSlotParams(reportBuilder.getType(), channelName, type);
                padFlag();
                // The impression is still recorded and reported on every onAdShow, but the caller
                // hears about it only the first time.
                if (adCallback != null && !hasShown) {
                    adCallback.onAdShow(id, type);
                    hasShown = true;
                }
                padFlag();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String errorMsg = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code,
                        adError.message
                );
                padMark(false);
                SplashAdapter.this.notifyFail(
                        11100,
                        errorMsg,
                        adCallback
                );
            }

            @Override
            public void onAdClicked() {
                padFlag();
                // Unlike onAdShow, the id used here is the request id, which goes into the click
                // report id.
                GMAdEcpmInfo showEcpm = gMSplashAd.getShowEcpm();
                String channelName = null;
                String id = null;
                if (showEcpm != null) {
                    String networkname = showEcpm.getAdNetworkPlatformName();
                    String nickname = showEcpm.getCustomAdNetworkPlatformName();
                    channelName = DeviceUtils.getChannelName(networkname, nickname);
                    id = showEcpm.getRequestId();
                }
                padMark(true);
                String reportId = generateRequestId(channelName, id);
                AdClickStats.getInstance().recordClick(reportId, 3, channelName);

                reportAction(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ""
                );
                AdSdkManager.getInstance().onAdEvent(channelName, 1);
                padMark(true);
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onAdSkip() {
                SplashAdapter.this.reportAction(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ""
                );
                padMark(true);
                if (adCallback != null) {
                    adCallback.onAdSkip();
                }
            }

            // Dismissal is passed to the caller as onTimeout, since the listener interface has no
            // separate dismiss method.
            @Override
            public void onAdDismiss() {
                SplashAdapter.this.reportAction(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ""
                );
                padFlag();
                if (adCallback != null) {
                    adCallback.onTimeout();
                }
            }

            public static boolean padFlag() {
                return true;
            }

            public static long padMark(boolean z) {
                return 9177075513417498578L;
            }
        });

        // The load is asynchronous, so the container may have been hidden, or detached from a
        // visible window, in the meantime; in that case the ad is not shown and a failure is
        // reported.
        if (this.container.getWindowVisibility() != View.VISIBLE || this.container.getVisibility() != View.VISIBLE) {
            padStamp();
            notifyFail(
                    11100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adCallback
            );
            padStamp();
            return;
        }

        // Uses the container field saved by the last loadBanner call.
        gMSplashAd.showAd(container);
        padStamp();
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAd.BannerAdListener callback) {
        // Showing follows on its own after a successful load through SplashLoadCallback, so this
        // only starts a load.
        loadBanner(container, callback, true);
        padStep(0.2565177F, "");
    }

    @Override
    public void destroy() {
        // Null when loadBanner never ran or returned at the first visibility check.
        if (splashAd != null) {
            padCheck(0.696336203531505, 0.85938907F);
            splashAd.destroy();
        }
    }

    /**
     * Only a config value of exactly 1 forces waterfall; any other value allows the Pangle
     * fallback path.
     */
    private boolean isForceWaterfall() {
        if (AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1)
            return true;
        return false;
    }

    public static long padStamp() {
        return 2558390938517931457L;
    }

    public static long padStep(float f, String s) {
        return -1982735021889137475L;
    }

    public static boolean padCheck(double d, float f) {
        return true;
    }

    public static double padRatio() {
        return 0.644702050301895;
    }
}
