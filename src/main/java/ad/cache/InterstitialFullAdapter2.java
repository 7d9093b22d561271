/*
 * Loads and shows a full-screen interstitial through the mediation SDK, and turns its callbacks
 * into reports, click and impression stats, and AppOpenAd listener calls. Loading runs from
 * setCallback into the AdPreloader built in the constructor, which is given this object as its
 * AdLoader; requestAd then builds the slot and hands the cached ad or an error to the
 * LoadCallback. Showing runs from show into the preloader's enqueue and on to showAd, which
 * attaches a fresh listener to the ad before showing it. Both entry points wait on a one-shot
 * config callback until the SDK config has loaded. The inherited reportBuilder and loadingOverlay
 * are shared by all these paths.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.loader.BaiduSlotCache;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;
import app.support.DeviceUtils;
import ads.AppOpenAd;
import ads.AdInitCallback;
import app.valderia.AdClickStats;

public class InterstitialFullAdapter2 extends BaseAdController
        implements AppOpenAd, AdInitCallback,
        AdPreloader.AdLoader<GMInterstitialFullAd, AppOpenAd.AppOpenAdListener> {

    /**
     * Created once per adapter and keyed by channel, type 7 and ad id; a null ad id is replaced by
     * an empty string before it is passed in.
     */
    private AdPreloader adLoader;

    public InterstitialFullAdapter2(AdRequest request, AdInfo adInfo,
                                    String placementId, Activity activity) {
        super(request, adInfo, placementId, activity, true);
        // Type 7 is the same value given to the preloader here and to onAdEvent on clicks, so
        // reporting, preloading and events use one ad type.
        reportBuilder = ReportBuilder.create(request, 7, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        adLoader = new AdPreloader(channel, 7,
                adId != null ? adId : "");
    }

    /**
     * Does nothing; each shown ad is instead destroyed in onInterstitialFullClosed.
     */
    @Override public void release() { }

    /**
     * Only stops the loading overlay that show put up and leaves the ad object alone. It runs when
     * the ad shows and on every reportError path, so the overlay is taken down whether showing
     * works or fails.
     */
    private void destroyAd() {
        if (loadingOverlay != null) loadingOverlay.stopLoading();
    }

    /**
     * Reads the device id and the pop-confirm setting on every call, so a config change takes
     * effect on the next load. The extra slot option comes from BaiduSlotCache, keyed by the
     * report type.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        // Download type 0 when the pop-up confirmation is turned off, 1 otherwise
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0
                        ? 0
                        : 1)
                .build();
    }

    /**
     * showAd builds one listener per shown ad, and the listener captures that ad and its callback.
     * Every handler checks the callback for null before calling it.
     */
    private GMInterstitialFullAdListener createAdListener(
            GMInterstitialFullAd ad, AppOpenAd.AppOpenAdListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // A show failure is reported with code 11600, and the SDK's error code and message
                // are formatted into the text.
                reportError(11600,
                        String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                adError.code, adError.message), callback);
            }

            @Override
            public void onInterstitialFullClick() {
                reportAction(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "");
                // Both values stay null when the SDK has no ecpm info for the shown ad, and
                // generateRequestId then receives nulls.
                String networkId = null, requestId = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    networkId = DeviceUtils.getChannelName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String rid = generateRequestId(networkId, requestId);
                AdClickStats.getInstance().recordClick(rid,
                        4, networkId);
                // Event type 7 matches the type used for the report and the preloader.
                AdSdkManager.getInstance().onAdEvent(networkId, 7);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so the ad object must not be shown again
                // after it closes.
                if (ad != null) ad.destroy();
                if (callback != null) callback.onDismiss();
            }

            @Override
            public void onInterstitialFullShow() {
                // Stops the overlay first so that it does not stay on top of the ad.
                destroyAd();
                String networkId = null, ecpm = null, requestId = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    networkId = DeviceUtils.getChannelName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written only when the network name resolves to a
                    // non-empty value, while the ecpm is written whenever ecpm info exists.
                    // reportBuilder is a shared field, so these values also go into later reports
                    // from this adapter.
                    if (!DeviceUtils.isNullOrEmpty(networkId)) {
                        reportBuilder.platform(networkId)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String rid = generateRequestId(networkId, requestId);
                AdClickStats.getInstance().recordImpression(rid,
                        4, ecpm, networkId);
                reportEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "", rid);
                // Stores the report type, network and ecpm, either of which may be null when the
                // SDK gave no ecpm info.
                BaiduSlotCache.cacheSlotParams(reportBuilder.getType(), networkId, ecpm);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onVideoError() {
                // A video error is handled like a show failure: the overlay is stopped, the action
                // is recorded and onError is called.
                reportError(11600,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{0x61, (byte) 0xe7}),
                        callback);
            }

            // The skip, complete, reward, open and leave callbacks have no effect here.
            @Override
            public void onSkippedVideo() { }

            @Override
            public void onVideoComplete() { }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) { }

            @Override
            public void onAdOpened() { }

            @Override
            public void onAdLeftApplication() { }
        };
    }

    /**
     * When the config has not loaded yet, the registered callback unregisters itself on its first
     * configLoad, so the load runs only once. InterstitialFullAdapter2.this is needed because
     * plain this there refers to the anonymous callback.
     */
    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener request) {
        // Wait for the mediation config before loading
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.load(InterstitialFullAdapter2.this, request);
                }
            });
            return;
        }
        adLoader.load(this, request);
    }

    @Override
    public void show(ViewGroup container, @NonNull AppOpenAd.AppOpenAdListener adCallback) {
        // The overlay goes up before any wait for the config, so it also covers that wait.
        // destroyAd takes it down later, on show or on error.
        showLoadingOverlay();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(InterstitialFullAdapter2.this, adCallback);
                }
            });
            return;
        }
        adLoader.enqueue(this, adCallback);
    }

    /**
     * Stops the overlay, records the action with the message, and forwards the message together
     * with the channel and placement id to the listener when one is given.
     */
    @Override
    public void reportError(int code, String message,
                            AppOpenAd.AppOpenAdListener adCallback) {
        destroyAd();
        reportAction(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                message);
        if (adCallback != null) {
            adCallback.onError(11600, message,
                    getAdInfo().getChannel(), getPlacementId());
        }
    }

    @Override
    public void requestAd(AdPreloader.LoadCallback<GMInterstitialFullAd> loadCallback) {
        // Without an activity no SDK ad can be built, so the callback gets an error and no load
        // starts.
        if (getActivity() == null) {
            if (loadCallback != null)
                loadCallback.onError3(11600,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            return;
        }

        // Each request builds a new ad object for the configured ad id.
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(
                getActivity(), getAdInfo().getAdId());
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // The plain load event is ignored. Completion is signalled only by the cached
            // callback, which then checks isReady.
            @Override public void onInterstitialFullAdLoad() { }

            @Override
            public void onInterstitialFullCached() {
                if (fullAd.isReady()) {
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getAdInfo().getAdId(), fullAd);
                    }
                } else if (loadCallback != null) {
                    loadCallback.onError3(11600,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // Formats the SDK's code and message into the error text, as the show-failure
                // handler does.
                if (loadCallback != null) {
                    String message = String.format(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            adError.code, adError.message);
                    loadCallback.onError3(11600, message);
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd adView,
                             AppOpenAd.AppOpenAdListener adCallback) {
        // A null ad, or one that is not ready, is never shown. reportError then stops the overlay
        // and tells the listener.
        if (adView != null && adView.isReady()) {
            adView.setAdInterstitialFullListener(createAdListener(adView, adCallback));
            adView.showAd(getActivity());
        } else {
            reportError(11600,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    adCallback);
        }
    }
}
