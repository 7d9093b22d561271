/*
 * Adapts an AnyThink rewarded video ad to the mediation framework's custom reward adapter. `load`
 * builds the `ATRewardVideoAd` and attaches a listener. That listener turns AnyThink callbacks
 * into the framework's `call*` notifications, and sends a price with the load result when the slot
 * is in bidding mode. `showAd` is only safe after a successful load, because it uses the
 * `rewardVideoAd` field that `load` assigns. The show is posted onto the main thread, and
 * `onDestroy` removes any show still pending on that thread.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QfqToCustomerVideo extends GMCustomRewardAdapter {



    /**
     * 广告对象
     */
    private ATRewardVideoAd rewardVideoAd;

    /**
     * Bound to the main looper so that `showAd` runs `show` on the UI thread whatever thread calls
     * it; `onDestroy` clears its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Requests only when `context` is an `Activity`; any other context fails at once, and every
     * failure in this class uses code 12400.
     */
    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        //在这里向第三方发起广告请求，并在广告请求回调成功的时候执行callLoadSuccess，失败的时候执行callLoadFail
        //bidding广告 需要在 callLoadSuccess 里面回传 ecpm

        if (context instanceof Activity) {
            //需要传入用于请求广告的activity对象
            rewardVideoAd = new ATRewardVideoAd(context, gmCustomServiceConfig.getADNNetworkSlotId());
            //广告事件监听回调
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                // Load success is reported only if the ad is also ready; otherwise it becomes a
                // load failure.
                @Override
                public void onRewardedVideoAdLoaded() {
                    //广告数据加载成功回调
                    if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {

                        if (isBidding()) {//bidding广告
                            //获取ecpm用于竞价，ecpm值越大则广告优先级越高
                            double ecpm = 0.0;
                            // In bidding mode the price comes from the first valid cache entry.
                            List<ATAdInfo> list = rewardVideoAd.checkValidAdCaches();
                            // If no valid cache is returned in bidding mode, there is no price
                            // to bid with: the load fails.
                            if(list!=null&&!list.isEmpty()){
                                // A negative ecpm is clamped to 0.0, so the reported price is
                                // never below zero.
                                ecpm = rewardVideoAd.checkValidAdCaches().get(0).getEcpm();
                                if(ecpm<0){
                                    ecpm = 0.0;
                                }
                                // The price is passed scaled by 100: an ecpm of 1.5 is reported as
                                // 150.0.
                                callLoadSuccess(ecpm*100);
                            } else {
                                callLoadFail(new GMCustomAdError(12400, "no valid ad cache"));
                                // Returning here skips `callAdVideoCache`, so a failed bid load
                                // never signals a cached video.
                                return;
                            }
                        } else {//普通广告
                            callLoadSuccess();
                        }

                        // Both success paths, bidding and normal, go on to mark the video as
                        // cached.
                        callAdVideoCache();
                    } else {
                        callLoadFail(new GMCustomAdError(12400, "ad is not ready"));
                    }

                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    //广告数据加载失败回调
                    if (adError != null) {
                        // Builds a message such as `errCode:2001,errMsg:<full info>` from the
                        // AnyThink error.
                        String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12400, errorMsg));
                    } else {
                        callLoadFail(new GMCustomAdError(12400, "no ad"));
                    }
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    // Playback start counts as the ad being shown, and playback end counts as the
                    // video completing.
                    callRewardedAdShow();
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                   callRewardVideoComplete();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    // A playback failure is sent through `callLoadFail`, with the same message
                    // format as a load failure.
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(new GMCustomAdError(12400, errorMsg));
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    //关闭回调
                    callRewardedAdClosed();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    //点击广告回调
                    callRewardClick();
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    //激励发放回调: TopOn grants the reward; amount and name come from the slot
                    callRewardVerify(new RewardItem() {
                        @Override
                        public boolean rewardVerify() {
                            // Every reward callback is reported as verified, with no further check
                            // in this adapter.
                            return true;
                        }

                        @Override
                        public float getAmount() {
                            // With no slot, the amount is 0 and the name is an empty string.
                            return gmAdSlotRewardVideo != null ? gmAdSlotRewardVideo.getRewardAmount() : 0;
                        }

                        @Override
                        public String getRewardName() {
                            return gmAdSlotRewardVideo != null ? gmAdSlotRewardVideo.getRewardName() : "";
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            // No custom data is sent; a new empty map is returned on each call.
                            return new HashMap<>();
                        }
                    });
                }

                // The replay ("again") callbacks, deeplink and download-confirm events are
                // received but not forwarded to the framework.
                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
                    //激励继续播放回调
                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAgainReward(ATAdInfo atAdInfo) {

                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
            });

            //第三方自有的其他参数，用于与第三方约定或其它特殊作用，均可传入该map中
            Map<String, Object> map = new HashMap<>();
            // The user ID rides in the local extra map, which must be set before `load()` for the
            // request to carry it.
            map.put("user_id", gmAdSlotRewardVideo.getUserID());//透传用户ID给第三方
            rewardVideoAd.setLocalExtra(map);
            //调起广告请求
            rewardVideoAd.load();
        } else {
            callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
        }
    }

    /**
     * Only the base class gets the bid outcome; nothing is passed on to the AnyThink ad.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> map) {
        super.receiveBidResult(win, winnerPrice, loseReason, map);
        //win：是否是最高价，winnerPrice：竞价最高ecpm值，loseReason:竞价失败原因
    }

    @Override
    public void showAd(final Activity activity) {

        //广告展示，需要传入activity对象，在主线程展示
                mainHandler.post(()->showRewardVideo(activity));
    }

    /**
     * Does nothing if `load` has not yet created the ad.
     */
    private void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any show still queued on the main thread, so a destroyed adapter does not show an
        // ad later.
        mainHandler.removeCallbacksAndMessages(null);
    }



    /**
     * A bidding type of 1 selects the priced load path in `onRewardedVideoAdLoaded`.
     */
    public boolean isBidding() {
        // 1 表示 bidding 类型
        return getBiddingType() == 1;
    }
}
