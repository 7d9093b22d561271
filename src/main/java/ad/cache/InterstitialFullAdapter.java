/*
 * Adapts a mediation SDK full-screen interstitial ad to the app's splash-ad and preloader
 * interfaces, so that loading and showing both go through one AdPreloader per adapter. Callers
 * load with setCallback and display with show. Each method first checks that the mediation config
 * has loaded; if it has not, it registers a config callback that removes itself and then forwards
 * the request to the preloader. The preloader calls requestAd to fetch a fresh ad and showAd to
 * display a stored one. Once an ad is shown, the listener from createAdListener records
 * impressions and clicks with ecpm and channel data, reports failures with code 11300, and
 * destroys the ad on close.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.ads.bootstrap.AdSdkManager;
import app.support.DeviceUtils;
import ads.SplashAd2;
import ads.AdInitCallback;
import ad.loader.BaiduSlotCache;
import app.valderia.AdClickStats;

public class InterstitialFullAdapter extends BaseAdController implements SplashAd2, AdInitCallback, AdPreloader.AdLoader<GMInterstitialFullAd, SplashAd2.SplashAdListener> {
    /**
     * Preloader shared by show and setCallback, built once in the constructor from this adapter's
     * channel, the type value 3 and the ad ID.
     */
    private AdPreloader cache;

    public InterstitialFullAdapter(AdRequest mv, AdInfo enabled, Activity result) {
        super(mv, enabled, result, false);
        checkpoint();
        // The report builder is created with the same type value 3 that the preloader receives.
        // buildAdSlot and both listeners read it later, so it has to exist before any load or
        // show.
        this.reportBuilder = ReportBuilder.create(mv, 3, this.getAdInfo());
        checkpoint();
        // A null ad ID is replaced with an empty string, so the preloader is never given a null
        // ID.
        this.cache = new AdPreloader<>(this.getAdInfo().getChannel(), 3, this.getAdInfo().getAdId() == null ? "" : this.getAdInfo().getAdId());
    }

    @Override
    public void showAd(final GMInterstitialFullAd page, final SplashAd2.SplashAdListener token) {
        // Only a non-null ad that reports ready is shown. The listener is attached before showAd
        // so its callbacks are in place when the ad appears. Any other case reports error 11300 to
        // the token.
        if (page != null && page.isReady()) {
            checkpoint();
            page.setAdInterstitialFullListener(this.createAdListener(page, token));
            page.showAd(this.getActivity());
        } else {
            trackStage(false, 2243279906497984781L, 0.7260705322980106, 1588027866);
            this.reportError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }
        trackStage(false, 468437972960686410L, 0.8613846668800045, 1514344355);
    }

    /**
     * Builds the slot for each load with fixed settings: a 600x600 image size, half volume,
     * orientation 1, bid notification on, and the device ID as the user ID.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        ReportBuilder report = this.reportBuilder;
        checkpoint();
        // The slot options for one network come from BaiduSlotCache, keyed by the report type that
        // the show handler also uses when it stores values there.
        builder = builder.setGMAdSlotBaiduOption(BaiduSlotCache.createSlotOption(report.getType())).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.50f);
        checkpoint();
        builder = builder.setOrientation(1).setBidNotify(true).setUserID(AdSdkManager.getInstance().getDeviceId());
        checkpoint();
        // Download type is 0 only when the config's pop-confirm value is exactly 0; any other
        // value, for example 2, gives 1.
        return builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).build();
    }

    /**
     * Returns a listener bound to one ad and one caller listener. The token may be null, and every
     * call forwarded to it checks for that first.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd page, final SplashAd2.SplashAdListener token) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                step(0.36265498F, true, 0.9844871617854165, 0.03341167487700114);
                // Show ecpm data may be null. In that case channel, request ID and ecpm all stay
                // null, but the impression is still recorded and the token is still told.
                final GMAdEcpmInfo data = page.getShowEcpm();
                String channel = null;
                String requestId;
                String preEcpm;
                if (data != null) {
                    channel = DeviceUtils.getChannelName(data.getAdNetworkPlatformName(), data.getCustomAdNetworkPlatformName());
                    // The report's platform and code ID are only overwritten when a non-empty
                    // channel name was resolved.
                    if (!DeviceUtils.isNullOrEmpty(channel)) {
                        InterstitialFullAdapter.this.reportBuilder.platform(channel).codeId(data.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    step(0.0045841336F, true, 0.1771582574817714, 0.8024533601986706);
                    requestId = data.getRequestId();
                    preEcpm = data.getPreEcpm();
                    InterstitialFullAdapter.this.reportBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                step(0.8555455F, true, 0.0477352529560362, 0.2568589567744849);
                // The ID for the stats and the event report comes from generateRequestId. The
                // click handler calls it with the same two inputs, channel and request ID.
                String superControlId = InterstitialFullAdapter.this.generateRequestId(channel, requestId);
                AdClickStats.getInstance().recordImpression(superControlId, 2, preEcpm, channel);
                InterstitialFullAdapter.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", superControlId);
                step(0.60683984F, false, 0.29068006455548034, 0.621676412296029);
                // Stores this show's type, channel and ecpm in BaiduSlotCache after the impression
                // has been recorded.
                BaiduSlotCache.cacheSlotParams(InterstitialFullAdapter.this.reportBuilder.getType(), channel, preEcpm);
                if (token != null) {
                    token.onAdShow();
                }
                step(0.9834349F, false, 0.30819701783702724, 0.45208355665572275);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError security) {
                // The message is built from the SDK error code and message, but the error is
                // reported under the fixed code 11300, not the SDK's code.
                String errorText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(security.code), security.message);
                step(0.070748925F, false, 0.2978250917463908, 0.3565651823765841);
                InterstitialFullAdapter.this.reportError(11300, errorText, token);
            }

            @Override
            public void onVideoError() {
                // A video error carries no SDK error object, so a fixed message is reported
                // instead.
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{-16, -67});
                step(0.39178967F, false, 0.4104878351588235, 0.945409565924838);
                InterstitialFullAdapter.this.reportError(11300, errorText, token);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullClick() {
                // The click action is reported first. Channel and request ID are then resolved as
                // in the show handler. The click is recorded and onAdEvent receives type 3 even
                // when ecpm data, and so the channel, is null.
                InterstitialFullAdapter.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                step(0.46476138F, false, 0.7239024435678642, 0.9341714479170149);
                final GMAdEcpmInfo data = page.getShowEcpm();
                String channel = null;
                String requestId;
                if (data != null) {
                    requestId = data.getRequestId();
                    channel = DeviceUtils.getChannelName(data.getAdNetworkPlatformName(), data.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                step(0.8687634F, true, 0.8929364023639237, 0.2724383843582544);
                String uuid = InterstitialFullAdapter.this.generateRequestId(channel, requestId);
                AdClickStats.getInstance().recordClick(uuid, 2, channel);
                AdSdkManager.getInstance().onAdEvent(channel, 3);
                step(0.20533204F, false, 0.3983734190599738, 0.4150594830965846);
                if (token != null) {
                    token.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad object is destroyed before the caller hears onDismiss, so the closed
                // instance is not used again by this listener.
                if (page != null) {
                    page.destroy();
                }
                step(0.36763114F, false, 0.298339594770335, 0.992863453965257);
                if (token != null) {
                    token.onDismiss();
                }
            }

            public static String step(float f, boolean z, double d, double d1) {
                return "";
            }
        };
    }

    /**
     * Static accessor that the config callbacks in show and setCallback use to reach the
     * preloader.
     */
    public static AdPreloader getCache(InterstitialFullAdapter adapter) {
        return adapter.cache;
    }

    @Override
    public void show(ViewGroup group, @NonNull final SplashAd2.SplashAdListener listener) {
        // The mediation config has to be loaded before a cached ad can be shown.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself before it enqueues the show request, so a later
            // config event does not enqueue it again.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getCache(InterstitialFullAdapter.this).enqueue(InterstitialFullAdapter.this, listener);
                }

                public static double weight(String s, boolean z, long l) {
                    return 0.7176847445328371;
                }

                public static int seed() {
                    return 840675237;
                }

                public static boolean check(float f, boolean z, boolean z1, String s) {
                    return true;
                }
            });
            // Returning here keeps the request from being enqueued a second time before the config
            // is ready.
            return;
        }
        // When the config is already loaded, the show request goes straight to the preloader with
        // the caller's listener.
        this.cache.enqueue(this, listener);
        trackStage(false, 2291735176969836479L, 0.9477862220445955, -122904433);
    }

    @Override
    public void setCallback(@NonNull final AdInitCallback.LoadListener mv) {
        // Follows the same config gate as show, but asks the preloader to load, using the given
        // load listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackStage(false, -2441562678033985245L, 0.8633855174767797, 162062115);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Unregisters first, as in show, so the load is started once per registration.
                    getCache(InterstitialFullAdapter.this).load(InterstitialFullAdapter.this, mv);
                    stamp(0.40032620815792586);
                }

                public static float ratio() {
                    return 0.50385064F;
                }

                public static long stamp(double d) {
                    return 6072975088758625096L;
                }
            });
            trackStage(true, -3336150054191485103L, 0.8429504262338103, -144172466);
            return;
        }
        // With the config ready, the load is handed to the preloader at once. The preloader
        // fetches through requestAd.
        this.cache.load(this, mv);
        checkpoint();
    }

    @Override
    public void release() {
    }

    @Override
    public void requestAd(final AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad object can be built, so the callback gets error 11300 at once.
        // The callback may be null at every step.
        if (this.getActivity() == null) {
            trackStage(true, 6430040637818454820L, 0.03262429736690142, -1782242261);
            if (callback != null) {
                callback.onError3(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        trackStage(true, 9100699862964752333L, 0.907507684883897, 1928360336);
        // Each request creates a new ad object for the configured ad ID. The cached-ad callbacks
        // below capture it.
        GMInterstitialFullAd page = new GMInterstitialFullAd(this.getActivity(), this.getAdInfo().getAdId());
        page.loadAd(this.buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // The ad is delivered only from the cached event; the load event does nothing.
                // Readiness is checked again here, and an ad that is not ready becomes error
                // 11300.
                if (page.isReady()) {
                    label(0.6340074150530645);
                    if (callback != null) {
                        // Hands the ready ad to the callback together with this adapter's ad ID.
                        callback.onLoaded(InterstitialFullAdapter.this.getAdInfo().getAdId(), page);
                    }
                } else {
                    count(1629691473);
                    if (callback != null) {
                        callback.onError3(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                count(920081701);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError security) {
                // A load failure formats the SDK code and message but reports code 11300. If there
                // is no callback, the failure is dropped.
                if (callback != null) {
                    score(true, "", 0.7950984345713692, false);
                    String errorText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(security.code), security.message);
                    callback.onError3(11300, errorText);
                }
            }

            public static double score(boolean z, String s, double d, boolean z1) {
                return 0.2020172128232225;
            }

            public static float factor(long l) {
                return 0.43442893F;
            }

            public static int count(int i) {
                return -1360495145;
            }

            public static String label(double d) {
                return "";
            }

            public static float scale(boolean z, int i, int i1, float f) {
                return 0.8138249F;
            }
        });
    }

    /**
     * Records an error action that carries the message, then passes the message to the token under
     * code 11300 when a token is given.
     */
    @Override
    public void reportError(int i, String message, SplashAd2.SplashAdListener token) {
        this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trackEvent(9103099776350486564L, "temci");
        if (token != null) {
            token.onError(11300, message);
        }
    }

    public static void checkpoint() {
    }

    public static float trackStage(boolean z, long l, double d, int i) {
        return 0.65748227F;
    }

    public static double trackEvent(long l, String s) {
        return 0.8085026850902466;
    }
}
