/*
 * Wraps a reward video ad from VideoAdManager behind the AdCallback interface. show builds a
 * request from the ad id plus back-URL info, creates a RewardVideoAd2 whose listener forwards
 * events to the caller's RewardVideoListener, and starts loading; load makes the same call. A
 * loading overlay appears when the request starts and is stopped when the ad becomes ready or
 * fails.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import ads.AdCallback;
import adrequest.AdError2;
import adrequest.AdRequestBuilder;
import adrequest.VideoAdManager;

/**
 * vivo 激励视频
 */
public class VivoRewardAdHolder extends BaseAdController implements AdCallback {

    /**
     * Replaced on every show or load; the show callback reads the price from it.
     */
    private VideoAdManager.RewardVideoAd2 rewardVideoAd;

    public VivoRewardAdHolder(AdRequest slot, AdInfo adInfo, String userId, Activity activity) {
        super(slot, adInfo, userId, activity, true);
        // The report builder is made once per holder with type 4, not on each show.
        reportBuilder = ReportBuilder.create(slot, 4, getAdInfo());
    }


    @Override
    public void show(@NonNull RewardVideoListener listener, boolean load) {
        showLoadingOverlay();
        String adId = getAdInfo().getAdId();
        AdRequestBuilder.BannerRequestBuilder bannerRequestBuilder = new AdRequestBuilder.BannerRequestBuilder(adId);
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{3, -128}), StringDecoder.decode(new byte[]{}, new byte[]{-117, -37}));
        bannerRequestBuilder.setBackUrlInfo(backUrlInfo);
        AdRequestBuilder adRequest = bannerRequestBuilder.build();
        this.rewardVideoAd = new VideoAdManager.RewardVideoAd2(getActivity(), adRequest, new VideoAdManager.RewardVideoListener() {
            @Override
            public void onAdReady() {
                showAd();
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenating it with an empty string.
                listener.onAdShow("" + rewardVideoAd.getPrice());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getAdInfo().getAdId());
            }

            @Override
            public void onAdError(AdError2 error) {
                // The overlay is stopped before the caller gets the error code and message.
                destroyAd(); // 销毁
                listener.onError(error.getCode(), error.getMessage(), "", "");
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }
        });
        rewardVideoAd.load();   // 加载广告
    }

    @Override
    public void load(@NonNull RewardVideoListener listener) {
        // Delegates to show, so loading also displays the ad as soon as it is ready.
        show(listener, false);
    }

    /**
     * Does nothing before show has created the ad; otherwise stops the overlay and then displays
     * the ad on the holder's activity.
     */
    public void showAd() {
        if (rewardVideoAd != null) {
            destroyAd();  // 展示前销毁之前的loadingOverlay
            rewardVideoAd.show(getActivity());
        }
    }

    /**
     * Only the loading overlay is stopped; the reward ad object is left as it is.
     */
    private void destroyAd() {
        if (loadingOverlay != null) { // 销毁之前的loadingOverlay
            loadingOverlay.stopLoading();
        }
    }

}
