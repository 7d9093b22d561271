// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;

import java.util.Map;

/**
 * What every custom network adapter has: GroMore attaches its slot config and itself ({@link #attach}) before it calls
 * the adapter's load; each call* method tells GroMore of an event of the adapter's ad.
 */
public abstract class GMCustomBaseAdapter {
    private GMCustomServiceConfig serviceConfig;
    private GMCustomHost host;
    private boolean loaded;

    /** GroMore's part: the slot config the next load is for and where the adapter's calls go. */
    public void attach(GMCustomServiceConfig serviceConfig, GMCustomHost host) {
        this.serviceConfig = serviceConfig;
        this.host = host;
    }

    protected void call(String name, Object... arguments) {
        if (host != null) {
            host.onCall(name, arguments);
        }
    }

    protected GMCustomHost getHost() {
        return host;
    }

    protected GMCustomServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    /** 1: the slot bids (client bidding) and a load reports its price; 0: waterfall. */
    public int getBiddingType() {
        return serviceConfig == null ? 0 : serviceConfig.getBiddingType();
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return loaded ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** GroMore tells a bidding adapter whether its ad won, at what price, or why it lost. */
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    public void callLoadSuccess() {
        loaded = true;
        call("callLoadSuccess");
    }

    /** A bidding adapter's load result with its price (in cents). */
    public void callLoadSuccess(double price) {
        loaded = true;
        call("callLoadSuccess", price);
    }

    public void callLoadFail(GMCustomAdError error) {
        call("callLoadFail", error);
    }

    public void callAdVideoCache() {
        call("callAdVideoCache");
    }

    public void callSplashAdShow() {
        call("callSplashAdShow");
    }

    public void callSplashAdClicked() {
        call("callSplashAdClicked");
    }

    public void callSplashAdDismiss() {
        call("callSplashAdDismiss");
    }

    public void callRewardedAdShow() {
        call("callRewardedAdShow");
    }

    public void callRewardClick() {
        call("callRewardClick");
    }

    public void callRewardVideoComplete() {
        call("callRewardVideoComplete");
    }

    public void callRewardVerify(RewardItem rewardItem) {
        call("callRewardVerify", rewardItem);
    }

    public void callRewardSkippedVideo() {
        call("callRewardSkippedVideo");
    }

    public void callRewardedAdClosed() {
        call("callRewardedAdClosed");
    }

    public void callFullVideoAdShow() {
        call("callFullVideoAdShow");
    }

    public void callFullVideoAdClick() {
        call("callFullVideoAdClick");
    }

    public void callFullVideoComplete() {
        call("callFullVideoComplete");
    }

    public void callFullVideoError() {
        call("callFullVideoError");
    }

    public void callFullVideoAdClosed() {
        call("callFullVideoAdClosed");
    }

    public void callInterstitialShow() {
        call("callInterstitialShow");
    }

    public void callInterstitialAdOpened() {
        call("callInterstitialAdOpened");
    }

    public void callInterstitialAdClick() {
        call("callInterstitialAdClick");
    }

    public void callInterstitialAdLeftApplication() {
        call("callInterstitialAdLeftApplication");
    }

    public void callInterstitialClosed() {
        call("callInterstitialClosed");
    }
}
