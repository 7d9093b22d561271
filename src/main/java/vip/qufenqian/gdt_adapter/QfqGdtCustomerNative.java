/*
 * Loads native ads from the com.qq.e SDK for the mediation layer along one of two paths:
 * self-render (NativeUnifiedAD) when isNativeAd() holds, else template rendering (NativeExpressAD)
 * when isExpressRender() holds, and nothing if neither flag is set. Each loaded item is wrapped as
 * a GMCustomNativeAd, gets its eCPM attached when the slot is bidding, and the whole list is
 * handed to callLoadSuccess, while load errors become GMCustomAdError through callLoadFail. The
 * last loaded unified data or express view is kept in a field so that receiveBidResult can later
 * send the auction outcome to it.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.ActivityInitializer;
import ads.GdtUnifiedNativeAd;

public class QfqGdtCustomerNative extends GMCustomNativeAdapter {

    /**
     * Last express view from the template path; receiveBidResult uses it only when unifiedAdData
     * is null.
     */
    private NativeExpressADView expressAdView;
    /**
     * Last unified data from the self-render path; receiveBidResult checks it before
     * expressAdView.
     */
    private NativeUnifiedADData unifiedAdData;

    /**
     * 构建模板广告的请求尺寸
     *
     * @param slot 广告位
     * @return 模板尺寸
     */
    private ADSize buildExpressSize(GMAdSlotNative slot) {
        ADSize adSize = null;
        // A positive slot width is used as is, e.g. 300 gives ADSize(300, AUTO_HEIGHT); zero or a
        // negative width falls back to full width.
        if (slot.getWidth() > 0) {
            // 用户指定 width
            adSize = new ADSize(slot.getWidth(), ADSize.AUTO_HEIGHT);
        } else {
            // 广告尺寸交由 SDK 处理。目前只控制 width=MATCH_PARENT; height=WRAP_CONTENT
            adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    public boolean isBidding() {
        // A bidding type of 1 marks a bidding slot; any other value loads without attaching a
        // price.
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative,
                     GMCustomServiceConfig gmCustomServiceConfig) {
        // Self-render is checked first, so if both flags are set only the unified path runs.
        if (isNativeAd()) {
            NativeUnifiedAD nativeUnifiedAD =
                    new NativeUnifiedAD(context, gmCustomServiceConfig.getADNNetworkSlotId(),
                            new NativeADUnifiedListener() {
                                @Override
                                public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                                    List<GMCustomNativeAd> tempList = new ArrayList<>();
                                    for (NativeUnifiedADData data : nativeUnifiedADData) {
                                        // Overwritten on each pass, so after the loop the field
                                        // holds the last item of the list, and only that item
                                        // receives bid notices.
                                        unifiedAdData = data;
                                        GdtUnifiedNativeAd unifiedAd = new GdtUnifiedNativeAd(context, unifiedAdData, gmAdSlotNative);
                                        if (isBidding()) {
                                            // A negative eCPM is clamped, e.g. -1 becomes 0, so
                                            // the reported price is never below zero.
                                            double price = unifiedAdData.getECPM();
                                            if (price < 0) {
                                                price = 0;
                                            }
                                            unifiedAd.setBiddingPrice(price);
                                        }
                                        tempList.add(unifiedAd);
                                    }
                                    // Called once after the loop with every wrapper; an empty
                                    // result still reports success with an empty list.
                                    callLoadSuccess(tempList);
                                }

                                public void onNoAD(AdError adError) {
                                    if (adError != null) {
                                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                                    } else {
                                        // A missing error object still fails the load, using code
                                        // 40000 and "no ad".
                                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                                    }
                                }
                            });
            // 设置最大视频时长（秒）
            nativeUnifiedAD.setMaxVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
            // 设置最小视频时长（秒）
            nativeUnifiedAD.setMinVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMinVideoDuration());
            // 加载广告
            nativeUnifiedAD.loadData(1);
        } else if (isExpressRender()) {
            NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
                // Render, exposure, click and close callbacks pass only the SDK view, so this map
                // finds the wrapper made for that view in onADLoaded.
                private final Map<NativeExpressADView, ActivityInitializer> adViewMap = new HashMap<>();

                @Override
                public void onADLoaded(List<NativeExpressADView> nativeExpressADViewList) {
                    List<GMCustomNativeAd> tempList = new ArrayList<>();
                    for (NativeExpressADView adView : nativeExpressADViewList) {
                        // As on the self-render path, only the last view in the list is kept for
                        // bid notices.
                        expressAdView = adView;
                        ActivityInitializer gdtNativeExpressAd = new ActivityInitializer(adView, gmAdSlotNative);
                        if (isBidding()) {
                            double price = adView.getECPM();
                            if (price < 0) {
                                price = 0;
                            }
                            gdtNativeExpressAd.setBiddingPrice(price);
                        }
                        // The view is registered before callLoadSuccess, so render callbacks that
                        // arrive after the load already find their wrapper.
                        adViewMap.put(adView, gdtNativeExpressAd);
                        tempList.add(gdtNativeExpressAd);
                    }
                    callLoadSuccess(tempList);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                    // A view that is absent from the map, for example one already closed, is
                    // ignored.
                    ActivityInitializer gdtNativeExpressAd = adViewMap.get(adView);
                    if (gdtNativeExpressAd != null) {
                        gdtNativeExpressAd.callNativeRenderSuccess(-1, -2);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    ActivityInitializer gdtNativeExpressAd = adViewMap.get(adView);
                    if (gdtNativeExpressAd != null) {
                        gdtNativeExpressAd.callNativeRenderFail(adView, "render fail", 400003);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    ActivityInitializer gdtNativeExpressAd = adViewMap.get(adView);
                    if (gdtNativeExpressAd != null) {
                        gdtNativeExpressAd.callNativeAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    ActivityInitializer gdtNativeExpressAd = adViewMap.get(adView);
                    if (gdtNativeExpressAd != null) {
                        gdtNativeExpressAd.callNativeAdClick();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {

                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    // Closing destroys the wrapper and drops the entry, so later callbacks for the
                    // same view are ignored.
                    ActivityInitializer gdtNativeExpressAd = adViewMap.get(adView);
                    if (gdtNativeExpressAd != null) {
                        gdtNativeExpressAd.onDestroy();
                    }
                    adViewMap.remove(adView);
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }
            };

            // The template size comes from buildExpressSize, so the slot width decides the
            // requested width.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(context, buildExpressSize(gmAdSlotNative),
                    gmCustomServiceConfig.getADNNetworkSlotId(), nativeExpressADListener);

            // Requests one template ad.
            nativeExpressAD.loadAD(1);
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class handles the result first; the network is then told the outcome.
        super.receiveBidResult(isWin, winPrice, loseReason, extra);
        Map<String, Object> gdtWinLossParams = new HashMap<>();
        // A win sends the cleared price as expectCostPrice; a loss sends the fixed values below.
        // The unified data is notified if present, else the express view, and nothing is sent if
        // neither was loaded.
        if (isWin) {
            gdtWinLossParams.put("expectCostPrice", winPrice); // 本次竞胜的出价
            if (unifiedAdData != null) {
                unifiedAdData.sendWinNotification(gdtWinLossParams);
            } else {
                if (expressAdView != null) {
                    expressAdView.sendWinNotification(gdtWinLossParams);
                }
            }
        } else {
            gdtWinLossParams.put("lossReason", 1);
            gdtWinLossParams.put("winPrice", 0); // 竞胜价格，填0
            gdtWinLossParams.put("adnId", 2); // 竞胜ADN id
            if (unifiedAdData != null) {
                unifiedAdData.sendLossNotification(gdtWinLossParams);
            } else {
                if (expressAdView != null) {
                    expressAdView.sendLossNotification(gdtWinLossParams);
                }
            }
        }
    }

}
