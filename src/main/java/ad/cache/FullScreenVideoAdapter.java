/*
 * Shows a full-screen video ad, using a cached one when available. load first asks AdCacheManager
 * for a ready ad for this ad info and shows it at once; otherwise it shows a loading overlay and
 * has the cache manager fetch one, showing it when the listener delivers it. show simply delegates
 * to load. showAdWithCallback attaches an interaction listener that reports each ad event,
 * forwards most of them to the caller's callback and stops the overlay, then displays the ad on
 * the UI thread.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.InterstitialAd;

import app.support.AdCacheManager;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.ReportBuilder;
import app.ads.bootstrap.AdSdkManager;

/**
 * 插屏/全屏视频广告适配器
 */
public class FullScreenVideoAdapter extends BaseAdController
        implements InterstitialAd {

    /**
     * The ad being shown by the current load; replaced on every load, and showAdWithCallback needs
     * it non-null.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, true);
    }

    @Override
    public void load(@NonNull InterstitialAdCallback callback) {
        // Without an ad manager nothing can be loaded, so the caller gets error 5200 before any
        // cache access or overlay.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Created before either path so that the report calls made from later ad events have a
        // builder; 5 is the same ad type passed to loadAd below.
        reportBuilder = ReportBuilder.create(slot, 5, getAdInfo());
        // A null result means no cached ad is ready for this ad info, which leads to the fetch
        // path.
        fullScreenAd = AdCacheManager.getInstance().pollFullScreenAd(getAdInfo());

        if (fullScreenAd != null) {
            showAdWithCallback(callback);
        } else {
            // The overlay appears only on the fetch path and is stopped again by onError,
            // onAdShow, onSkippedVideo or onAdClose.
            showLoadingOverlay();
            AdCacheManager.getInstance().loadAd(slot, getAdInfo(), 5, new AdCallbacks.FullScreenLoadListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenAd = ad;
                    showAdWithCallback(callback);
                }

                @Override
                public void onError(int code, String msg) {
                    if (loadingOverlay != null) {
                        loadingOverlay.stopLoading();
                    }
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    // Uses the same code 5200 as the missing-manager case, so only msg tells the
                    // two failures apart.
                    callback.onError(5200, msg);
                }
            });
        }
    }

    @Override
    public void show(InterstitialAdCallback callback, boolean isNext) {
        // isNext is ignored, and every show runs a full load, taking a cached ad or fetching a new
        // one.
        load(callback);
    }

    /**
     * Builds a request for one ad for the given code id and the request's user.
     */
    private AdSlot buildAdSlot(AdRequest request, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(request.getUserId())
                .build();
    }

    private void showAdWithCallback(@NonNull InterstitialAdCallback callback) {
        // The listener is attached before the ad is shown, so no event is missed.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClose() {
                if (loadingOverlay != null) {
                    loadingOverlay.stopLoading();
                }
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClose(null);

                // preload the next ad into the cache
                AdCacheManager.getInstance().loadAd(slot, getAdInfo(), 5, null);
            }

            @Override
            
            public void onVideoComplete() {
                // Completion is only reported and is not forwarded to the caller.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdVideoBarClick();
            }

            @Override
            
            public void onAdShow() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow(null);
                if (loadingOverlay != null) {
                    loadingOverlay.stopLoading();
                }
                // Reports the channel with ad type 5 once the ad is on screen.
                reportCode(getAdInfo().getChannel(), 5);
            }

            @Override
            public void onSkippedVideo() {
                if (loadingOverlay != null) {
                    loadingOverlay.stopLoading();
                }
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onSkippedVideo();
            }
        });

        // Showing the ad works with the Activity, so it is posted to the UI thread whichever
        // thread delivered the ad.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

}
