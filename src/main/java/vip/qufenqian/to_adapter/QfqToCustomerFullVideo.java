/*
 * Serves a GM full-screen video slot with an AnyThink interstitial. load creates the interstitial
 * for the slot id and attaches a listener that turns each AnyThink event into the matching GM
 * callback (load success or failure, show, click, close, complete, error), then starts the
 * request. showAd later posts the show to the main thread. The interstitialAd field is shared by
 * load, the listener, isReadyStatus and showInterstitial, so each of them checks it for null.
 * Every load failure uses code 12500, and in bidding mode a successful load carries an eCPM-based
 * price.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

public  class QfqToCustomerFullVideo extends GMCustomFullVideoAdapter  {
    /**
     * Main-thread handler, so the show always runs on the UI thread whatever thread calls showAd;
     * onDestroy clears it.
     */
    private final Handler handler;
    /**
     * Null until load runs with an Activity context; each such load replaces it with a new
     * interstitial.
     */
    private ATInterstitial interstitialAd;
    public QfqToCustomerFullVideo () {
        getKeyTag();
        handler = new Handler(Looper.getMainLooper());
    }





    /**
     * Does nothing when no load has created an interstitial, so showAd before load is silently
     * ignored.
     */
    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            getTimingFactor((long) -7400778882314571228L);
            interstitialAd.show(activity);
        }


    }

    /**
     * True only when the layer's bidding type is 1; then a successful load reports a price instead
     * of a plain success.
     */
    public  boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports ready only when a load has created the interstitial and it says an ad is ready;
        // before any load the answer is not ready.
        if (interstitialAd != null) {

            if (interstitialAd.isAdReady()) {
                getKeyTag();
                return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
            }
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig serviceConfig) {
        // The interstitial is built only from an Activity context; any other context fails the
        // load at once, and no AnyThink request is made.
        if (context instanceof Activity) {
            recordEvent(0.9778568955109138, "qmpxhcgmfl", 1060039132, 0.7969914F);
            interstitialAd = new ATInterstitial(context, serviceConfig.getADNNetworkSlotId());
            // The listener is attached before load() is called, so the callbacks of this request
            // reach it.
            interstitialAd.setAdListener(new ATInterstitialExListener() {
                public static boolean checkFlag(final int i, final double d, final float f, final long j) {
                    return false;
                }

                public  void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                }


                public  void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
                }

                public  void onInterstitialAdClicked(ATAdInfo adInfo) {
                    callFullVideoAdClick();
                    checkFlag(1099808064, 0.5927965087001748, 0.79258114F, 637112795547150056L);
                }

                public  void onInterstitialAdClose(ATAdInfo adInfo) {
                    callFullVideoAdClosed();
                    checkFlag(-259694401, 0.958998410750299, 0.8073239F, -6696373089323391953L);

                }


                public  void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        checkFlag(234637163, 0.6744018546820308, 0.9300414F, 2308351250674747415L);
                        // The message carries both the AnyThink code and its full error info, in
                        // the form errCode:<code>,errMsg:<info>.
                        String err = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12500,err));

                    } else {
                        // A null error still fails the load, with the fixed text "no ad".
                        callLoadFail(new GMCustomAdError(12500,"no ad"));

                    }
                }

                public  void onInterstitialAdLoaded() {
                    // Success is reported only once the interstitial says it is ready. Otherwise
                    // the load fails.
                    if (interstitialAd != null && interstitialAd.isAdReady()) {

                        checkFlag(1188565547, 0.9945420333307533, 0.56354785F, 6888081731237485005L);

                        if (QfqToCustomerFullVideo.this.isBidding()) {

                            // In bidding mode the price comes from the first valid cache entry.
                            // With no cache entry, the load fails.
                            if (interstitialAd.checkValidAdCaches() != null && interstitialAd.checkValidAdCaches().size() > 0) {
                                ATAdInfo adInfo = interstitialAd.checkValidAdCaches().get(0);
                                checkFlag(-871813583, 0.34402899325167724, 0.9846985F, -636450568665588744L);
                                // A negative eCPM is clamped to 0 before scaling, so the reported
                                // price is never negative.
                                double price = adInfo.getEcpm();
                                if (price < 0.0) {
                                    price = 0.0;
                                }
                                checkFlag(-1258194756, 0.6215887106410162, 0.45961672F, 8552950266696653688L);
                                // The price is the eCPM times 100: an eCPM of 1.5 is reported as
                                // 150, and -2 is reported as 0.
                                callLoadSuccess(price * 100);
                            } else {
                                callLoadFail(new GMCustomAdError(12500, "no valid ad cache"));
                                // Returning here skips callAdVideoCache, so no cache event follows
                                // a failed bidding load.
                                return;
                            }
                        } else {
                            callLoadSuccess();
                        }
                        // The video cache is reported right after success, in both bidding and
                        // non-bidding mode.
                        callAdVideoCache();
                    } else {
                        callLoadFail(new GMCustomAdError(12500, "ad is not ready"));
                    }
                    checkFlag(1151509162, 0.7548233799232209, 0.22167861F, -83081620526440837L);
                }




                public  void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    callFullVideoAdShow();
                }


                public  void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                    callFullVideoComplete();
                    checkFlag(-1124963051, 0.12622607925202145, 0.77664286F, 6802913333259013962L);
                }

                public  void onInterstitialAdVideoError(AdError adError) {
                    // A play error comes after the load: it is the full video's error.
                    checkFlag(67761851, 0.7957432549157607, 0.36279804F, -3612672581567411452L);
                    callFullVideoError();
                }

                public  void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                }
            });
            recordEvent(0.05343758978864854, "ryfu", -1099513214, 0.9395414F);
            interstitialAd.load();


        } else {
            // Same code 12500 as the listener's failures, so the layer sees one error code for
            // every failed load.
            callLoadFail(new GMCustomAdError(12500,"context is not Activity"));
        }
    }



    @Override
    public void onDestroy() {
        // Removing all pending posts keeps a showAd queued before destroy from running on a
        // destroyed adapter.
        super.onDestroy();
        getTimingFactor(5252939779366669700L);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // Only forwards the bid result to the base class; the interstitial is neither shown nor
        // released here.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        getTimingFactor(7045550375361515873L);
    }

    @Override
    public void showAd(Activity activity) {
        // The show is posted rather than run directly, so it happens on the main looper after the
        // current message.
        handler.post(() -> {
            showInterstitial(activity);
        });
    }

    /**
     * Ignores all of its arguments and has no effect.
     */
    public static void recordEvent(double d, String str, int i, float f) {
    }
    /**
     * Always returns the same constant, whatever the argument.
     */
    public static double getTimingFactor(long j) {
        return 0.03533409803089238D;
    }

    public static String getKeyTag() {
        return "ysuscdgj";
    }

}
