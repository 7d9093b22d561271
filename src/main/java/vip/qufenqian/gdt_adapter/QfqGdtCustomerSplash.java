/*
 * Adapts the com.qq.e splash ad to the mediation layer using a fetch-then-show flow: load fetches
 * the ad without displaying it and reports success only if the ad stays valid for more than one
 * second. showAd then posts display into the caller's container on the main thread. The splashAD
 * field links load, isReadyStatus, showAd and receiveBidResult, and onDestroy clears it along with
 * any queued show.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {

    /**
     * Main-thread handler used by showAd; onDestroy clears its queue.
     */
    private final Handler mainHandler;
    private SplashAD splashAD;

    public QfqGdtCustomerSplash() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    private void showSplashAdInternal(ViewGroup adContainer) {
        // Skipped if no ad was fetched, the adapter was destroyed, or no container was given.
        if (splashAD == null || adContainer == null) {
            return;
        }
        // 清空容器后展示广告
        adContainer.removeAllViews();
        splashAD.showAd(adContainer);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Not ready before a fetch, after destroy, or once the SDK reports the ad invalid.
        if (splashAD == null || !splashAD.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash,
                     GMCustomServiceConfig gmCustomServiceConfig) {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                // 剩余有效期不足 1 秒时视为已过期
                if ((expireTimestamp - SystemClock.elapsedRealtime()) > 1000) {
                    if (isBidding()) { // 如果开启了bidding
                        // Reads the outer adapter's field, which is set before fetchAdOnly starts
                        // the request.
                        double price = getSplashAd(QfqGdtCustomerSplash.this).getECPM();
                        // A negative eCPM is reported as 0.
                        if (price < 0) {
                            price = 0;
                        }
                        callLoadSuccess(price);//调用该方法时，需要将 price 回传给 SDK
                    } else {
                        callLoadSuccess();//调用该方法，不需要将price回传给 SDK
                    }
                } else {
                    callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    // A missing error object still fails the load with code 40000 and "no ad".
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }
        };
        // 拉取开屏广告，超时时长 3000 毫秒
        splashAD = new SplashAD(context, gmCustomServiceConfig.getADNNetworkSlotId(), splashADListener, 3000);
        // Verification options are set only for a non-empty user ID, before the fetch.
        if (!TextUtils.isEmpty(gmAdSlotSplash.getUserID())) {
            //设置服务端验证选项（可选）
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            splashAD.setServerSideVerificationOptions(builder.setUserId(gmAdSlotSplash.getUserID()).build());
        }

        // Fetches only; nothing is displayed until showAd supplies a container.
        splashAD.fetchAdOnly();
    }

    /**
     * 展示开屏广告
     *
     * @param adContainer 展示广告的容器
     */
    @Override
    public void showAd(ViewGroup adContainer) {
        // Posted so the view changes in showSplashAdInternal happen on the main thread.
        mainHandler.post(() -> showSplashAdInternal(adContainer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        // With the field cleared, isReadyStatus reports not ready and a late show does nothing.
        splashAD = null;
    }

    private SplashAD getSplashAd(QfqGdtCustomerSplash qfqGdtCustomerSplash) {
        return qfqGdtCustomerSplash.splashAD;
    }

    /**
     * 接收竞价结果并通知广点通
     *
     * @param isWin      true|竞胜，false|失败
     * @param winPrice   竞胜时竞胜出价
     * @param loseReason 失败原因
     * @param extra      拓展信息
     */
    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, loseReason, extra);
        Map<String, Object> gdtWinLossParams = new HashMap<>();
        // A win reports the cleared price; a loss reports fixed values. Both depend on splashAD
        // still being set, that is, loaded and not destroyed.
        if (isWin) {
            gdtWinLossParams.put("expectCostPrice", winPrice); // 本次竞胜的出价
            splashAD.sendWinNotification(gdtWinLossParams);
        } else {
            gdtWinLossParams.put("lossReason", 1);
            gdtWinLossParams.put("winPrice", 0); // 竞胜价格，填0
            gdtWinLossParams.put("adnId", 2); // 竞胜ADN id
            splashAD.sendLossNotification(gdtWinLossParams);
        }
    }

}
