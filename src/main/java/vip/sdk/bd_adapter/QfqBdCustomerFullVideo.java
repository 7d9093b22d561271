/*
 * Serves full-screen video slots for the mediation framework using Baidu's express interstitial
 * ad. The constructor builds one listener, which maps Baidu events to the framework's load, show,
 * click and close callbacks. `load` copies any Baidu extras from the slot into the request
 * parameters, creates the ad and starts the request. `receiveBidResult` sends the bid outcome back
 * to Baidu. `showAd` posts the show to the main thread.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;
import java.util.Set;

public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {


    private ExpressInterstitialAd expressAd;
    private ExpressInterstitialListener expressInterstitialListener;

    private final Handler mainHandler;

    public QfqBdCustomerFullVideo(){
        mainHandler = new Handler(Looper.getMainLooper());
        // The one listener is created here and attached to each new ad in `load`; it reads the
        // `expressAd` field, so its callbacks always refer to the most recently loaded ad.
        expressInterstitialListener = new ExpressInterstitialListener() {
            @Override
            public void onLpClosed() {

            }

            @Override
            public void onADLoaded() {
                //广告加载成功，回传ecpm；ecpm无法解析时不带价格回调成功
                try {
                    // The ECPM level is parsed as a number and reported at 93%: "200" gives 186.0.
                    // A missing or non-numeric value throws and falls back to success with no
                    // price.
                    double price = Double.parseDouble(expressAd.getECPMLevel());
                    callLoadSuccess(price*0.93);
                }catch (Exception e){
                    callLoadSuccess();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }


            @Override
            public void onAdFailed(int error, String message) {
                // A load error and the no-ad case (`onNoAd`) both pass Baidu's own code and
                // message to `callLoadFail`.
                callLoadFail(new GMCustomAdError(error,message));
            }

            @Override
            public void onADExposed() {
                //广告展示的时候回调，通知展示
                callFullVideoAdShow();
            }

            @Override
            public void onADExposureFailed() {


            }

            @Override
            public void onAdClick() {
                //展示过程中的用户点击广告的回调
                callFullVideoAdClick();
            }

            @Override
            public void onAdClose() {
                //广告关闭回调
                callFullVideoAdClosed();

            }


            @Override
            public void onNoAd(int i, String s) {
                //无广告回调
                callLoadFail(new GMCustomAdError(i, s));
            }
        };
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {

        // Each key/value pair in the slot's Baidu extras is copied as a custom extension; if any
        // link in the option chain is null, the request is sent with no extras.
        RequestParameters.Builder builder1 = new RequestParameters.Builder();
        if(gmAdSlotFullVideo != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = gmAdSlotFullVideo.getGMAdSlotBaiduOption();
            if(gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if(baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if(extras != null) {
                        Set<String> keys = extras.keySet();
                        for (String key : keys) {
                            builder1.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
        }
        RequestParameters requestParameters = builder1.build();
        String adSlotId = gmCustomServiceConfig.getADNNetworkSlotId();
        // Each load replaces the earlier ad object, so bid results and `showAd` apply only to the
        // latest one.
        expressAd = new ExpressInterstitialAd(context, adSlotId);
        expressAd.setLoadListener(expressInterstitialListener);
        expressAd.setRequestParameters(requestParameters);
        expressAd.load();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> map) {
        super.receiveBidResult(win, winnerPrice, loseReason, map);
        // The outcome is sent only if an ad exists: a win passes `winnerPrice` as a string, such
        // as "186.0", and a loss passes the numeric lose reason as a string.
        if(expressAd != null) {
            if(win) {
                expressAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                expressAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Posted to the main looper so that `show` runs on the UI thread.
        mainHandler.post(()->showExpressAd(activity));


    }

    private void showExpressAd(Activity activity){
        if(expressAd != null) {
            expressAd.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        // Pending show posts are removed before base-class teardown, so no queued show runs after
        // destroy.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
