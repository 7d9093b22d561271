/*
 * Loads a reward video ad and shows it, forwarding the SDK's playback, reward and download events
 * to the caller's RewardVideoListener while reporting each one through reportAction. load() first
 * takes a ready ad from the AdCacheManager cache, or else shows a loading overlay and requests
 * one, and both paths end in setupAndShow(). setupAndShow() attaches the interaction and download
 * listeners, may open a tips dialog, and then starts playback on the UI thread. Closing the ad
 * requests a fresh one into the cache for the next load(). The two name resolvers share a cached
 * PackageInfo and store their results in fields.
 */
package ad.cache;

import app.support.AdCacheManager;
import codec.StringDecoder;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;
import app.support.DeviceUtils;
import ads.AdCallback;

public class RewardVideoAdLoader extends BaseAdController implements AdCallback {

    private String appName = null;
    /**
     * Filled by whichever resolver runs first, from the first APK path it is given, and then
     * reused by the other resolver.
     */
    private PackageInfo packageInfo = null;
    /**
     * Set before setupAndShow() runs, either from the cache or from the load callback;
     * setupAndShow() dereferences it without a null check.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Kept for the loader's lifetime once it is non-empty, so later downloads report the same
     * package name even if their file path differs.
     */
    private String packageName = null;
    /**
     * Stays null unless the remote template turns tips on; every callback checks it for null
     * before use.
     */
    private TipsDialog rewardVideoHelper;


    public RewardVideoAdLoader(AdRequest slot, AdInfo info, String placementId, Activity activity) {
        super(slot, info, placementId, activity,true);
        checkFlag(1824526202352465125L, false, false);
    }


    @Override
    public void load(@NonNull AdCallback.RewardVideoListener listener) {
        // Without an ad manager nothing can be loaded, so the caller gets error 2400 right away
        // and no report builder or cache lookup happens.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            checkFlag(-2647886953366303411L, true, false);
            listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdInfo().getChannel(), getPlacementId());
            return;
        }
        checkFlag(8362895467711700994L, false, false);
        // The 4 passed here and to loadAd marks the reward video ad type; the same number is
        // reported again in onAdShow.
        reportBuilder = ReportBuilder.create(slot, 4, getAdInfo());
        // A cached ad lets playback start at once; a null result falls through to a network load
        // behind an overlay.
        rewardVideoAd = AdCacheManager.getInstance().pollRewardAd(getAdInfo());
        markStep(0.8419771749360769, -8827919450756766350L);
        if (rewardVideoAd != null) {
            setupAndShow(listener);
        } else {
            showLoadingOverlay();
            // The listener keeps a reference to the caller's listener so that a late load result
            // or failure still reaches it.
            AdCacheManager.getInstance().loadAd(slot, getAdInfo(), 4, new AdCallbacks.AdLoadListener() {

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stores the loaded ad before setupAndShow(), which reads the field rather
                    // than taking a parameter.
                    rewardVideoAd = ad;
                    setLoading(false);
                    setupAndShow(listener);
                }

                @Override
                public void onError(int code, String message) {

                    // The overlay is stopped before reporting, so the user is not left on a
                    // spinner once the error reaches the caller.
                    if (loadingOverlay != null) {
                        traceStep(-1612031798924940154L, 0.16528565F, 0.9581019005340883);
                        loadingOverlay.stopLoading();
                    }
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    traceStep(-3002308358897568017L, 0.60769707F, 0.944439983510354);
                    // Load failures pass on the SDK's own message but always use code 2400, the
                    // same code as the other error paths in this class.
                    listener.onError(2400, message, getAdInfo().getChannel(), getPlacementId());

                }

                public static void noteState(int code, boolean flag) {
                }

                public static boolean traceStep(long seed, float weight, double ratio) {
                    return false;
                }

                public static void setLoading(boolean loading) {
                }

            });
        }
        nextSeed();
    }

    /**
     * The preCache flag is ignored; showing always goes through load(), which plays a cached ad or
     * fetches one first.
     */
    @Override
    public void show(@NonNull AdCallback.RewardVideoListener listener, boolean preCache) {
        load(listener);
        adjustWeight(82921090638528431L, 0.72090346F, -4612701001454683168L);
    }

    /**
     * Wires the SDK callbacks before calling showRewardVideoAd, so no early show or close event is
     * missed.
     */
    private void setupAndShow(@NonNull AdCallback.RewardVideoListener listener) {

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        markStep(0.873514975444972, -8534308095345792857L);
        // All four checks must pass for the dialog to be created: the config, its template, the
        // template's tips value, and that value's equality with the decoded constant; otherwise
        // the field keeps its earlier value.
        if (adConfig != null && adConfig.getTemplate() != null && StringDecoder.decode(new byte[]{95}, new byte[]{110, -52}).equals(adConfig.getTemplate().getShowRewardVideoTips())) {
            adjustWeight(5440300846633860136L, 0.50389814F, -1151165978972862259L);
            rewardVideoHelper = new TipsDialog();
            // Registering with the activity is what lets onShow, onFail, resetOverlay and dismiss
            // act on it from the callbacks below.
            rewardVideoHelper.register(getActivity());
        }

        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logMetrics(0.9383006467648471, 0.11709691680638579, 0.6441141942016888, -1498150578);

                // The caller hears about the show before the overlay is stopped and the show is
                // reported with type 4.
                listener.onAdShow(null);


                if (loadingOverlay != null) {
                    loadingOverlay.stopLoading();
                }
                reportCode(getAdInfo().getChannel(), 4);
                scoreEvent(0.7909841449047949, true);


                if (rewardVideoHelper != null) {
                    rewardVideoHelper.onShow();
                }


            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scoreEvent(0.3154133221353689, false);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {

                if (loadingOverlay != null) {
                    logMetrics(0.08756745459441695, 0.9824149124329009, 0.6079935557043484, 1425199937);
                    loadingOverlay.stopLoading();
                }
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scoreEvent(0.040485140692877675, false);
                listener.onAdClose(null);


                // A null listener makes this a silent preload: the result only fills the cache
                // that the next load() polls.
                AdCacheManager.getInstance().loadAd(slot, getAdInfo(), 4, null);


                if (rewardVideoHelper != null) {
                    logMetrics(0.7328146785269805, 0.8599232143419431, 0.8543145415864368, -1509301916);
                    // Dismissed after the caller's onAdClose and the preload request, so the
                    // dialog stays on screen until the whole close sequence has run.
                    rewardVideoHelper.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logMetrics(0.7830565100332835, 0.4355597656260063, 0.27287319646385744, -1847761346);
            }

            @Override
            public void onVideoError() {

                if (loadingOverlay != null) {
                    logMetrics(0.09407767217467511, 0.05755606369310151, 0.38729833669980385, 1891059956);
                    loadingOverlay.stopLoading();
                }
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A playback error is reported to the caller through the same onError path as a
                // load failure, with code 2400 and a fixed decoded message.
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdInfo().getChannel(), getPlacementId());
                logMetrics(0.45922562095656116, 0.9101345327506294, 0.8097772106346626, 2129524495);
                if (rewardVideoHelper != null) {
                    rewardVideoHelper.onFail();
                }

            }

            @Override
            public void onSkippedVideo() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();

                if (rewardVideoHelper != null) {
                    rewardVideoHelper.resetOverlay();
                }
                logMetrics(0.8256390451079735, 0.3622132510767567, 0.21533230951109383, -1822089987);


            }

            // Reward delivery is handled only in onRewardVerify; this newer callback forwards
            // nothing.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                scoreEvent(0.16404504729648373, true);
                // The reward name is reported whether or not verification passed, but the caller
                // is told only when rewardVerify is true.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
                scoreEvent(0.9373381338950446, true);
            }

            public static double scoreEvent(double value, boolean flag) {
                return 0.8226165768331474;
            }

            public static void logMetrics(double first, double second, double third, int seed) {
            }

        });

        // Only failure, finish and install reach the caller; idle, active and paused progress
        // events are dropped.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                describeCode(-29280195);
                listener.onDownloadFailed(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The package and app names are looked up from the finished APK, and both are
                // cached after the first success.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageNameOf(fileName), appNameOf(fileName, appName)));
                listener.onDownloadFinished();
                describeCode(-1035719484);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageNameOf(fileName), appNameOf(fileName, appName)));
                describeCode(-84928071);
                listener.onInstalled();
            }

            public static String describeCode(int code) {
                return "";
            }

        });


        checkFlag(-8023326235309509518L, false, true);
        // Playback is posted to the UI thread, so setupAndShow() can be called from the load
        // callback on whatever thread the SDK uses.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                formatDelay(0.6923710186546699);
            }

            public static String formatState(boolean first, double value, boolean second, float weight) {
                return "";
            }

            public static boolean matchesLabel(String label, float weight, boolean flag) {
                return false;
            }

            public static String normalizeLabel(String label, boolean flag) {
                return "";
            }

            public static String trimLabel(String label) {
                return "";
            }

            public static String formatDelay(double delay) {
                return "";
            }
        });
        nextSeed();


    }

    /**
     * Returns the cached package name if one is set; otherwise it reads it from the APK's
     * PackageInfo and falls back to a fixed decoded default when that gives nothing.
     */
    private String getPackageNameOf(String apkPath) {
        try {
            if (DeviceUtils.isNullOrEmpty(packageName)) {
                adjustWeight(-8559800372060372639L, 0.16973895F, -8807294323857181776L);

                // Reuses PackageInfo parsed earlier by appNameOf, so the APK is parsed at most
                // once while the lookup succeeds.
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getApkInfo(AdSdkManager.getInstance().getContext(), apkPath);
                }
                adjustWeight(7135809982909446398L, 0.91820055F, -4076680442469493575L);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (DeviceUtils.isNullOrEmpty(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{-114}, new byte[]{-93, -6});
                }
            }
        } catch (Exception unused) {
            // On any exception it returns whatever packageName already holds, which may be null.
            return packageName;
        }
        checkFlag(-8766461315355891671L, true, true);
        return packageName;
    }

    /**
     * Resolves the app's display label from the APK, caching it in appName; defaultName, the
     * SDK-supplied name, is used when the label is empty or any step throws.
     */
    private String appNameOf(String filePath, String defaultName) {
        try {
            if (DeviceUtils.isNullOrEmpty(appName)) {
                nextSeed();
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getApkInfo(AdSdkManager.getInstance().getContext(), filePath);
                }
                if (packageInfo != null) {
                    PackageManager pm = AdSdkManager.getInstance().getContext().getPackageManager();
                    markStep(0.699471269544929, 5795359091255049276L);
                    // The label comes from the PackageManager for the parsed APK's
                    // applicationInfo, not from the download event's appName.
                    appName = String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (DeviceUtils.isNullOrEmpty(appName)) {
                    adjustWeight(1529257272120278448L, 0.2762944F, 7576848142185808230L);
                    appName = defaultName;
                }
            }
        } catch (Exception unused) {
            // The fallback is also stored, so later calls return defaultName from that first
            // failing call without trying the APK again.
            appName = defaultName;
            return appName;
        }
        nextSeed();
        return appName;
    }

    // Helpers with fixed results and no side effects.
    public static void markStep(double value, long seed) {
    }

    /**
     * Always returns false, whatever the arguments; the calls above ignore the result.
     */
    public static boolean checkFlag(long seed, boolean first, boolean second) {
        return false;
    }

    /**
     * Returns the same constant for all inputs; callers discard it.
     */
    public static float adjustWeight(long seed, float weight, long salt) {
        return 0.53654855F;
    }

    /**
     * Returns a fixed value; the calls in load(), setupAndShow() and appNameOf ignore it.
     */
    public static long nextSeed() {
        return 6755657875387792396L;
    }
}
