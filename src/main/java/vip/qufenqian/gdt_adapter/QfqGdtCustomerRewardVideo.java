/*
 * Adapts the com.qq.e rewarded video ad to the mediation layer: load builds one RewardVideoAD
 * whose listener turns each network event into the matching adapter call, such as load success
 * with an optional eCPM, caching, show, reward, click, completion and close. The rewardVideoAD
 * field is the shared state: load sets it, and isReadyStatus, showAd and receiveBidResult all act
 * on it, so load must run first. Display is posted to the main thread, and onDestroy drops any
 * display still queued.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {

    /**
     * Bound to the main looper, so showAd may be called from any thread while showAD runs on the
     * UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardVideoAD rewardVideoAD;

    private void showAdInternal(Activity activity) {
        // Showing before load has built an ad does nothing.
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD(activity);
        }
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when an ad exists and the SDK still reports it valid, so a loaded ad that has
        // since expired reads as not ready.
        if (rewardVideoAD == null || !rewardVideoAD.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo,
                     GMCustomServiceConfig gmCustomServiceConfig) {
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                if (isBidding()) { // 如果开启了bidding
                    // The field is assigned before loadAD is called, so it is set by the time this
                    // callback runs.
                    double price = getRewardVideoAd().getECPM();
                    // A negative eCPM is reported as 0.
                    if (price < 0) {
                        price = 0;
                    }
                    callLoadSuccess(price);  // 调用该方法时，需要将price回传给 SDK
                } else {
                    callLoadSuccess();  // 调用该方法，不需要将price回传给 SDK
                }
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onADShow() {
                callRewardedAdShow();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // Any reward the network delivers is passed on as verified.
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // Amount and name come from the slot settings, not from the network's map;
                        // with no slot they are 0 and an empty string.
                        if (gmAdSlotRewardVideo != null) {
                            return gmAdSlotRewardVideo.getRewardAmount();
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public String getRewardName() {
                        if (gmAdSlotRewardVideo != null) {
                            return gmAdSlotRewardVideo.getRewardName();
                        } else {
                            return "";
                        }
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // The network's reward map is handed through as the custom data.
                        return map;
                    }
                });
            }

            @Override
            public void onADClick() {
                callRewardClick();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    // Errors from loading and from playback both go through callLoadFail; a null
                    // error becomes code 40000 with "no ad".
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }

        };
        // The last argument turns sound on, so a muted slot plays silently.
        rewardVideoAD = new RewardVideoAD(context, gmCustomServiceConfig.getADNNetworkSlotId(), rewardVideoADListener, !gmAdSlotRewardVideo.isMuted());

        // Server-side verification is set only when a user ID is present, and it must be set
        // before loadAD to apply to this load.
        if (!TextUtils.isEmpty(gmAdSlotRewardVideo.getUserID())) {
            //设置服务端验证选项（可选）
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            rewardVideoAD.setServerSideVerificationOptions(builder.setUserId(gmAdSlotRewardVideo.getUserID()).build());
        }

        rewardVideoAD.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        // The show is queued rather than run directly, so it always happens on the main thread.
        mainHandler.post(() -> showAdInternal(activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so a queued show never runs after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private RewardVideoAD getRewardVideoAd() {
        return rewardVideoAD;
    }

    /**
     * 接收竞价结果并通知广点通
     *
     * @param isWin       true|竞胜，false|失败
     * @param winPrice    竞胜时竞胜出价
     * @param loseReason  失败原因
     * @param extra       拓展信息
     */
    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, loseReason, extra);
        Map<String, Object> gdtWinLossParams = new HashMap<>();
        // A win sends the cleared price as expectCostPrice; a loss sends fixed values. Both depend
        // on load having set rewardVideoAD.
        if (isWin) {
            gdtWinLossParams.put("expectCostPrice", winPrice); // 本次竞胜的出价
            rewardVideoAD.sendWinNotification(gdtWinLossParams);
        } else {
            gdtWinLossParams.put("lossReason", 1);
            gdtWinLossParams.put("winPrice", 0); // 竞胜价格，填0
            gdtWinLossParams.put("adnId", 2); // 竞胜ADN id
            rewardVideoAD.sendLossNotification(gdtWinLossParams);
        }
    }


}
