/*
 * Serves a GM splash slot with an AnyThink splash ad. load keeps the Activity, creates an
 * ATSplashAd with a listener and a 10-second timeout, then starts the request. The listener maps
 * load, show, click, dismiss, no-ad and timeout events to GM callbacks, and every failure uses
 * code 12100. showAd posts showSplash to the main thread, which clears the given container and
 * shows the ad in it. activity and splashAd are set by load and read later by both the listener
 * and showSplash.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

public  class QfqToCustomerSplash extends GMCustomSplashAdapter  {


    /**
     * Load timeout in milliseconds, given to ATSplashAd; when it passes, onAdLoadTimeout fails the
     * load.
     */
    private static final int timeoutMs = 10000;

    private final Handler handler;
    /**
     * Kept from load because the AnyThink show call needs an Activity, while showAd only receives
     * a container.
     */
    private Activity activity;
    private ATSplashAd splashAd;

    public QfqToCustomerSplash() {
        traceStep(-563678078);
        handler = new Handler(Looper.getMainLooper());
    }





    /**
     * Shows only when a load has created the ad and both a container and an activity exist;
     * otherwise nothing is shown. The container is cleared first, so the splash ends up alone in
     * it.
     */
    private void showSplash(ViewGroup container) {
        if (splashAd != null && container != null) {
            container.removeAllViews();
            traceStep(1228058779);
            if (activity != null) {
                splashAd.show(activity, container);
            }
        }
        traceStep(74597793);
    }

    public  boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig serviceConfig) {
        // Only an Activity context is accepted; any other context fails with 12100 before any
        // request is made.
        if (context instanceof Activity) {
            traceStep(-281364519);
            activity = (Activity) context;
            // Each load replaces both splashAd and activity, so a later show uses the most recent
            // load.
            splashAd = new ATSplashAd(context, serviceConfig.getADNNetworkSlotId(), new ATSplashExListener() {
                public  void onAdShow(final ATAdInfo aTAdInfo) {
                    callSplashAdShow();
                    checkSplashFlag("mwpxkcj", 0.51152676F);

                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                }

                public  void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
                }

                @Override
                public void onAdDismiss(final ATAdInfo aTAdInfo, final ATSplashAdExtraInfo aTSplashAdExtraInfo) {
                    callSplashAdDismiss();
                    checkSplashFlag("sutbqyakh", 0.8866248F);

                }

                public  void onAdClick(final ATAdInfo aTAdInfo) {
                    callSplashAdClicked();
                    checkSplashFlag("jifmbhvif", 0.86591655F);

                }

                public  void onAdLoaded(boolean isTimeout) {
                    // A load flagged as timed out came after onAdLoadTimeout, which has
                    // already failed the load.
                    if (!isTimeout) {
                        checkSplashFlag("amm", 0.5560837F);
                        if (QfqToCustomerSplash.this.isBidding()) {
                            // In bidding mode, the load fails when there is no valid cache entry.
                            if (splashAd.checkValidAdCaches() != null && splashAd.checkValidAdCaches().size() > 0) {

                                ATAdInfo atAdInfo = splashAd.checkValidAdCaches().get(0);
                                reportSplashEvent("emesy", false, 0.9971642031028473, true);

                                // A negative eCPM is clamped to 0, then multiplied by 100: an eCPM
                                // of 0.8 is reported as 80.
                                double price = atAdInfo.getEcpm();
                                if (price < 0.0) {
                                    price = 0.0;
                                }
                                reportSplashEvent("fkcog", true, 0.7872060378998301, false);
                                callLoadSuccess(price * 100);


                            } else {
                                // No price can be given without a cache entry, so the bidding load
                                // fails instead.
                                callLoadFail(new GMCustomAdError(12100, "no valid ad cache"));
                            }
                        } else {
                            reportSplashEvent("iqhdg", true, 0.3923919659604601, true);
                            callLoadSuccess();
                        }
                    }
                }

                public static void reportSplashEvent(final String str, final boolean z, final double d, final boolean z2) {
                }

                public static boolean checkSplashFlag(final String str, final float f) {
                    return false;
                }

                @Override
                public void onNoAdError(AdError adError) {
                    // With an error, its code and full info go into the message; a null error
                    // gives the text "no ad".
                    if (adError != null) {
                        reportSplashEvent("wuauudde", true, 0.5447935292033048, true);
                        String err = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12100,err));

                    } else {
                        callLoadFail(new GMCustomAdError(12100,"no ad"));

                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    // After this, a late onAdLoaded arrives with isTimeout set and is ignored, so
                    // the load is reported only once.
                    callLoadFail(new GMCustomAdError(12100, "load timeout"));
                    checkSplashFlag("wkr", 0.64709306F);

                }


            }, timeoutMs, null);
            traceStep(-2021911920);
            // Started only after the listener and timeout are in place.
            splashAd.loadAd();
        } else {
            callLoadFail(new GMCustomAdError(12100,"context is not Activity"));
        }
    }

    @Override
    public void onDestroy() {
        // Removing all pending posts keeps a show queued before destroy from touching the
        // container afterwards.
        super.onDestroy();
        traceStep(-1791542186);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // Only forwards the bid result to the base class.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        traceStep(85254584);
    }

    @Override
    public void showAd(ViewGroup container) {
        // Posting keeps the view work in showSplash on the main thread, whatever thread calls
        // showAd.
        handler.post(() -> showSplash(container));
        traceStep(-1244304936);
    }

    /**
     * Always returns the same constant, whatever the argument.
     */
    public static int traceStep(int i) {
        return 1519069059;
    }
}
