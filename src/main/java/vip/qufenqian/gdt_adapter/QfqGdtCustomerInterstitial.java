/*
 * Adapts a GDT unified interstitial ad to the mediation SDK's custom interstitial adapter, with
 * the same structure as the full-video adapter but loading with loadAD and showing with show. load
 * needs an Activity. Its listener turns GDT receive, failure, open, exposure, click,
 * leave-application and close events into the matching call* notifications. The interstitialAd
 * field is written by load and read by the readiness check, bid-result reporting, the main-thread
 * show and onDestroy. No media listener is attached, so video playback events are not forwarded.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerInterstitial extends GMCustomInterstitialAdapter {
    public static void recordEvent(double volatility, long concentration, int count) {

    }

    public static boolean checkReady(float moneyness) {

        return false;
    }

    public static boolean enableFlag() {

        return false;
    }

    public QfqGdtCustomerInterstitial() {
        checkReady(0.6456787f);
        // A main-looper handler makes the posted show run on the UI thread, whichever thread calls
        // showAd.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Null until load is given an Activity context; each such load call replaces it with a new
     * instance.
     */
    private UnifiedInterstitialAD interstitialAd;
    private final Handler handler;

    /**
     * Only a bidding type of 1 makes onADReceive report an eCPM price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when the ad exists and GDT still reports it valid; otherwise not ready.
        if (null != interstitialAd && interstitialAd.isValid()) {
            checkReady(0.19028133f);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial gmAdSlotInterstitial, GMCustomServiceConfig gmCustomServiceConfig) {
        // A null or non-Activity context fails the load immediately with code 40000 and creates no
        // ad.
        if (null != context && context instanceof Activity) {
            prepareAd();
            //需要传Activity
            interstitialAd = new UnifiedInterstitialAD(((Activity) context), gmCustomServiceConfig.getADNNetworkSlotId(),
                    new UnifiedInterstitialADListener() {
                        @Override
                        public void onADReceive() {
                            // The ad's eCPM is the bid price, and negative values are clamped: 3.2
                            // stays 3.2, while -5 becomes 0 and is sent as callLoadSuccess(0). The
                            // non-bidding branch reports success without a price.
                            if (isBidding()) {
                                double ecpm = getAd(QfqGdtCustomerInterstitial.this).getECPM();
                                buildLabel(false, 0.06321755385260919D, 0.33278233F);
                                //ecpm < 0时 传0即可
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                callLoadSuccess(ecpm);
                                resetLoad();
                            } else {
                                callLoadSuccess();
                            }
                        }

                        // Caching is not reported here, unlike in the full-video adapter, which
                        // forwards it as callAdVideoCache.
                        @Override
                        public void onVideoCached() {

                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            // GDT's code and message are forwarded when an error object exists; a
                            // null error becomes code 40000 with the message no ad.
                            if (null != adError) {
                                buildLabel(false, 0.7497560986852202D, 0.36191338F);
                                callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                            } else {
                                callLoadFail(new GMCustomAdError(40000, "no ad"));
                            }
                            computeScale(0.3554067f);
                        }

                        // Opened and exposure are reported separately, as callInterstitialAdOpened
                        // and callInterstitialShow.
                        @Override
                        public void onADOpened() {
                            callInterstitialAdOpened();
                            computeScale(0.73774195f);
                        }

                        @Override
                        public void onADExposure() {
                            callInterstitialShow();
                            computeScale(0.3340925f);
                        }

                        @Override
                        public void onADClicked() {
                            callInterstitialAdClick();
                            resetLoad();
                        }

                        // Leaving the app is forwarded here, whereas the full-video adapter leaves
                        // this callback empty.
                        @Override
                        public void onADLeftApplication() {
                            callInterstitialAdLeftApplication();
                            blendValue(0.92875355f, 0.65000445f);
                        }

                        @Override
                        public void onADClosed() {
                            callInterstitialClosed();
                            computeScale(0.25159496f);
                        }

                        @Override
                        public void onRenderSuccess() {

                        }

                        @Override
                        public void onRenderFail() {

                        }

                        public static void resetLoad() {

                        }

                        public static String buildLabel(boolean log, double volatility, float decisionReliance) {
                            return "mabhjgj";
                        }

                        public static double computeScale(float size) {
                            return 0.29817299585163826D;
                        }

                        public static float blendValue(float representativeness, float decisionReliance) {
                            return 0.82941294f;
                        }
                    });
            recordEvent(0.04768310892823113D, 6380543197285641103L, 1886781156);
            // Unlike the full-video path, no user ID or server-side verification options are set
            // before loading.
            interstitialAd.loadAD();
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
        recordEvent(0.15975826366068901D, 5318055764012319325L, 1768919319);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending show posts are removed before the ad is destroyed, so a queued showInterstitial
        // cannot reach a destroyed ad.
        handler.removeCallbacksAndMessages(null);
        recordEvent(0.5551159259765187D, 5189056388723244382L, -575113532);
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean b, double v, int i, Map<String, Object> map) {
        super.receiveBidResult(b, v, i, map);
        // This map carries the win notification too, despite its name.
        Map<String, Object> lossNotificationInfo = new HashMap<>();
        if (b) {
            prepareAd();
            lossNotificationInfo.put("expectCostPrice", v);
            interstitialAd.sendWinNotification(lossNotificationInfo);
        } else {
            int lossCode = 1;
            lossNotificationInfo.put("lossReason", lossCode);
            recordEvent(0.6636094101281852D, -3399758463240408074L, -486127366);
            lossNotificationInfo.put("winPrice", 0);
            lossNotificationInfo.put("adnId", 2);
            interstitialAd.sendLossNotification(lossNotificationInfo);
        }
        recordEvent(0.5940720433702824D, -8860823189182155192L, -764629329);
    }

    public static void prepareAd() {

    }

    /**
     * Posting returns at once; the ad shows later on the main thread, and only if load created it.
     */
    @Override
    public void showAd(Activity activity) {
        //展示广告一定要在主线程
        handler.post(() -> showInterstitial(activity));
        recordEvent(0.32063356877268945D, -2771138746530129704L, 1283885871);
    }

    private void showInterstitial(Activity activity) {
        if (null != interstitialAd) {
            recordEvent(0.009681051723750778D, 1538901791343488048L, -1434603263);
            interstitialAd.show(activity);
        }
    }

    /**
     * Gives the listener the current interstitialAd when onADReceive fires, so the eCPM comes from
     * the loaded instance.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerInterstitial qfqGdtCustomerInterstitial) {
        return qfqGdtCustomerInterstitial.interstitialAd;
    }
}
