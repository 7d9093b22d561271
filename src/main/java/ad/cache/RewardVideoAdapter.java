/*
 * Adapts a mediation reward-video ad to the host app's callback interfaces. Loading and showing
 * both go through an AdPreloader, which calls back into requestAd to fetch an ad and into showAd
 * to present one. Each entry point first checks that the mediation SDK's configuration is ready;
 * if it is not, it registers a one-shot config callback that removes itself and then resumes the
 * same call. Once an ad is shown, its listener reports each stage through the base controller,
 * records click and impression stats, and forwards events to the caller's listener, while also
 * updating the shared loading overlay and the optional tips dialog.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;
import app.sdk.core.ad.bean.AdConfig3;
import app.support.DeviceUtils;
import ads.AdCallback;
import ads.AdInitCallback;
import app.support.AdSelector;
import ad.loader.BaiduSlotCache;
import app.valderia.AdClickStats;
import app.extract.ExtractionReporter;

/**
 * ============================================================================
 * 包名       : ad.cache
 * 文件名     : RewardVideoAdapter
 * 描述       : 激励视频广告适配器，负责加载并展示穿山甲激励视频
 * ============================================================================
 */
public class RewardVideoAdapter extends BaseAdController
        implements AdCallback, AdInitCallback,
        AdPreloader.AdLoader<GMRewardAd, AdCallback.RewardVideoListener> {

    /**
     * Preloader that setCallback and show hand their work to; this object is passed as its
     * AdLoader, so it reaches back into requestAd and showAd.
     */
    private AdPreloader loader;
    /**
     * Created only in showAd when the config template asks for tips, and never set back to null;
     * every listener callback therefore checks it before use.
     */
    private TipsDialog tipsDialog;

    public RewardVideoAdapter(AdRequest request, AdInfo adInfo, String placementId, Activity activity) {
        super(request, adInfo, placementId, activity, true);
        // Ad type 4 is used throughout this class: for the report builder, the preloader,
        // onAdEvent and AdSelector.incrementCounter.
        this.reportBuilder = ReportBuilder.create(request, 4, getAdInfo());
        // A null ad id is replaced by an empty string, so the preloader never receives null.
        this.loader = new AdPreloader(getAdInfo().getChannel(), 4, getAdInfo().getAdId() != null ? getAdInfo().getAdId() : "");
    }

    @Override
    public void setCallback(@NonNull AdInitCallback.LoadListener request) {
        // The config callback unregisters itself before loading, so it runs only once, and the
        // return stops a second load on the direct path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(RewardVideoAdapter.this, request);
                }
            });
            return;
        }
        loader.load(this, request);
    }

    @Override
    public void show(@NonNull AdCallback.RewardVideoListener listener, boolean b) {
        showLoadingOverlay();
        // The deferred path enqueues without the cancel step, whatever b is; only the direct path
        // reads b.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(RewardVideoAdapter.this, listener);
                }
            });
            return;
        }
        // When b is false, cancel is called on the preloader before enqueueing; load passes true,
        // so it skips this step.
        if (!b) {
            loader.cancel();
        }
        loader.enqueue(RewardVideoAdapter.this, listener);
    }

    @Override
    public void load(@NonNull AdCallback.RewardVideoListener listener) {
        // Same as show with b true, so the loading overlay also appears when loading.
        show(listener, true);
    }

    @Override
    public void reportError(int code, String message, AdCallback.RewardVideoListener listener) {
        // Every caller here passes 11400, and the listener receives 11400 with the message, the
        // channel and the placement id.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        clearTips();
        if (listener != null) {
            listener.onError(11400, message, getAdInfo().getChannel(), getPlacementId());
        }
    }

    /**
     * Called on every error path and before showing, so the overlay never stays up after an
     * outcome is known.
     */
    private void clearTips() {
        if (loadingOverlay != null) {
            loadingOverlay.stopLoading();
        }
    }

    @Override
    public void requestAd(final AdPreloader.LoadCallback callback) {
        // A new GMRewardAd is built for each request, bound to the current activity and the ad id.
        GMRewardAd ad = new GMRewardAd(getActivity(), getAdInfo().getAdId());

        // The device id is passed to the slot as the reward user id.
        String userId = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> customData = new HashMap<>();
        // Four custom entries whose values are the integers 15, 8, 28 and 22 turned into strings.
        customData.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.toString(15)
        );
        customData.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.toString(8)
        );
        customData.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.toString(28)
        );
        customData.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.toString(22)
        );

        // 方向为 0 时按竖屏（1）加载，否则按横屏（2）
        GMAdSlotRewardVideo ad2 = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(reportBuilder.getType()))
                .setCustomData(customData)
                .setRewardName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(this.slot.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .build();

        // Only onRewardVideoCached reports success to the preloader; onRewardVideoAdLoad does
        // nothing, so an ad counts as loaded only once its video is cached.
        ad.loadAd(ad2, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onLoaded(getAdInfo().getAdId(), ad);
                }
            }

            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The overlay is stopped even when there is no callback to notify.
                clearTips();

                if (callback != null) {
                    String errorMsg = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.code,
                            adError.message
                    );
                    // The SDK error code is passed on unchanged, along with the message built from
                    // the code and the text.
                    callback.onError3(adError.code, errorMsg);
                }
            }
        });

    }

    // ─── 公共方法 ─────────────────────────────────────────────────────────────

    /**
     * 展示激励视频
     */
    @Override
    public void showAd(GMRewardAd ad, AdCallback.RewardVideoListener listener) {
        // The overlay is cleared first, so it goes away whether the ad shows or the error path
        // runs.
        clearTips();
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig3 template = adConfig.getTemplate();
            // The dialog is registered only when the template's show-tips value equals the decoded
            // constant; a null config or a null template skips it.
            if (template != null && StringDecoder.decode(new byte[]{126}, new byte[]{0x4F, 0x21}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new TipsDialog();
                tipsDialog.register(getActivity());
            }
        }
        /* 广告可用则展示，否则直接回调错误 */
        if (ad != null && ad.isReady()) {
            // The listener is attached before showRewardAd, so events raised while the ad opens
            // reach it.
            ad.setRewardAdListener(createRewardListener(ad, listener));
            ad.showRewardAd(getActivity());
        } else {
            // A null ad or one that is not ready goes through reportError, which stops the overlay
            // and calls the listener's onError.
            reportError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    // ─── 监听器工厂方法 ───────────────────────────────────────────────────────

    private GMRewardedAdListener createRewardListener(GMRewardAd ad, AdCallback.RewardVideoListener listener) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String requestId = null;
                String platform = null;
                // If there is no eCPM info, requestId and platform stay null, and
                // generateRequestId receives those nulls.
                final GMAdEcpmInfo bestEcpm = ad.getShowEcpm();
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    platform = DeviceUtils.getChannelName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                }
                requestId = generateRequestId(platform, requestId);
                // The click is recorded under the resolved request id and platform, then reported
                // to the SDK manager as an event of type 4.
                AdClickStats.getInstance().recordClick(requestId, 0, platform);
                AdSdkManager.getInstance().onAdEvent(platform, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShow() {
                String platformName = null;
                String requestId = null;
                String pecpm = null;
                // The builder's platform, codeId and extValue change only when a non-empty
                // platform name resolves, but ecpm is set whenever eCPM info exists.
                final GMAdEcpmInfo bestEcpm = ad.getShowEcpm();
                if (bestEcpm != null) {
                    platformName = DeviceUtils.getChannelName(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isNullOrEmpty(platformName)) {
                        reportBuilder
                                .platform(platformName)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    pecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(pecpm);
                }
                requestId = generateRequestId(platformName, requestId);
                // pecpm and platformName are null here when there is no eCPM info, and those nulls
                // also reach cacheSlotParams and listener.onAdShow.
                AdClickStats.getInstance().recordImpression(requestId, 0, pecpm, platformName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                BaiduSlotCache.cacheSlotParams(reportBuilder.getType(), platformName, pecpm);
                AdSelector.incrementCounter(4);
                if (listener != null) {
                    listener.onAdShow(pecpm);
                }
                if (tipsDialog != null) {
                    tipsDialog.onShow();
                }
                // Reads the builder after the updates above; if no eCPM info was found, it reports
                // whatever values the builder already held.
                ExtractionReporter.reportExtraction(
                        reportBuilder.getCodeId(),
                        reportBuilder.getType(),
                        reportBuilder.getPlatform(),
                        reportBuilder.getEcpm()
                );
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // reportError stops the overlay and notifies the listener before the tips dialog
                // is marked as failed.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11400, message, listener);
                if (tipsDialog != null) {
                    tipsDialog.onFail();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{51, -11}),
                        StringDecoder.decode(new byte[]{}, new byte[]{-44, -11}), "");
                // The network code id is read before destroy(); the ad is not touched again
                // afterwards, and the listener gets an empty string if the ad is null.
                String codeId = "";
                if (ad != null) {
                    codeId = ad.getAdNetworkRitId();
                    ad.destroy();
                }

                if (listener != null) {
                    listener.onAdClose(codeId);
                }

                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // A video error takes the same path as a show failure: report, stop the overlay,
                // call onError with 11400, then mark the dialog as failed.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-45, 63});
                reportError(11400, message, listener);
                if (tipsDialog != null) {
                    tipsDialog.onFail();
                }

            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported, forwarded to the listener, and then the tips dialog's
                // overlay is reset instead of the dialog being dismissed.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    tipsDialog.resetOverlay();
                }
            }
        };
    }
}
