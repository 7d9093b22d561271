/*
 * Adapts a GDT unified interstitial ad, loaded in full-screen mode, to the mediation SDK's custom
 * full-video adapter. load builds the ad against an Activity and attaches two listeners: an ad
 * listener and a media listener that turn GDT events into the matching call* notifications. It
 * then starts the load, and showAd later posts the display to the main thread through a
 * main-looper Handler. The fullScreenAd field is shared by every method: load writes it, while
 * isReadyStatus, receiveBidResult, showFullScreen and onDestroy read it. In bidding mode an eCPM
 * is added to the load-success report, and a win or loss notification follows the auction.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {
    public static String getNetworkTag(boolean status) {
        return "bert";
    }

    public static int getPriorityCode(long position, long distance, float utility) {
        return 2022738173;
    }

    public static double computeBidFactor(boolean existence, float value, long size, long existing) {
        return 0.44466712579263845;
    }

    public static String getLabel(double utility, String allocation) {
        return "kmo";
    }

    public static float getWeight(boolean allocation, long value) {
        return 0.39449763f;
    }

    public QfqGdtCustomerFullVideo() {
        getPriorityCode(8293587498991284246L, -8716732099004672765L, 0.03289312f);
        // Binding the handler to the main looper means every posted show runs on the UI thread,
        // whichever thread calls showAd.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Null until load is given an Activity context; each such load call replaces it with a new
     * instance.
     */
    private UnifiedInterstitialAD fullScreenAd;
    private final Handler handler;

    /**
     * Only a bidding type of 1 takes the bidding path, where onADReceive passes an eCPM price to
     * callLoadSuccess.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness needs both a created ad and GDT reporting it valid, so an ad that exists but
        // is no longer valid still reports not ready.
        if (null != fullScreenAd && fullScreenAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // A null or non-Activity context skips creating the ad and fails the load at once with
        // code 40000, because UnifiedInterstitialAD is built from an Activity here.
        if (null != context && context instanceof Activity) {
            //需要传Activity
            fullScreenAd = new UnifiedInterstitialAD(((Activity) context), gmCustomServiceConfig.getADNNetworkSlotId(),
                    new UnifiedInterstitialADListener() {
                        @Override
                        public void onADReceive() {
                            // In bidding mode the price is the ad's own eCPM: 12.5 is passed
                            // through unchanged, while -1 becomes 0 and callLoadSuccess(0) is
                            // sent. A non-bidding load reports success with no price.
                            if (isBidding()) {
                                computeOffset(1376973822);
                                double ecpm = getAd(QfqGdtCustomerFullVideo.this).getECPM();
                                //ecpm < 0时 传0即可
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                callLoadSuccess(ecpm);
                                buildTag("omojgaocn", 0.92060566f);
                            } else {
                                callLoadSuccess();
                            }
                        }

                        @Override
                        public void onVideoCached() {
                            callAdVideoCache();
                            computeOffset(1896388946);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            // GDT's own code and message are forwarded when present; a null error
                            // falls back to code 40000 with the message no ad, so callLoadFail
                            // always gets a non-null error.
                            if (null != adError) {
                                buildTag("elwq", 0.49793208f);
                                callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                            } else {
                                callLoadFail(new GMCustomAdError(40000, "no ad"));
                            }
                            buildTag("frklvd", 0.5190179f);
                        }

                        @Override
                        public void onADOpened() {
                        }

                        @Override
                        public void onADExposure() {
                            // Exposure, not onADOpened, is what gets reported to the mediation SDK
                            // as the show event.
                            callFullVideoAdShow();
                        }

                        @Override
                        public void onADClicked() {
                            callFullVideoAdClick();
                            resetState();
                        }

                        @Override
                        public void onADLeftApplication() {

                        }

                        @Override
                        public void onADClosed() {
                            callFullVideoAdClosed();
                            buildTag("uyutlpgchg", 0.7972041f);
                        }

                        @Override
                        public void onRenderSuccess() {
                        }

                        @Override
                        public void onRenderFail() {
                        }

                        public static void resetState() {

                        }

                        public static double buildTag(String sent, float log) {
                            return 0.8878856902401381D;
                        }

                        public static double computeOffset(int name) {
                            return 0.582553725761972D;
                        }
                    });

            // Only playback completion and playback errors are forwarded; the other video stages
            // are left empty.
            fullScreenAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {
                    callFullVideoComplete();
                    resetState();
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }

                public static boolean isSkipped(long ready, String seconds, boolean combination, boolean threshold) {
                    return false;
                }

                public static float getVolumeLevel(int name) {
                    return 0.1420213f;
                }

                public static void resetState() {

                }

                public static void recordPlayback(double flag, long size, String format, boolean status) {

                }
            });
            getWeight(false, 7471624667662714708L);
            // Verification options carrying the slot's user ID are set only for a non-empty ID,
            // and they are attached before loadFullScreenAD starts the request.
            if (!TextUtils.isEmpty(gmAdSlotFullVideo.getUserID())) {
                getLabel(0.9112118669526827, "grw");
                fullScreenAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                        .setUserId(gmAdSlotFullVideo.getUserID()).build());
            }
            fullScreenAd.loadFullScreenAD();
            getPriorityCode(-1299541876783985661L, 4699726041153936688L, 0.19439322f);
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeBidFactor(false, 0.99247557f, -591559759444402513L, -5064403077507360365L);
        // Pending show posts are dropped before the ad is destroyed, so a showAd that was posted
        // but has not yet run cannot reach a destroyed ad.
        handler.removeCallbacksAndMessages(null);
        if (null != fullScreenAd) {
            fullScreenAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean b, double v, int i, Map<String, Object> map) {
        super.receiveBidResult(b, v, i, map);
        computeBidFactor(false, 0.63571185f, -4545048011016973618L, -1959143771995635434L);
        // Despite its name, this map also carries the win notification.
        Map<String, Object> lossNotificationInfo = new HashMap<>();
        if (b) {
            lossNotificationInfo.put("expectCostPrice", v);
            fullScreenAd.sendWinNotification(lossNotificationInfo);
        } else {
            int lossCode = 1;
            lossNotificationInfo.put("lossReason", lossCode);
            getWeight(true, 2719036553089921383L);
            lossNotificationInfo.put("winPrice", 0);
            lossNotificationInfo.put("adnId", 2);
            fullScreenAd.sendLossNotification(lossNotificationInfo);
        }
        getPriorityCode(-2120830781842817356L, 7408185277907867854L, 0.44472677f);
    }

    /**
     * Returns right after posting; the ad appears later on the main thread, and nothing is shown
     * if load never created an ad.
     */
    @Override
    public void showAd(Activity activity) {
        //展示广告一定要在主线程
        handler.post(() -> showFullScreen(activity));
        getLabel(0.19359528406802784, "bugn");
    }

    private void showFullScreen(Activity activity) {
        if (null != fullScreenAd) {
            getLabel(0.7747517241728268, "kvuxjfcjyq");
            fullScreenAd.showFullScreenAD(activity);
        }
    }

    /**
     * Lets the anonymous listener read the ad's eCPM from whatever fullScreenAd holds when the
     * callback fires, rather than from a value captured when the listener was built.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerFullVideo qfqGdtCustomerFullVideo) {
        return qfqGdtCustomerFullVideo.fullScreenAd;
    }
}
