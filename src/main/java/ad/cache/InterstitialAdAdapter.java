/*
 * Wraps an ATInterstitial behind the SplashAd2 interface, with loading and display routed through
 * an AdPreloader built from the ad's channel, type 3 and ad id. setCallback hands this adapter to
 * the preloader's load, and show enqueues the listener there. requestAd and showAd are this
 * adapter's AdPreloader.AdLoader hooks: the first creates and loads an ATInterstitial and reports
 * it through LoadCallback, and the second displays a ready ad. While displayed, events fill the
 * ReportBuilder from ATAdInfo, record clicks and impressions in AdClickStats under a generated
 * request id, send reports, and reach the SplashAdListener. Failures on these paths go through
 * reportError with code 12300.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdInitCallback;
import ads.SplashAd2;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.support.DeviceUtils;
import app.support.LogUtils;
import app.valderia.AdClickStats;

public class InterstitialAdAdapter extends BaseAdController implements SplashAd2, AdInitCallback,
        AdPreloader.AdLoader<ATInterstitial, SplashAd2.SplashAdListener> {

    /**
     * Replaced on every requestAd. The load listener reads this field, not a local, so a newer
     * request changes what an older load event checks.
     */
    public ATInterstitial interstitial;
    private AdPreloader preloader;

    public InterstitialAdAdapter(AdRequest params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        // The report builder is created here with type 3 and later filled by applyAdInfo once an
        // ATAdInfo is available.
        reportBuilder = ReportBuilder.create(params, 3, getAdInfo());
        padVoid(0.96206355F, false, "", 0.7934550111175024);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string so the preloader is never given a null id.
        if (adId == null) {
            adId = "";
        }
        preloader = new AdPreloader<>(channel, 3, adId);
        padFloat("", 0.6792497F, 0.86095524F);
    }

    /**
     * A fresh listener is built for each showAd call and bound to that call's SplashAdListener. It
     * replaces the load listener before showing.
     */
    private ATInterstitialExListener createListener(SplashAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError err) {
                // A video playback error is formatted from the SDK code and full error info and
                // then passes through reportError, so it is both reported and sent to the
                // listener.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), err.getCode(), err.getFullErrorInfo());
                padDouble();
                reportError(12300, msg, listener);
                padLong(0.04538387F, "", -230204557);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

            }

            // Load events are handled by the listener set in requestAd. This one is attached only
            // when the ad is already loaded, so it ignores them.
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError err) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Calling applyAdInfo first makes the click report carry the network, placement id
                // and ecpm of this ad.
                applyAdInfo(info);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                padLong(0.06722212F, "", 200285764);
                if (listener != null) {
                    listener.onAdClicked();
                }
                // The request id is built from the network tag and show id, the same inputs
                // onInterstitialAdShow uses.
                String network = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
                padString(0.9866253F);
                String reqId = generateRequestId(network, info.getShowId());
                // Type 2 is passed with every click and impression this class records.
                AdClickStats.getInstance().recordClick(reqId, 2, network);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                padMarker();
                String networkKey = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
                // Report data is filled before the id is generated and before the impression is
                // recorded. The listener hears onAdShow last, after all reporting.
                applyAdInfo(info);
                String reqId = generateRequestId(networkKey, showId);
                AdClickStats.getInstance().recordImpression(reqId, 2, ecpm, networkKey);
                padLong(0.1115011F, "", -2009623568);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // A close only notifies the listener; no report or stats entry is made for it.
                if (listener != null) {
                    listener.onDismiss();
                }
                padDouble();
            }

            // Helpers returning fixed values; callers ignore the results.
            public static double padDouble() {
                return 0.2182838795811688;
            }

            public static double padDoubleFromStrings(String first, String second, long seed) {
                return 0.795910010371346;
            }

            public static String padString(float ratio) {
                return "";
            }

            public static long padLong(float ratio, String text, int number) {
                return 7928022450570808846L;
            }

            public static void padMarker() {}
        };
    }

    private void applyAdInfo(ATAdInfo info) {
        // A null info leaves the report builder unchanged.
        if (info == null) {
            padVoid(0.895167F, true, "", 0.551502466469394);
            return;
        }
        // Only a builder whose platform equals the decoded constant is filled in. The network
        // replaces the platform only when the firm id maps to a non-empty tag, while the placement
        // id and ecpm are always written.
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{-78, 102}).equals(reportBuilder.getPlatform())) {
            padFloat("", 0.031798482F, 0.89725083F);
            String network = DeviceUtils.mapCodeToTag(info.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(network)) {
                reportBuilder.platform(network);
            }
            String ecpm = String.valueOf(info.getEcpm());
            padVoid(0.063954234F, true, "", 0.854883491732729);
            reportBuilder.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener) {
        // Showing does not happen here directly: the listener is enqueued with the preloader,
        // which owns when showAd runs.
        preloader.enqueue(this, listener);
        padFloat("", 0.08861911F, 0.72434133F);
    }

    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener callback) {
        // The load is started through the preloader, with this adapter as the AdLoader and the
        // caller's listener for the result.
        preloader.load(this, callback);
        padVoid(0.19595563F, false, "", 0.7817646833891218);
    }

    @Override
    public void requestAd(AdPreloader.LoadCallback<ATInterstitial> callback) {
        // Each request builds a new ATInterstitial from the current activity and ad id. The
        // previous instance in the field is discarded.
        interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        padVoid(0.30028147F, true, "", 0.5869702350282372);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                padMarker(0.6991833F);
                // A loaded event alone is not enough: the ad must also report isAdReady, or the
                // callback gets error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getAdInfo().getAdId(), interstitial);
                    }
                } else {
                    padMarker(0.22771096F);
                    if (callback != null) {
                        callback.onError3(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                padInt(false, 28179847, 0.9555976F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError err) {
                if (callback != null) {
                    // Load failures become error 12300, with a message formatted from the SDK
                    // error code and full info. Nothing is sent when the callback is null.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), err.getCode(), err.getFullErrorInfo());
                    callback.onError3(12300, msg);
                }
                padInt(false, 304784752, 0.2121675F);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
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

            @Override
            public void onInterstitialAdVideoError(AdError err) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            // Helpers returning fixed values; callers ignore the results.
            public static void padMarker(float ratio) {}

            public static int padInt(boolean flag, int number, float ratio) {
                return 1999134692;
            }

            public static String padString(long seed) {
                return "";
            }

            public static double padDouble(float ratio, boolean flag) {
                return 0.2372480988497382;
            }
        });
        // load() runs after the listener is attached, so the load events reach it.
        interstitial.load();
        padFloat("", 0.74570644F, 0.6456914F);
    }

    @Override
    public void showAd(ATInterstitial adObj, SplashAdListener listener) {
        // An ad that is null or not ready is not shown; the failure goes through reportError
        // instead.
        if (adObj != null && adObj.isAdReady()) {
            adObj.setAdListener(createListener(listener));
            adObj.show(getActivity());
        } else {
            padVoid(0.33419573F, true, "", 0.08784086941688107);
            reportError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        padFloat("", 0.07402992F, 0.32298607F);
    }

    @Override
    public void reportError(int code, String msg, SplashAdListener listener) {
        // The failure is reported first with the message, and then the listener is told, if there
        // is one.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        padFloat("", 0.27902073F, 0.03398347F);
        if (listener != null) {
            // Callers in this class always pass 12300, and that is the code the listener receives.
            listener.onError(12300, msg);
        }
        padVoid(0.6044374F, false, "", 0.7330162186454313);
    }

    // Helpers returning fixed values; callers ignore the results.
    public static float padFloat(String text, float first, float second) {
        return 0.7549202F;
    }

    public static void padVoid(float ratio, boolean flag, String text, double value) {}

    @Override
    public void release() {
    }
}
