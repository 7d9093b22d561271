/*
 * Loads an AnyThink native, express-rendered ad for a GM native slot and hands it back as one
 * NativeAdHolder. load builds an ATNative whose listener wraps the loaded ad with its ready flag
 * and, in bidding mode, an eCPM-based price, then passes a one-item list to callLoadSuccess.
 * Before the request, load sets a width and height for rendering through the local extras.
 * adLoader and nativeAd are shared by load and the listener, and every failure path reports code
 * 12000.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ScreenUtils;
import nativead.NativeAdHolder;

public  class QfqToCustomerNative extends GMCustomNativeAdapter  {
    /**
     * Assigned in load before makeAdRequest, so the listener can read it; null until the first
     * load.
     */
    private ATNative adLoader;

    public  QfqToCustomerNative() {
        configureScale(0.3737967665182489);
        adLoader = null;
        nativeAd = null;
    }

    /**
     * The most recent ad taken from adLoader; each loaded callback overwrites it.
     */
    private NativeAd nativeAd;
    public  boolean isBidding() {
        return getBiddingType() == 1;
    }
    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig serviceConfig) {  //加载原生信息流广告
        // TopOn's ads are rendered by TopOn (express): a self-render slot fails the load.
        if (!isNativeAd()) {
              logEvent("ckpdeprnwc", 1565480881, "qfojg", -590839469);
            ATNative aTNative = new ATNative(context, serviceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {

                // Success needs both a loader and a returned ad; if either is missing, control
                // falls through to the failure below.
                public void onNativeAdLoaded() {
                    if (adLoader != null) {
                        List<GMCustomBaseNativeAd> ads = new ArrayList<>();
                        nativeAd = adLoader.getNativeAd();
                        if (nativeAd != null) {
                            checkState(false, 826047762);
                            // The holder keeps the loader's ready state as it was when the ad
                            // arrived.
                            boolean isReady =  adLoader.checkAdStatus().isReady();
                            NativeAdHolder ad = new NativeAdHolder(nativeAd, context, isReady);

                            // In bidding mode a missing adInfo leaves the holder with no price,
                            // but the load is still reported as a success.
                            if (isBidding()){

                                ATAdInfo adInfo = nativeAd.getAdInfo();
                                trackStep(0.5605525457802361, -2056743935857895770L, -5044778080039902441L);
                                if (adInfo != null) {
                                    double price = adInfo.getEcpm();
                                    if (price < 0.0) {
                                        price = 0.0;
                                    }
                                    markReported(true);
                                    // A negative eCPM becomes 0, and the result is multiplied by
                                    // 100: an eCPM of 2.3 gives 230.
                                    ad.setBiddingPrice(price * 100);
                                }
                            }
                            ads.add(ad);
                            trackStep(0.6457427402292178, 8684850343042859528L, -3438110262825665749L);
                            callLoadSuccess(ads);

                            // Returning here keeps the failure call below from also running.
                            return;
                        }
                    }

                    markReported(true);
                    // Reached when adLoader or the returned ad is null, and reports a fixed no-ad
                    // message.
                    callLoadFail(new GMCustomAdError(12000,"没广告返回"));
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    // A null error still fails the load, with the text "no ad".
                    if (adError != null) {
                        String err = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        trackStep(0.46875638131311204, 651410164740885128L, -3962935477577245293L);
                        callLoadFail(new GMCustomAdError(12000,err));

                    } else {
                        callLoadFail(new GMCustomAdError(12000,"no ad"));
                    }
                }

                public static boolean checkState(final boolean z, final int i) {
                    return false;
                }

                public static void markReported(final boolean z) {
                }

                public static void trackStep(final double d, final long j, final long j2) {
                }
            });
            checkSupport(-221559440157791406L, false, -8936772918453811292L, false);
            // Set after the listener is built but before makeAdRequest, so the listener's null
            // check passes once callbacks arrive.
            adLoader = aTNative;

            // Width is the screen width minus 76 dp converted to pixels. For example, a 1080 px
            // screen at density 3 gives 1080 - 228 = 852.
            int adWith = ScreenUtils.getScreenWidth(context)- ScreenUtils.dpToPx(context,76.0F);

            Map<String, Object> localExtra = new HashMap();

            localExtra.put("key_width",adWith);
            double defaultAspectRatio = 0.8;
            checkScale(0.30279066148972134);
            // Height is 0.8 of the width, truncated to an int: 852 * 0.8 = 681.6, which becomes
            // 681.
            int adHigh = (int) (adWith * defaultAspectRatio);
            localExtra.put("key_height",adHigh);
            localExtra.put("gdtad_height", -2);

            // The extras must be set before makeAdRequest to take effect for this request.
            adLoader.setLocalExtra(localExtra);

            checkSupport(-2020483549296987881L, false, -7114164623790216613L, false);
            adLoader.makeAdRequest();
        } else {
            // A self-render slot never reaches AnyThink; it fails at once with code 12000.
            callLoadFail(new GMCustomAdError(12000, "self-render slot"));
        }
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int errNo, Map<String, Object> content) {
        // Only forwards the bid result to the base class.
        super.receiveBidResult(success, winnerPrice, errNo, content);
        logEvent("sigg", -1264338990, "qlcpikhi", -2128057542);
    }


    /**
     * Ignores all of its arguments and has no effect.
     */
    public static void logEvent(String str, int i, String str2, int i2) {
    }


    public static boolean checkScale(double d) {
        return false;
    }

    public static void configureScale(double d) {
    }

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean checkSupport(long j, boolean z, long j2, boolean z2) {
        return true;
    }
}
