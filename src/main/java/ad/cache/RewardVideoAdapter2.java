/*
 * Connects the AnyThink rewarded video SDK to the app's ad layer, driven through an AdPreloader
 * that this class serves as AdLoader. Callers either preload through setCallback or display
 * through show or load; show puts up the loading overlay and queues a request on the preloader.
 * The preloader then uses requestAd to build and load an ATRewardVideoAd, and showAd to play one.
 * During playback a per-show listener forwards show, click, reward, close and failure events to
 * the caller's RewardVideoListener. It also records impressions and clicks in AdClickStats and
 * fills the shared ReportBuilder with price data. The loading overlay inherited from the base
 * class and the optional tips dialog are shared by every path and are closed whichever way a flow
 * ends.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.bootstrap.AdSdkManager;
import app.valderia.AdClickStats;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdConfig3;
import app.support.DeviceUtils;
import ads.AdCallback;
import ads.AdInitCallback;
import app.support.LogUtils;
import app.support.AdSelector;

/**
 * 激励视频广告控制器
 * 职责：处理激励视频广告的加载、展示等功能
 */
public class RewardVideoAdapter2 extends BaseAdController
        implements AdCallback, AdInitCallback,
        AdPreloader.AdLoader<ATRewardVideoAd, AdCallback.RewardVideoListener> {

    /**
     * Empty fallback for a missing ad code id, and the tag passed to every debug log call.
     */
    private static final String LOG_TAG_EMPTY = "";

    /**
     * Created once in the constructor; setCallback and show hand this adapter to it as the loader
     * for ad type 4.
     */
    private AdPreloader loader;
    /**
     * Assigned in showAd only when the config template enables tips; if a later show does not
     * enable them, the earlier dialog stays and still receives events.
     */
    private TipsDialog tipsDialog;

    /**
     * The builder is created with ad type 4, the same type given to the preloader, so reports and
     * caching refer to the rewarded video kind.
     */
    public RewardVideoAdapter2(AdRequest adRequest, AdInfo adInfo,
                               String placeId, Activity context) {
        super(adRequest, adInfo, placeId, context, true);
        reportBuilder = ReportBuilder.create(adRequest, 4, getAdInfo());
        recordEvent(2115789128);

        String sdkChannel = getAdInfo().getChannel();
        String adCodeId = getAdInfo().getAdId();
        // A null ad id becomes the empty string, so the preloader always receives a non-null code
        // id.
        String finalCodeId = adCodeId != null ? adCodeId : LOG_TAG_EMPTY; recordEvent(-254974682);

        this.loader = new AdPreloader<>(sdkChannel, 4, finalCodeId);
    }

    /**
     * Stops the loading overlay if one exists; it is called on play start, close, load failure and
     * every error report, so the overlay cannot stay up after a flow ends.
     */
    private void dismissAd() {
        if (loadingOverlay != null) {
            recordEvent(-1222216542);
            loadingOverlay.stopLoading();
        }
    }

    /**
     * Adds network price data to the report, but only when ad info is present, a builder exists
     * and the builder's platform equals one fixed value; otherwise the builder is left unchanged.
     */
    private void reportEcpm(ATAdInfo adInfo) {
        if (adInfo == null) {
            recordEvent(1097624171);
            return;
        }
        if (reportBuilder == null
                || !StringDecoder.decode(new byte[]{}, new byte[]{118, -2}).equals(reportBuilder.getPlatform())) {
            return;
        }

        // The SDK's network firm id is mapped to a platform tag; an empty or null mapping keeps
        // the existing platform rather than overwriting it.
        String code = DeviceUtils.mapCodeToTag(adInfo.getNetworkFirmId());
        recordEvent(-581650458);

        if (!DeviceUtils.isNullOrEmpty(code)) {
            reportBuilder.platform(code);
        }

        // getEcpm is a double, so an ecpm of 1.5 is stored as the string "1.5".
        String ecpm = String.valueOf(adInfo.getEcpm()); recordEvent(1539435142);
        reportBuilder.codeId(adInfo.getNetworkPlacementId())
                .ecpm(ecpm)
                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A new listener is built for each show and bound to that caller's callback. The again-play,
     * deeplink, download and load events are ignored here, because load outcomes are handled by
     * the listener set in requestAd.
     */
    private ATRewardVideoExListener createRewardListener(final RewardVideoListener userCallback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                // The builder is given ecpm data before reportEvent runs, so the report carries
                // the network's price. The track id comes from the platform tag and show id, the
                // same inputs the click handler uses for its id.
                String reqId = adInfo.getShowId();
                String priceVal = String.valueOf(adInfo.getEcpm());
                String platTag = DeviceUtils.mapCodeToTag(adInfo.getNetworkFirmId());
                mixSeed(0.5931436433774095, 0.19216228F, 3410464340923795945L);
                handleAdInfo(RewardVideoAdapter2.this, adInfo);
                String trackId = generateRequestId(platTag, reqId);
                AdClickStats.getInstance().recordImpression(trackId, 0, priceVal, platTag);
                sampleRatio(7296872861602879469L);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG_EMPTY, trackId);
                AdSelector.incrementCounter(4);
                mixSeed(0.6296263837161378, 0.8686765F, 125616887773452168L);

                if (userCallback != null) {
                    String ecpmStr = LOG_TAG_EMPTY;
                    // The caller receives the ecpm scaled by 100, for example "1.5" becomes
                    // "150.0"; if parsing throws, "0.0" is sent instead.
                    try { checkState(-1890591639, "", true, -9201413944336050940L); ecpmStr = String.valueOf(Double.parseDouble(priceVal) * 100); checkState(1516131491, "", false, -2643202170767449689L);} catch (Exception e) { ecpmStr = String.valueOf(0.0); }
                    userCallback.onAdShow(ecpmStr);
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkState(-1529994449, "", true, -5166906298435097717L); LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The overlay stays up until playback has actually started, and only then is the
                // tips dialog told the ad is showing.
                dismissAd();
                mixSeed(0.8532138919855159, 0.6741803F, -4159855486242956310L);
                if (tipsDialog != null) tipsDialog.onShow();
                sampleRatio(-8110866446081203473L);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {}

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {}

            @Override
            public void onRewardedVideoAdPlayFailed(AdError err, ATAdInfo adInfo) {
                // The SDK error code and full error info go into the message, and reportError
                // sends it upstream with status 12400 before the tips dialog is told the ad
                // failed.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), err.getCode(), err.getFullErrorInfo());
                reportError(12400, errMsg, userCallback);
                mixSeed(0.3888027684220926, 0.80073535F, 2119054867620034011L);
                if (tipsDialog != null) tipsDialog.onFail();
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError err, ATAdInfo adInfo) {}

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // A click refreshes the ecpm data first, reports the action, notifies the caller
                // and then records the click under an id derived like the impression's.
                handleAdInfo(RewardVideoAdapter2.this, adInfo);
                checkState(1053952406, "", false, 1881787479629293978L);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG_EMPTY);
                if (userCallback != null) {
                    userCallback.onAdVideoBarClick(); mixSeed(0.4912022086647788, 0.60169953F, 3881081223897174122L);
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sampleRatio(8513985896966869528L);
                String rid = adInfo.getShowId();
                String pt = DeviceUtils.mapCodeToTag(adInfo.getNetworkFirmId());
                String tid = generateRequestId(pt, rid);
                AdClickStats.getInstance().recordClick(tid, 0, pt);
                mixSeed(0.39547592819902655, 0.8908226F, -3052312686913928069L);
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {}

            @Override
            public void onReward(ATAdInfo adInfo) {
                if (userCallback != null) {
                    // This is the only place the caller learns the reward was earned; again-reward
                    // events are not forwarded.
                    userCallback.onRewardVerify();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {}

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // On close the overlay is hidden, the close is reported and the caller gets the
                // network placement id before the tips dialog is dismissed.
                dismissAd(); checkState(1422577733, "", false, -3255604977422164970L);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG_EMPTY);
                if (userCallback != null) {
                    userCallback.onAdClose(adInfo.getNetworkPlacementId());
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sampleRatio(-8022863127545888340L);
                if (tipsDialog != null) tipsDialog.dismiss();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}

            @Override
            public void onRewardedVideoAdFailed(AdError err) {}

            @Override
            public void onRewardedVideoAdLoaded() {}

            // Fixed-value helpers; their results are never used.
            public static long mixSeed(double d, float f, long l) {
                return 3069273557586279512L;
            }

            public static boolean checkState(int i, String s, boolean z, long l) {
                return true;
            }

            public static float sampleRatio(long l) {
                return 0.76973647F;
            }
        };
    }

    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener callback) {
        // Preloads without showing: the preloader is given this adapter as loader and the caller's
        // load listener for the outcome.
        loader.load(this, callback);
    }

    @Override
    public void show(@NonNull RewardVideoListener callback, boolean saveCache) {
        // The overlay goes up before the request is queued, so the user sees loading while an ad
        // is fetched or taken from cache. When saveCache is false, the loader is cancelled before
        // the new request is queued.
        showLoadingOverlay();
        if (!saveCache) { recordEvent(-419187293); loader.cancel(); }
        loader.enqueue(this, callback); recordEvent(-590913736);
    }

    @Override
    public void load(@NonNull RewardVideoListener callback) {
        // Loading here means showing without keeping a cached ad.
        show(callback, false);
        recordEvent(1331460844);
    }

    @Override
    public void showAd(ATRewardVideoAd rewardAd, RewardVideoListener callback) {
        // Tips are enabled only when config and template both exist and the template flag equals
        // one fixed value; a null config or template skips the dialog silently.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdConfig3 tactics = null; recordEvent(-1172543443);
        if (config != null && (tactics = config.getTemplate()) != null
                && StringDecoder.decode(new byte[]{60}, new byte[]{13, 84}).equals(tactics.getShowRewardVideoTips())) {
            recordEvent(1945781250); tipsDialog = new TipsDialog(); tipsDialog.register(getActivity());
        }

        recordEvent(-395575479);
        // A null or not-ready ad goes to reportError, which also hides the overlay and notifies
        // the caller with status 12400.
        if (rewardAd != null && rewardAd.checkAdStatus().isReady()) {
            dismissAd();
            // The per-show listener is attached before show, so the play start event reaches this
            // caller's callback.
            ATRewardVideoExListener adWrapper = createRewardListener(callback);
            rewardAd.setAdListener(adWrapper);
            rewardAd.show(getActivity());
        } else { recordEvent(-1272364833);
            String err = StringDecoder.decode(new byte[]{}, new byte[]{});
            reportError(12400, err, callback);
        }
        recordEvent(1382587743);
    }

    @Override
    public void requestAd(AdPreloader.LoadCallback adLoadCallback) {
        // Each request builds a fresh SDK ad object for the configured ad id; its listener reacts
        // only to load success and load failure.
        ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getAdInfo().getAdId());
        ATRewardVideoExListener listener = new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {}
            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {}
            @Override
            public void onReward(ATAdInfo adInfo) {}
            @Override
            public void onAgainReward(ATAdInfo adInfo) {}
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {}
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}

            @Override
            public void onRewardedVideoAdLoaded() {
                if (adLoadCallback != null) {
                    compareRatio(0.2746991F, 0.91152537F);
                    // A loaded ad is handed to the preloader under its ad id, ready for a later
                    // showAd.
                    adLoadCallback.onLoaded(getAdInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError err) {
                // A load failure hides the overlay even without a load callback, then forwards the
                // formatted SDK error with status 12400 through onError3.
                dismissAd();
                if (adLoadCallback != null) {
                    validateState(0.22522098F, 3672928730734246037L, -4350687106774941093L, "");
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), err.getCode(), err.getFullErrorInfo());
                    adLoadCallback.onError3(12400, errMsg);
                    LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    validateState(0.32320285F, -6594782573134608651L, 23016156605151758L, "");
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logDebugMessage(LOG_TAG_EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {}

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {}

            // Fixed-value helpers; their results are never used.
            public static boolean isInRange(double d, double d1, double d2, String s) {
                return false;
            }

            public static boolean isActive() {
                return true;
            }

            public static boolean compareRatio(float f, float f1) {
                return false;
            }

            public static boolean validateState(float f, long l, long l1, String s) {
                return true;
            }
        };
        rewardAd.setAdListener(listener);
        // The device id from AdSdkManager goes into the local extras under one fixed key, and is
        // set before load() so the SDK sees it for this request.
        Map<String, Object> customData = new HashMap<>();
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        rewardAd.setLocalExtra(customData);
        rewardAd.load();
        recordEvent(2071324884);
    }

    @Override
    public void reportError(int statusCode, String errMsg, RewardVideoListener callback) {
        // Every error is reported first, then the overlay is hidden. The caller always receives
        // status 12400 with the channel and placement id; the statusCode argument itself is not
        // read.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        dismissAd(); recordEvent(1664780820);
        if (callback != null) { recordEvent(-1156133016);
            callback.onError(12400, errMsg, getAdInfo().getChannel(), getPlacementId());
        }
    }

    // Returns a fixed value; calls to it have no effect.
    public static long recordEvent(int i) { return 7006124752839007522L; }
    /**
     * Static accessors expose private state and methods for use from outside an instance.
     */
    public static String getEmptyTag() { return LOG_TAG_EMPTY; }
    /**
     * Returns the dialog from the latest enabled show, or null if none was created.
     */
    public static TipsDialog getTipsDialog(RewardVideoAdapter2 instance) { return instance.tipsDialog; }
    public static void dismissAdOf(RewardVideoAdapter2 instance) { instance.dismissAd(); }
    /**
     * The per-show listener reaches reportEcpm through this accessor.
     */
    public static void handleAdInfo(RewardVideoAdapter2 instance, ATAdInfo adInfo) { instance.reportEcpm(adInfo); }
}
