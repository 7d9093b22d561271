/*
 * Loads a Baidu reward video for the mediation SDK and relays its playback and reward events. load
 * creates the listener and the RewardVideoAd, copies the slot's custom extras and user id onto it,
 * then attaches the parameters and starts loading. When Baidu confirms a reward, the listener
 * builds a RewardItem that reads its amount and name from the slot. showAd posts to the main
 * looper and plays only an ad that reports ready. receiveBidResult passes the mediation outcome to
 * the same ad object.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Null until load runs; read by the listener, bid forwarding and show.
     */
    private RewardVideoAd rewardVideoAd;
    private final Handler handler;
    public QfqBdCustomerVideo() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlot,
                     GMCustomServiceConfig serviceConfig) {
        RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardedAdShow();
            }

            @Override
            public void onAdClick() {
                callRewardClick();
            }

            @Override
            public void onAdClose(float v) {
                // The float Baidu passes on close is ignored; only the close event is forwarded.
                callRewardedAdClosed();
            }

            @Override
            public void onAdFailed(String s) {
                callLoadFail(new GMCustomAdError(-1, s));
            }

            @Override
            public void onAdLoaded() {
                try {
                    // rewardVideoAd is assigned before load() is called, so it is set here; a
                    // level of "500" gives 465.0, and an unparsable level reports success with no
                    // price.
                    double price = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    callLoadSuccess(price * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdSkip(float v) {
                callRewardSkippedVideo();
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
            }

            @Override
            public void onRewardVerify(boolean b) {
                // The verification flag Baidu passes is returned as is, and the amount and name
                // are read from adSlot each time they are requested.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return b;
                    }

                    @Override
                    public float getAmount() {
                        // A null slot gives an amount of 0 and an empty reward name.
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            return adSlot.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Each call returns a new empty map, so nothing is carried between calls.
                        return new HashMap<>();
                    }
                });
            }
        };
        // The ad is created before the parameters are built because the user id below is set
        // directly on it.
        rewardVideoAd = new RewardVideoAd(context, serviceConfig.getADNNetworkSlotId(), rewardVideoAdListener, false);

        RequestParameters.Builder builder = new RequestParameters.Builder();
        if (adSlot != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = adSlot.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> customExtras = baiduRequestParameters.getExtras();
                    if (customExtras != null) {
                        for (String key : customExtras.keySet()) {
                            builder.addCustExt(key, customExtras.get(key));
                        }
                    }
                }
            }

            // Set only when non-empty, and skipped along with the extras when adSlot is null.
            String userId = adSlot.getUserID();
            if (!TextUtils.isEmpty(userId)) {
                rewardVideoAd.setUserId(userId);
            }
        }

        RequestParameters requestParameters = builder.build();
        // Parameters must be attached before load() so that the request uses them.
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }

    @Override
    public void receiveBidResult(boolean win, double v1, int i, Map<String, Object> map) {
        super.receiveBidResult(win, v1, i, map);
        if (rewardVideoAd != null) {
            if (win) {
                rewardVideoAd.biddingSuccess(String.valueOf(v1));
            } else {
                rewardVideoAd.biddingFail(String.valueOf(i));
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The show is posted to the main looper rather than run inside showAd.
        handler.post(() -> showRewardVideo());
    }

    private void showRewardVideo() {
        // A show requested before the ad is loaded and ready does nothing and reports nothing.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show();
        }
    }
}
