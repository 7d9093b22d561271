/*
 * Adapts the AnyThink interstitial SDK to the app's InterstitialAd contract, with an AdPreloader
 * doing the load and cache work. setCallback asks the preloader to load ahead of time, and load or
 * show queue a display request on the same preloader. The preloader calls requestAd to build and
 * load an ATInterstitial, then showAd to display it. showAd attaches a second listener that turns
 * SDK show, click, close and error events into reports, click and impression stats, and calls on
 * the caller's callback. The loading overlay from the base class is stopped on every load failure,
 * every show attempt and every reported error.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdInitCallback;
import ads.InterstitialAd;

import app.valderia.AdClickStats;
import app.support.AdSelector;
import app.support.DeviceUtils;
import app.support.LogUtils;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

/**
 * Plays two roles: as InterstitialAd it faces the app, and as AdPreloader.AdLoader it is the
 * object the preloader calls back to create and show ATInterstitial instances.
 */
public class AnythinkInterstitialAdapter extends BaseAdController implements InterstitialAd, AdInitCallback, AdPreloader.AdLoader<ATInterstitial, InterstitialAd.InterstitialAdCallback> {
    /**
     * Built once in the constructor and shared by setCallback, show and load, so preloading and
     * showing go through the same queue.
     */
    private AdPreloader loader;

    /**
     * Replaced by every requestAd call; the load listener reads this field rather than a captured
     * local.
     */
    public ATInterstitial interstitial;

    /**
     * The preloader is keyed by the ad's channel, the constant 5 and the ad id, with a null id
     * turned into an empty string so the key is never null.
     */
    public AnythinkInterstitialAdapter(AdRequest adRequest, AdInfo adInfo, String password, Activity activity) {
        super(adRequest, adInfo, password, activity, true);
        this.reportBuilder = ReportBuilder.create(adRequest, 5, getAdInfo());
        String adKey = getAdInfo().getChannel();
        clearState();
        String str = getAdInfo().getAdId();
        this.loader = new AdPreloader<>(adKey, 5, str == null ? "" : str);
    }

    /**
     * Only stops the overlay when one exists; it is called from load failure, showAd and
     * reportError, so it must tolerate being called when nothing is showing.
     */
    private void cancelPending() {
        if (this.loadingOverlay != null) {
            logStep(0.018703657485035996d);
            this.loadingOverlay.stopLoading();
        }
    }

    /**
     * Static bridge so the anonymous listeners can reach the private applyAdInfo through an
     * explicit instance argument.
     */
    public static void handleAdInfo(AnythinkInterstitialAdapter anythinkInterstitialAdapter, ATAdInfo aTAdInfo) {
        anythinkInterstitialAdapter.applyAdInfo(aTAdInfo);
    }

    /**
     * Updates the shared reportBuilder with the network details of an SDK event, and only when the
     * builder's platform still equals one fixed encoded tag.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        logStep(0.14031197000265772d);
        if (this.reportBuilder != null && StringDecoder.decode(new byte[0], new byte[]{-6, 40}).equals(this.reportBuilder.getPlatform())) {
            // The platform is replaced only when the network firm id maps to a non-empty tag; code
            // id, eCPM and ext value are set in either case.
            String mapped = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(mapped)) {
                clearState();
                this.reportBuilder.platform(mapped);
            }
            String ecpm = String.valueOf(info.getEcpm());
            recordStep(0.1724088584402923d, false);
            this.reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Static bridge to the private cancelPending, used by the load listener.
     */
    public static void cancelPendingFor(AnythinkInterstitialAdapter anythinkInterstitialAdapter) {
        anythinkInterstitialAdapter.cancelPending();
    }

    /**
     * Builds the listener for the display phase; the callback is captured, so each showAd call
     * gets its own listener bound to its caller.
     */
    private ATInterstitialExListener createListener(final InterstitialAd.InterstitialAdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Runs before the report so the click report carries the network platform,
                // placement and eCPM of this event.
                AnythinkInterstitialAdapter.handleAdInfo(AnythinkInterstitialAdapter.this, info);
                elapsedToken();
                AnythinkInterstitialAdapter.this.reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                InterstitialAd.InterstitialAdCallback interstitialAdCallback = callback;
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdVideoBarClick();
                }
                checkFlag(-902146895, 0.11128737863709748d);
                // The click is recorded under an id derived from the mapped platform and the SDK
                // show id, in the same way as on show.
                String showId = info.getShowId();
                String platform = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
                String callbackId = AnythinkInterstitialAdapter.this.generateRequestId(platform, showId);
                AdClickStats.getInstance().recordClick(callbackId, 1, platform);
                tagStep("", 0.7207400164168168d);
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                String pattern = StringDecoder.decode(new byte[0], new byte[0]);
                // Both the error code and the SDK's full error text go into the message passed to
                // reportError and the debug log.
                String errorMsg = String.format(pattern, error.getCode(), error.getFullErrorInfo());
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + errorMsg);
                elapsedToken();
                // Playback errors use the same path as a show attempt on an ad that is not ready,
                // which stops the overlay and calls callback.onError.
                AnythinkInterstitialAdapter.this.reportError(12500, errorMsg, callback);
                formatTag("", false, false, 1979941627);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String showId = info.getShowId();
                String ecpmStr = String.valueOf(info.getEcpm());
                formatTag("", false, true, 1599852056);
                String platform = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
                // The report builder is refreshed before the impression is recorded and the event
                // is reported, so both see this show's network data.
                AnythinkInterstitialAdapter.handleAdInfo(AnythinkInterstitialAdapter.this, info);
                String callbackId = AnythinkInterstitialAdapter.this.generateRequestId(platform, showId);
                // One id is built per show and used for both the impression stat and the reported
                // event.
                AdClickStats.getInstance().recordImpression(callbackId, 1, ecpmStr, platform);
                checkFlag(-93949103, 0.10796106653719362d);
                AnythinkInterstitialAdapter.this.reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", callbackId);
                // Bumps the shared AdSelector counter for ad type 5 once per show event.
                AdSelector.incrementCounter(5);
                elapsedToken();
                InterstitialAd.InterstitialAdCallback interstitialAdCallback = callback;
                if (interstitialAdCallback != null) {
                    // The callback receives the eCPM scaled by 100, or 0.0 if it cannot be parsed
                    String score = "0.0";
                    try {
                        elapsedToken();
                        double ecpm = Double.parseDouble(ecpmStr) * 100.0d;
                        score = String.valueOf(ecpm);
                        checkFlag(-1057576085, 0.35543173428204233d);
                    } catch (Exception e) {
                    } catch (Throwable th) {
                        // Errors that are not Exceptions propagate, and onAdShow is then never
                        // called for this show.
                        String.valueOf(0.0d);
                        throw th;
                    }
                    interstitialAdCallback.onAdShow(score);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                InterstitialAd.InterstitialAdCallback interstitialAdCallback = callback;
                if (interstitialAdCallback != null) {
                    tagStep("", 0.9154227995327241d);
                    // The close callback gets the configured ad id, not the SDK show id.
                    callback.onAdClose(AnythinkInterstitialAdapter.this.getAdInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                tagStep("", 0.21638380525476886d);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            public static long elapsedToken() {
                return -8597403910155355830L;
            }

            public static boolean checkFlag(int input, double limit) {
                return true;
            }

            public static int tagStep(String str, double width) {
                return -1820200883;
            }

            public static String formatTag(String input, boolean count, boolean level, int callback) {
                return "";
            }
        };
    }

    /**
     * Starts a preload through the preloader; the listener learns the load result and nothing is
     * shown.
     */
    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener adRequest) {
        this.loader.load(this, adRequest);
    }

    /**
     * Same as show with cancelExisting false.
     */
    @Override
    public void load(InterstitialAd.InterstitialAdCallback callback) {
        show(callback, false);
    }

    /**
     * Displays the overlay first, so every later path must reach cancelPending to stop it.
     */
    @Override
    public void show(InterstitialAd.InterstitialAdCallback callback, boolean cancelExisting) {
        showLoadingOverlay();
        logStep(0.03296207542838958d);
        // With false, which load always passes, loader.cancel() runs before the new request is
        // queued; with true the existing loader state is kept.
        if (!cancelExisting) {
            this.loader.cancel();
        }
        this.loader.enqueue(this, callback);
    }

    /**
     * Called by the preloader with a loaded instance, which may be null or no longer ready; in
     * that case the caller gets an error rather than a show.
     */
    @Override
    public void showAd(ATInterstitial interstitial, InterstitialAd.InterstitialAdCallback callback) {
        cancelPending();
        trackEvent(187157641, "", 0.12580887124970352d, 0.9390115986845732d);
        // The display listener replaces the load listener set in requestAd before show is called,
        // so display events reach createListener's handlers.
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.setAdListener(createListener(callback));
            interstitial.show(getActivity());
            return;
        }
        recordStep(0.2922071366444623d, true);
        // Reported as code 12500, the same code used for playback errors.
        reportError(12500, StringDecoder.decode(new byte[0], new byte[0]), callback);
    }

    /**
     * Reports the failure, stops the overlay and tells the callback; the callback always receives
     * 12500 together with msg.
     */
    @Override
    public void reportError(int errorCode, String msg, InterstitialAd.InterstitialAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), msg);
        trackEvent(910262876, "", 0.8718914438423883d, 0.19854489432476374d);
        cancelPending();
        if (callback != null) {
            callback.onError(12500, msg);
        }
        trackEvent(-489914688, "", 0.6609255004168754d, 0.5893644015675229d);
    }

    /**
     * Each call builds a fresh ATInterstitial for the configured ad id on the current activity and
     * reports the outcome once through callback.
     */
    @Override
    public void requestAd(final AdPreloader.LoadCallback<ATInterstitial> callback) {
        this.interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        recordStep(0.2134406622390822d, false);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // The overlay is stopped before the callback runs, so a failed load never leaves
                // it on screen.
                AnythinkInterstitialAdapter.cancelPendingFor(AnythinkInterstitialAdapter.this);
                markFail(8169272663576491369L);
                if (callback != null) {
                    String pattern = StringDecoder.decode(new byte[0], new byte[0]);
                    String code = String.format(pattern, error.getCode(), error.getFullErrorInfo());
                    // Load failures use code 12300, separate from the 12500 of display failures.
                    callback.onError3(12300, code);
                }
                flagFailure(1401399219, "", 0.73523235f);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // An SDK loaded event alone is not enough; the ad must also report isAdReady
                // before it is handed to the preloader.
                ATInterstitial atInterstitial = AnythinkInterstitialAdapter.this.interstitial;
                if (atInterstitial != null && atInterstitial.isAdReady()) {
                    if (callback != null) {
                        markFail(-7265625647474887529L);
                        // The ready instance goes to the preloader with the ad id, and the
                        // preloader later passes it back to showAd.
                        callback.onLoaded(AnythinkInterstitialAdapter.this.getAdInfo().getAdId(), AnythinkInterstitialAdapter.this.interstitial);
                        return;
                    }
                    return;
                }
                // Loaded but not ready is treated as a load failure with code 12300, but unlike
                // onInterstitialAdLoadFail the overlay is not stopped here.
                if (callback != null) {
                    elapsedCode(-1854591165313362217L);
                    callback.onError3(12300, StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            public static int elapsedCode(long target) {
                return 1555173644;
            }

            public static double scoreOf(float limit, int delta, boolean enabled) {
                return 0.3767421036895078d;
            }

            public static long flagFailure(int code, String str, float limit) {
                return -2400215648728459417L;
            }

            public static long markFail(long target) {
                return 2840149383301178040L;
            }

            public static int codeOf(long target) {
                return -577414619;
            }
        });
        // The listener is attached before load starts, so even an early result reaches it.
        this.interstitial.load();
        recordStep(0.6739776222030628d, true);
    }

    public static void clearState() {
    }

    public static void trackEvent(int code, String tag, double x, double y) {
    }

    public static int logStep(double value) {
        return 1758626867;
    }

    public static String recordStep(double value, boolean flag) {
        return "";
    }

    public static void markStep(String tag, double value) {
    }
}
