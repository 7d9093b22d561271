/*
 * Shows a mediated banner ad inside a container supplied by the caller and reports its lifecycle
 * events. show() checks that an ad manager exists and stores the container in a field.
 * checkConfigAndLoad() then either loads at once or waits for the mediation SDK's config callback.
 * loadBanner() builds the slot, attaches listeners for click, show, close and show failure, and on
 * a successful load puts the banner view into the stored container. The bannerAd and container
 * fields are shared between these steps and the SDK callbacks, so show() must run before any
 * callback can find a container.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;


import ads.AdHostView;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;



import app.ads.bootstrap.AdSdkManager;
import app.support.DeviceUtils;
import ad.loader.BaiduSlotCache;

/**
 * 用于展示 GroMore SDK 渲染的 Banner 广告。
 * 实现 {@link AdHostView} 接口。
 */
public class GroMoreBanner extends BaseAdController implements AdHostView {
    /**
     * Created anew by each loadBanner() call; release() destroys only the instance held at that
     * moment, and onAdClosed also calls it.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by show() before loading starts; the load and close callbacks read it, and a null
     * container makes onAdLoaded report an error instead of showing the banner.
     */
    private ViewGroup container;

    public GroMoreBanner(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, false);
        // Built once per instance. onAdShow later adds platform, code id and ecpm to this same
        // builder, and its type is also the key that loadBanner and onAdShow pass to
        // BaiduSlotCache.
        reportBuilder = ReportBuilder.create(request, 2, getAdInfo());
    }

    /**
     * Reached only once the mediation config is ready (see checkConfigAndLoad); the event listener
     * is attached before loadAd() is called.
     */
    private void loadBanner(final BannerAdCallback callback) {
        bannerAd = new GMBannerAd(getActivity(), getAdInfo().getAdId());
        // Asks for banner size 6 with a 600x90 image size; the Baidu option comes from
        // BaiduSlotCache for the report type, the same key onAdShow writes to through
        // cacheSlotParams.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(reportBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30) // 刷新时间
                .setAllowShowCloseBtn(true)
                .setBidNotify(true);
        GMAdSlotBanner mGMAdSlotBanner = builder.build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ecpm info can be null, so the click event goes to AdSdkManager only when the
                // showing network is known; the callback is told of the click either way.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String channelName = DeviceUtils.getChannelName(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance()
                            .onAdEvent(channelName, 2);
                }
                callback.onAdClicked();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // The view is cleared before release() destroys the ad, so the destroyed banner
                // view is no longer attached to the container.
                if (container != null) {
                    container.removeAllViews();
                }
                release();
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdShow() {
                // All three stay null when no ecpm info is available, and are then passed as null
                // to reportEvent and cacheSlotParams.
                String ritId = null;
                String platform = null;
                String ecpm = null;
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = DeviceUtils.getChannelName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are set only when a channel name was
                    // resolved, while the ecpm is set whenever ecpm info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ritId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", ritId);

                // Hands this show's platform and ecpm to BaiduSlotCache under the same report type
                // that loadBanner uses when it calls createSlotOption.
                BaiduSlotCache.cacheSlotParams(reportBuilder.getType(), platform, ecpm);

                callback.onAdShow();

            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                // A show failure gives the callback code 11200, the same code show() uses when no
                // ad manager exists.
                callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        bannerAd.loadAd(mGMAdSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // On success the old views are removed, the banner view is added, and the method
                // returns. A missing container or a null banner view falls through to the error
                // report with code 2200.
                if (container != null) {
                    container.removeAllViews();
                    View gmBannerAdView = bannerAd.getBannerView();
                    if (gmBannerAdView != null) {
                        container.addView(gmBannerAdView);
                        return;
                    }
                }
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A load failure gives the same code 2200 as the empty-view case in onAdLoaded, so
                // callers cannot tell the two apart by code.
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

    }

    private void checkConfigAndLoad(final BannerAdCallback callback) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 如果config配置获取成功,则可以直接加载广告
            loadBanner(callback);
        } else {
            // Otherwise the load waits for the config. The callback unregisters itself first, so a
            // later config event does not start a second load.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loadBanner(callback);
                }
            });
        }
    }

    @Override
    public void release() {
        // Does nothing when no ad has been created yet.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void show(final ViewGroup container, final BannerAdCallback callback) {
        // Without an ad manager the request fails at once with 11200, and the container is not
        // stored.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.container = container;
        checkConfigAndLoad(callback);
    }
}
