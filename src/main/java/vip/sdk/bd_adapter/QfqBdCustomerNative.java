/*
 * Adapts Baidu feed ads to the mediation SDK's custom native adapter. load builds one set of
 * request parameters: a download policy, a width, and custom extras copied from the slot's Baidu
 * option. isNativeAd() then picks the self-rendered feed path or the express path. Each path wraps
 * every returned response with a bidding price and reports one success or failure. The raw
 * responses are kept in fields so that receiveBidResult can later pass the mediation win or loss
 * to each Baidu response. A bid result that arrives before a load has returned a list reaches no
 * response.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.adapter.ExpressAdAdapter;
import ad.adapter.GMNativeAdAdapter;
import ad.adapter.ViewUtils;

public class QfqBdCustomerNative extends GMCustomNativeAdapter {
    /**
     * Last feed list Baidu returned; stays null until a non-null feed list arrives, and is read
     * only by receiveBidResult.
     */
    private List<NativeResponse> nativeResponses;
    /**
     * Express counterpart of nativeResponses, filled only on the express path.
     */
    private List<ExpressResponse> expressResponses;
    /**
     * Every load failure in this class uses this single code; Baidu's own error codes are not
     * passed on.
     */
    private static final int ERROR_CODE = 12000;

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig serviceConfig) {
        // The width sent to Baidu is the screen width less a 76 dp margin, both values computed by
        // ViewUtils.
        int feedWidth = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(context, 76.0F);
        // serviceConfig is dereferenced without a null check, so it must be non-null; its network
        // slot id selects the Baidu placement.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());

        // Both the feed and express requests use this one builder, so these settings apply to
        // either path.
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .setWidth(feedWidth);

        // 设置百度自定义参数
        if (gmAdSlotNative != null) {
            // Each level is null-checked, and a null anywhere only means the request carries no
            // custom extras.
            GMAdSlotBaiduOption gmAdSlotBaiduOption = gmAdSlotNative.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> customExtras = baiduRequestParameters.getExtras();
                    if (customExtras != null) {
                        // Every slot extra is copied as a custom extension under the same key, so
                        // a key already on the builder is simply added again.
                        for (String key : customExtras.keySet()) {
                            builder.addCustExt(key, customExtras.get(key));
                        }
                    }
                }
            }
        }

        RequestParameters requestParameters = builder.build();

        // Only the path chosen here runs, so a single load fills at most one of the two response
        // fields.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list skips to the failure call below; an empty list also fails,
                    // because nativeAdList then stays empty.
                    if (list != null) {
                        // Stored before wrapping so that receiveBidResult reaches every response
                        // in the list, including any that end up without a price.
                        nativeResponses = list;
                        List<GMCustomBaseNativeAd> nativeAdList = new ArrayList<>();
                        for (NativeResponse response : list) {
                            GMCustomBaseNativeAd gmNativeAdAdapter = new GMNativeAdAdapter(response);
                            // Bidding price is Baidu's eCPM level scaled by 0.93; for example,
                            // "200" gives 186.0. A level that does not parse leaves the ad
                            // without a price.
                            try {
                                gmNativeAdAdapter.setBiddingPrice(Double.parseDouble(response.getECPMLevel()) * 0.93);
                            } catch (Exception e) {
                                // no price
                            }
                            nativeAdList.add(gmNativeAdAdapter);
                        }
                        if (!nativeAdList.isEmpty()) {
                            callLoadSuccess(nativeAdList);
                            // Returning here keeps the no-ad failure below from firing after a
                            // success.
                            return;
                        }

                    }
                    // Reached for a null or empty list and reports the same message as onNoAd.
                    callLoadFail(new GMCustomAdError(ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onNativeFail(int errorCode, String message) {
                    // Baidu's errorCode is dropped; only its message is kept, formatted as
                    // "errMsg:" followed by the message.
                    String msg = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(ERROR_CODE, msg));
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                    // A failed video download is also reported through callLoadFail.
                    String msg = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(new GMCustomAdError(ERROR_CODE, msg));
                }

                @Override
                public void onLpClosed() {
                }

                @Override
                public void onNoAd(int errorCode, String message) {
                    // Baidu's code and message are both replaced by the fixed no-ad error.
                    callLoadFail(new GMCustomAdError(ERROR_CODE, "没广告返回"));
                }
            });
        } else {
            // Mirrors the feed path but wraps each response in ExpressAdAdapter and stores the
            // list in expressResponses.
            baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        expressResponses = list;
                        List<GMCustomBaseNativeAd> nativeAdList = new ArrayList<>();
                        for (ExpressResponse response : list) {
                            GMCustomBaseNativeAd gmNativeAdAdapter = new ExpressAdAdapter(response);
                            try {
                                // Uses the same 0.93 scaling as the feed path; an unparsable level
                                // leaves that ad without a price.
                                gmNativeAdAdapter.setBiddingPrice(Double.parseDouble(response.getECPMLevel()) * 0.93);
                            } catch (Exception e) {
                                // no price
                            }
                            nativeAdList.add(gmNativeAdAdapter);
                        }
                        if (!nativeAdList.isEmpty()) {
                            callLoadSuccess(nativeAdList);
                            return;
                        }
                    }
                    callLoadFail(new GMCustomAdError(ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onNativeFail(int errorCode, String message) {
                    String msg = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(ERROR_CODE, msg));
                }

                @Override
                public void onNoAd(int errorCode, String message) {
                    callLoadFail(new GMCustomAdError(ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                    String msg = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(new GMCustomAdError(ERROR_CODE, msg));
                }

                @Override
                public void onLpClosed() {
                }
            });
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason,
                                 Map<String, Object> extra) {
        // The base class is told the result first, and then each stored Baidu response is
        // notified.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        if (nativeResponses != null) {
            for (NativeResponse response : nativeResponses) {
                if (win) {
                    // The winner price goes to Baidu as the text of the double, so 186.0 becomes
                    // "186.0".
                    response.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    // On a loss, only the numeric lose reason is sent, as text such as "2".
                    response.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        if (expressResponses != null) {
            for (ExpressResponse response : expressResponses) {
                if (win) {
                    response.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    response.biddingFail(String.valueOf(loseReason));
                }
            }
        }

    }
}
