/*
 * Loads a Baidu splash ad for the mediation SDK and relays its events. load builds a listener that
 * maps Baidu callbacks to the adapter's load, show, click and dismiss calls. It then builds
 * request parameters from the slot's custom extras plus fixed timeout and fetchAd extras, creates
 * the SplashAd and starts loading. showAd defers display to the main looper. receiveBidResult
 * forwards the bid outcome, and onDestroy drops pending posts and destroys the ad.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Written once in load and read by listener callbacks, show, bid and destroy; volatile makes
     * that write visible to whichever thread reads it.
     */
    private volatile SplashAd splashAd;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void load(Context context, GMAdSlotSplash adSlot,
                     GMCustomServiceConfig serviceConfig) {
        SplashInteractionListener interactionListener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                try {
                    // splashAd is assigned before load() is called, so it is set by the time Baidu
                    // reports a load; a level of "300" gives 279.0, while an unparsable level
                    // falls back to a success with no price.
                    double price = Double.parseDouble(splashAd.getECPMLevel());
                    callLoadSuccess(price * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
            }

            @Override
            public void onAdFailed(String s) {
                // Baidu's failure text is passed on under the fixed code -1.
                callLoadFail(new GMCustomAdError(-1, s));
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
            }
        };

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
        }
        // These two extras are added after the custom extensions, as plain string values.
        builder.addExtra("timeout", "15000");
        builder.addExtra("fetchAd", "false");

        RequestParameters requestParameters = builder.build();

        // 广告位id
        splashAd = new SplashAd(context, serviceConfig.getADNNetworkSlotId(), requestParameters, interactionListener);
        // 加载广告
        splashAd.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any showSplash still queued, so a show posted before destroy does not run against
        // a destroyed ad.
        handler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double v1, int i, Map<String, Object> map) {
        super.receiveBidResult(win, v1, i, map);
        // Before load has created the ad, a bid result is passed only to the base class.
        if (splashAd != null) {
            if (win) {
                splashAd.biddingSuccess(String.valueOf(v1));
            } else {
                splashAd.biddingFail(String.valueOf(i));
            }
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // Posting runs the show on the main looper, so it may happen after showAd has returned.
        handler.post(() -> showSplash(container));
    }

    private void showSplash(ViewGroup container) {
        if (splashAd != null && container != null) {
            // Removing existing children first leaves the splash view as the container's only
            // child.
            container.removeAllViews();
            splashAd.show(container);
        }
    }
}
