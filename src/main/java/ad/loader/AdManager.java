/*
 * Picks and builds the ad loader for each ad format, based on the channel name stored in an AdInfo
 * placement. Public load* methods get a placement from AdSelector, either by the request's ad code
 * plus a type number or from a fallback slot. They pass it to a create* method for that format;
 * loadInterstitialAd and loadInterstitialDefault both use createChannelInterstitial. Each create*
 * method runs the same gate chain: non-null Activity, isAdEnabled, the AdsFacade risk-service
 * checks, then DeviceUtils.hasAdId. It then maps the channel to an adapter class and returns null
 * whenever a gate fails or no channel matches. The helper calls scattered through the bodies only
 * return constants, so they never change which loader is returned.
 */
package ad.loader;

import codec.StringDecoder;

import android.app.Activity;

import ads.AdCallback;
import ads.AdEventHandler;
import ads.AdHostView;
import ads.AdRequestFactory;
import ads.AdsFacade;
import ads.AppOpenAd;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.NativeBannerAd;
import ads.RewardedAd;
import ads.SplashAd2;

import ad.cache.AdSdkWrapper;
import ad.cache.AnythinkInterstitialAdapter;
import ad.cache.BannerAdapter;
import ad.cache.BiddingAdLoader;
import ad.cache.FeedAdRenderer;
import ad.cache.FullScreenVideoAdapter;
import ad.cache.FullVideoAdAdapter;
import ad.cache.GMNativeAdapter;
import ad.cache.GroMoreBanner;
import ad.cache.InterstitialAdAdapter;
import ad.cache.InterstitialFullAdapter;
import ad.cache.InterstitialFullAdapter2;
import ad.cache.NativeAdAdapter;
import ad.cache.NativeAdLoader;
import ad.cache.PangleExpressBanner;
import ad.cache.RewardVideoAdLoader;
import ad.cache.RewardVideoAdapter;
import ad.cache.RewardVideoAdapter2;
import ad.cache.SplashAdAdapter;
import ad.cache.SplashAdAdapter2;
import ad.cache.SplashAdapter;
import ad.cache.TtExpressAdHolder;
import ad.cache.VivoRewardAdHolder;

import app.ads.bootstrap.AdSdkManager;
import app.support.AdRouter;
import app.support.AdSelector;
import app.support.DeviceUtils;


import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 广告管理器，负责按广告位的渠道创建各类广告加载器实例。
 * <p>
 * 所有公共方法均为静态方法，无需实例化即可调用。
 * </p>
 *
 * @see AdsFacade
 * @see AdSelector
 */
public class AdManager {

    /**
     * 按渠道创建插屏广告加载器。
     *
     * @param pos     广告位调度信息
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 插屏广告实例，如果广告位无广告或忙碌则返回 null
     */
    private static InterstitialAd createInterstitial(AdInfo pos, AdRequest request, Activity ctx) {
        // A missing Activity ends the call before the ad config or risk service is read, because
        // every adapter below needs the Activity.
        if (ctx == null) {
            reportAdStep(924269548);
            return null;
        }

        // isAdEnabled reads the global ad config on every call, so a missing config or an adTurn
        // of 0 turns off this format no matter what the placement says.
        if (!isAdEnabled()) {
            return null;
        }

        recordAdTiming(false, 0.5693310408723805, -1491795341, "");
        // Both risk gates must report false. If either is true, control skips straight to the
        // final null return and never looks at the placement or its channel.
        if (!AdsFacade.getRiskService().isBusy(true)) {
            if (!AdsFacade.getRiskService().isPageOpened()) {
                recordAdTiming(true, 0.5526014705664212, 591226250, "");
                if (DeviceUtils.hasAdId(pos)) {
                    // 按渠道名的哈希值匹配渠道
                    String channel = pos.getChannel();
                    int index = -1;
                    // The hashCode switch only narrows the candidates. The equals check inside
                    // each case confirms the match, since different strings can share a hash. A
                    // channel matching no case keeps index at -1.
                    switch (channel.hashCode()) {
                        case -1351223554:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case -868043325:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case 98810:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    // An index of -1, from an unmatched hash or a failed equals, falls out of this
                    // switch without returning and ends at the null return below.
                    switch (index) {
                        case 0:
                            return new FullScreenVideoAdapter(request, pos, ctx);
                        case 1:
                            reportAdProgress();
                            // Unlike FullScreenVideoAdapter, this adapter and
                            // AnythinkInterstitialAdapter take an extra argument, which is passed
                            // as null here.
                            return new FullVideoAdAdapter(request, pos, null, ctx);
                        case 2:
                            return new AnythinkInterstitialAdapter(request, pos, null, ctx);
                    }
                }

                markAdRequested(false);
            }
        }

        return null;
    }

    /**
     * 按渠道创建全屏广告加载器。
     *
     * @param pos        广告位调度信息
     * @param request    广告请求配置
     * @param subChannel 子渠道
     * @param ctx        上下文
     * @return 全屏广告实例，如果广告位无广告或忙碌则返回 null
     */
    private static AdCallback createRewardVideoAd(AdInfo pos, AdRequest request, String subChannel, Activity ctx) {
        // This is the only create* method besides createSplashAd that has a fourth channel case.
        // It also passes subChannel to every adapter it builds.
        if (ctx == null) {
            return null;
        }
        markAdRequested(true);
        if (!isAdEnabled()) {
            return null;
        }
        // Same busy and page-opened gates as createInterstitial. A placement only reaches channel
        // matching when both report false.
        if (!AdsFacade.getRiskService().isBusy(true)) {
            reportAdProgress();
            if (!AdsFacade.getRiskService().isPageOpened()) {
                if (DeviceUtils.hasAdId(pos)) {
                    reportAdStep(194858169);
                    // 按渠道名的哈希值匹配渠道
                    String channel = pos.getChannel();
                    int index = -1;
                    // Four cases map to indexes 0 to 3. Index 3 selects VivoRewardAdHolder, which
                    // the three-channel creators never build.
                    switch (channel.hashCode()) {
                        case -1351223554:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case -868043325:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case 98810:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        case 3620012:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 3;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            // Every branch here receives the caller's subChannel unchanged. The
                            // wrappers decide its value: loadRewardVideoAd passes null and
                            // loadRewardVideoDefault passes a decoded string.
                            return new RewardVideoAdLoader(request, pos, subChannel, ctx);
                        case 1:
                            recordAdTiming(true, 0.7982388624865739, 1521828884, "");
                            return new RewardVideoAdapter(request, pos, subChannel, ctx);
                        case 2:
                            return new RewardVideoAdapter2(request, pos, subChannel, ctx);
                        case 3:
                            return new VivoRewardAdHolder(request, pos, subChannel, ctx);
                    }
                }
                reportAdProgress();
            }
        }
        return null;
    }

    /**
     * 按渠道创建插屏类广告加载器。
     *
     * @param pos     广告位调度信息
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static SplashAd2 createChannelInterstitial(AdInfo pos, AdRequest request, Activity ctx) {
        // Public, so callers can pass their own AdInfo. It matches the same three hash cases as
        // createInterstitial but returns SplashAd2 adapters instead.
        if (ctx == null) {
            recordAdTiming(true, 0.6008548787734316, 1428026711, "");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        markAdRequested(true);
        // A null return here can mean the SDK is busy, a page is open, the placement has no ad id,
        // or the channel is unknown. Callers cannot tell these cases apart.
        if (!AdsFacade.getRiskService().isBusy(true)) {
            if (!AdsFacade.getRiskService().isPageOpened()) {
                reportAdProgress();
                if (DeviceUtils.hasAdId(pos)) {
                    // 按渠道名的哈希值匹配渠道
                    String channel = pos.getChannel();
                    int index = -1;
                    switch (channel.hashCode()) {
                        case -1351223554:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case -868043325:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case 98810:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            return new TtExpressAdHolder(request, pos, ctx);
                        case 1:
                            recordAdTiming(true, 0.9066442231675894, -1787958602, "");
                            return new InterstitialFullAdapter(request, pos, ctx);
                        case 2:
                            return new InterstitialAdAdapter(request, pos, ctx);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 按渠道创建激励类广告加载器。
     *
     * @param request 广告请求配置
     * @param pos     广告位调度信息
     * @param ctx     上下文
     * @return 广告加载器实例，如果广告条件不满足则返回 null
     */
    public static RewardedAd createFeedAd(AdRequest request, AdInfo pos, Activity ctx) {
        // Despite its name, this method returns RewardedAd implementations, and the load*Feed*
        // wrappers route through it.
        if (ctx == null) {
            recordAdTiming(true, 0.8203616626950303, -325491547, "");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        markAdRequested(false);
        if (!AdsFacade.getRiskService().isBusy(true)) {
            // On top of the busy and page-opened gates, this path and loadDrawAd are the only ones
            // that also require isPaused to be false.
            if (!AdsFacade.getRiskService().isPageOpened() && !AdsFacade.getRiskService().isPaused()) {
                reportAdProgress();
                if (DeviceUtils.hasAdId(pos)) {
                    // 按渠道名的哈希值匹配渠道
                    String channel = pos.getChannel();
                    int index = -1;
                    switch (channel.hashCode()) {
                        case -1351223554:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case -868043325:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        case 98810:
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    // Index 0 builds FeedAdRenderer, 1 builds NativeAdLoader and 2 builds
                    // NativeAdAdapter. Any other index falls through to the null return.
                    switch (index) {
                        case 0:
                            return new FeedAdRenderer(request, pos, ctx);
                        case 1:
                            recordAdTiming(true, 0.2299504717068781, 972108069, "");
                            return new NativeAdLoader(request, pos, ctx);
                        case 2:
                            return new NativeAdAdapter(request, pos, ctx);
                    }
                }

                trackAdEvent(true, "");
            }
        }
        return null;
    }

    /**
     * 按渠道创建横幅类广告加载器。
     *
     * @param pos        广告位调度信息
     * @param request    广告请求配置
     * @param subChannel 子渠道
     * @param ctx        上下文
     * @return 广告实例，如果广告位无广告或忙碌则返回 null
     */
    private static BannerAd createSplashAd(AdInfo pos, AdRequest request, String subChannel, Activity ctx) {
        // Despite its name, this method returns BannerAd implementations for loadSplashAd and
        // loadSplashDefault.
        if (ctx == null) {
            reportAdStep(-928157051);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        recordAdTiming(false, 0.4771044696544017, -1471492197, "");
        if (!AdsFacade.getRiskService().isBusy(true)) {
            if (!AdsFacade.getRiskService().isPageOpened()) {
                // This is the only creator that also requires the risk service's isLoaded to be
                // false. The gates run in order: busy, page opened, loaded, then ad id.
                if (!AdsFacade.getRiskService().isLoaded()) {
                    if (DeviceUtils.hasAdId(pos)) {
                        markAdRequested(true);
                        // 按渠道名的哈希值匹配渠道
                        String channel = pos.getChannel();
                        int index = -1;
                        // Same four-way channel match as createRewardVideoAd, with index 3
                        // building BannerAdapter.
                        switch (channel.hashCode()) {
                            case -1351223554:
                                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    index = 1;
                                }
                                break;
                            case -868043325:
                                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    index = 2;
                                }
                                break;
                            case 98810:
                                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    index = 0;
                                }
                                break;
                            case 3620012:
                                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    index = 3;
                                }
                                break;
                            default:
                                break;
                        }
                        switch (index) {
                            case 0:
                                return new SplashAdAdapter(request, pos, subChannel, ctx);
                            case 1:
                                markAdRequested(false);
                                return new SplashAdapter(request, pos, subChannel, ctx);
                            case 2:
                                return new SplashAdAdapter2(request, pos, subChannel, ctx);
                            case 3:
                                return new BannerAdapter(request, pos, subChannel, ctx);
                        }
                    }

                    trackAdEvent(false, "");
                }
            }
        }
        return null;
    }

    /**
     * 创建原生广告加载器，仅支持一个渠道。
     *
     * @param pos        广告位调度信息
     * @param request    广告请求配置
     * @param subChannel 子渠道
     * @param ctx        上下文
     * @return 原生广告实例，如果广告位无广告或渠道不匹配则返回 null
     */
    public static AppOpenAd createNativeAd(AdInfo pos, AdRequest request, String subChannel, Activity ctx) {
        // Only one channel is supported here, so a plain equals check is used instead of the
        // hashCode switch the other creators use.
        if (ctx == null) {
            reportAdProgress();
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        // hasAdId is checked first, so the channel is read only from a placement that passed it. A
        // placement that fails either check returns null.
        if (DeviceUtils.hasAdId(pos)) {
            if (pos.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                markAdRequested(true);
                return new InterstitialFullAdapter2(request, pos, subChannel, ctx);
            }
        }

        markAdRequested(false);

        return null;
    }

    /**
     * 根据指定渠道选取广告位并创建原生广告加载器。
     *
     * @param request 广告请求配置
     * @param pos     渠道名
     * @param ctx     上下文
     * @return 原生广告实例，如果渠道为空或广告位无广告则返回 null
     */
    public static AppOpenAd loadNativeAd(AdRequest request, String pos, Activity ctx) {
        // Here pos is a channel name string, not an AdInfo. It picks the placement that
        // createNativeAd then validates.
        if (ctx == null) {
            recordAdTiming(true, 0.22194050602552007, 1467636648, "");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        // A null or empty channel name returns null before AdSelector is called, so no placement
        // lookup happens for it.
        if (DeviceUtils.isNullOrEmpty(pos)) {
            markAdRequested(true);
            return null;
        }

        markAdRequested(true);
        // The lookup uses the request's ad code, the given channel and type 7, the same type that
        // loadNativeFeedAd uses for its placement.
        AdInfo adPos = AdSelector.loadPositionChannelAd(request.getAdCode(), pos, 7);
        // createNativeAd repeats the hasAdId check and is given a null subChannel, so its adapter
        // never gets one on this path.
        AppOpenAd result = DeviceUtils.hasAdId(adPos) ? createNativeAd(adPos, request, null, ctx) : null;
        reportAdProgress();

        return result;
    }

    /**
     * 使用备用广告位创建激励类广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 广告实例，如果被拦截则返回 null
     */
    public static RewardedAd loadFeedAd(AdRequest request, Activity ctx) {
        // When AdRouter is enabled, this fallback path returns null at once. loadFullScreenAd,
        // loadRewardVideoAd and loadSplashAd make the same check, but loadInterstitialAd does not.
        if (AdRouter.enabled()) {
            trackAdEvent(false, "");
            return null;
        }
        // Fallback slot 0 feeds the same creator as loadFeedDefault, which selects with type 0.
        // All gate checks happen inside createFeedAd.
        return createFeedAd(request, AdSelector.loadFallbackAd(0), ctx);
    }

    /**
     * 使用备用广告位创建插屏广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 插屏广告实例，如果被拦截则返回 null
     */
    public static InterstitialAd loadFullScreenAd(AdRequest request, Activity ctx) {
        if (AdRouter.enabled()) {
            markAdRequested(false);
            return null;
        }
        // Fallback slot 5 pairs with loadFullScreenDefault's type 5, and both paths end in
        // createInterstitial.
        return createInterstitial(AdSelector.loadFallbackAd(5), request, ctx);
    }

    /**
     * 根据广告位置码创建激励类广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static RewardedAd loadFeedDefault(AdRequest request, Activity ctx) {
        // request.getAdCode() is read before any null-Activity check, so request must be non-null
        // even when ctx is null.
        AdInfo pos = AdSelector.loadAd(request.getAdCode(), 0);
        markAdRequested(true);
        return createFeedAd(request, pos, ctx);
    }

    public static AdRequestFactory createAdSdkHelper(Activity ctx) {
        // No enabled or risk checks are done here, so an AdSdkWrapper is built even when ads are
        // turned off.
        return new AdSdkWrapper(ctx);
    }

    /**
     * 根据广告位置码创建横幅广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 横幅广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static AdHostView loadBannerAd(AdRequest request, Activity ctx) {
        // Unlike the other creators, this method selects its own placement, using type 2, the only
        // place that type appears.
        if (ctx == null) {
            trackAdEvent(true, "");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        // This brace-less if governs the whole block that follows. When busy, control skips to
        // reportAdProgress and the final null return.
        if (!AdsFacade.getRiskService().isBusy(true))
            if (!AdsFacade.getRiskService().isPageOpened()) {
                AdInfo pos = AdSelector.loadAd(request.getAdCode(), 2);

                if (DeviceUtils.hasAdId(pos)) {
                    recordAdTiming(true, 0.8407922894064677, 1441531141, "");
                    // Two channels are checked by equals only, in a fixed order. A placement
                    // matching neither returns null through the return just below rather than the
                    // final one.
                    if (pos.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return new PangleExpressBanner(request, pos, ctx);
                    else if (pos.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        return new GroMoreBanner(request, pos, ctx);
                }

                recordAdTiming(false, 0.904368712412739, 1106004434, "");
                return null;
            }

        reportAdProgress();
        return null;
    }

    public static NativeBannerAd createWebAdView(Activity activity, String url, String fallbackUrl) {
        // Both URLs are passed straight to BiddingAdLoader, with no ad switch or risk gating, so
        // the result is never null.
        return new BiddingAdLoader(activity, url, fallbackUrl);
    }

    /**
     * 使用备用广告位创建插屏类广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static SplashAd2 loadInterstitialAd(AdRequest request, Activity ctx) {
        // Unlike the other fallback loaders, this one skips the AdRouter check. A null fallback
        // placement is handed directly to createChannelInterstitial.
        AdInfo pos = AdSelector.loadFallbackAd(3);
        markAdRequested(false);
        return createChannelInterstitial(pos, request, ctx);
    }

    /**
     * 判断广告总开关是否打开。
     *
     * @return 配置存在且广告开关不为 0 时返回 true
     */
    private static boolean isAdEnabled() {
        // The && makes getAdTurn run only when a config exists. The config is fetched twice, so
        // both reads must see the same instance for a consistent answer.
        boolean enabled = AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;

        markAdRequested(true);
        return enabled;
    }

    /**
     * 根据广告位置码创建 Draw 信息流广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return Draw 广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static AdEventHandler loadDrawAd(AdRequest request, Activity ctx) {
        // Draw ads skip channel matching entirely. Any placement with an ad id gets a
        // GMNativeAdapter.
        if (ctx == null) {
            markAdRequested(false);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        // result stays null unless every gate passes, so every failure path returns the same value
        // as an unmatched placement.
        AdEventHandler result = null;
        markAdRequested(false);

        if (!AdsFacade.getRiskService().isBusy(true))
            if (!AdsFacade.getRiskService().isPageOpened()) {
                // Pause is checked only after the busy and page-opened gates, and it returns
                // immediately rather than leaving result null.
                if (AdsFacade.getRiskService().isPaused()) return null;
                markAdRequested(true);
                // This uses loadPositionAd rather than the loadAd call the other default loaders
                // use, with type 0.
                AdInfo pos = AdSelector.loadPositionAd(request.getAdCode(), 0);
                if (DeviceUtils.hasAdId(pos)) {
                    markAdRequested(false);
                    result = new GMNativeAdapter(request, pos, ctx);
                }
            }

        return result;
    }

    /**
     * 使用备用广告位创建全屏广告加载器，无备用广告位时按子渠道选取。
     *
     * @param request    广告请求配置
     * @param subChannel 子渠道
     * @param ctx        上下文
     * @return 全屏广告实例，如果被拦截或广告位无广告则返回 null
     */
    public static AdCallback loadRewardVideoAd(AdRequest request, String subChannel, Activity ctx) {
        if (AdRouter.enabled()) {
            reportAdStep(2072703262);
            return null;
        }

        // Selection order: fallback slot 4 first, then the request's ad code plus subChannel only
        // if that slot is empty. With no fallback and an empty subChannel, the result is null.
        AdInfo pos = AdSelector.loadFallbackAd(4);
        if (pos == null) {
            recordAdTiming(true, 0.9554008054744204, -1548239450, "");

            if (DeviceUtils.isNullOrEmpty(subChannel)) {
                return null;
            } else {
                // A placement found by subChannel has its source overwritten before use. If none
                // is found, a null pos still reaches createRewardVideoAd.
                pos = AdSelector.loadPositionChannelAd(request.getAdCode(), subChannel, 4);
                if (pos != null) {
                    trackAdEvent(true, "");
                    pos.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // subChannel only steers selection here and is not forwarded. The creator receives null
        // for it.
        return createRewardVideoAd(pos, request, null, ctx);
    }

    /**
     * 根据广告位置码创建全屏广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 全屏广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static AdCallback loadRewardVideoDefault(AdRequest request, Activity ctx) {
        // Selects with type 4, the same creator as fallback slot 4, but this path does supply a
        // decoded subChannel string to the adapter.
        AdInfo pos = AdSelector.loadAd(request.getAdCode(), 4);
        reportAdStep(936363579);
        return createRewardVideoAd(pos, request, StringDecoder.decode(new byte[]{}, new byte[]{}), ctx);
    }

    /**
     * 使用备用广告位创建横幅类广告加载器，无备用广告位时按子渠道选取。
     *
     * @param request    广告请求配置
     * @param subChannel 子渠道
     * @param ctx        上下文
     * @return 广告实例，如果被拦截或广告位无广告则返回 null
     */
    public static BannerAd loadSplashAd(AdRequest request, String subChannel, Activity ctx) {
        if (AdRouter.enabled()) {
            reportAdProgress();
            return null;
        }

        // Unlike loadRewardVideoAd, this path does not check subChannel for emptiness before the
        // channel lookup when the fallback slot is empty.
        AdInfo pos = AdSelector.loadFallbackAd(1);
        if (pos == null) {
            markAdRequested(true);
            pos = AdSelector.loadPositionChannelAd(request.getAdCode(), subChannel, 1);
            // The source is set only on a placement found by subChannel. A fallback placement
            // keeps whatever source it already has.
            if (pos != null)
                pos.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        recordAdTiming(false, 0.6378105612693379, -505211205, "");
        // As with loadRewardVideoAd, the subChannel used for selection is not passed to
        // createSplashAd.
        return createSplashAd(pos, request, null, ctx);
    }

    /**
     * 根据广告位置码创建原生广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 原生广告实例，如果广告位无广告则返回 null
     */
    public static AppOpenAd loadNativeFeedAd(AdRequest request, Activity ctx) {
        if (ctx == null) {
            trackAdEvent(true, "");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        recordAdTiming(true, 0.7745264800550065, 2028314486, "");
        // Type 7 is the same type loadNativeAd uses for its channel-based lookup, and both paths
        // end in createNativeAd.
        AdInfo pos = AdSelector.loadAd(request.getAdCode(), 7);
        AppOpenAd adListener = null;

        if (DeviceUtils.hasAdId(pos)) {
            reportAdStep(-1950454748);

            String subChannel = null;
            // A subChannel is derived from the placement's own channel only when AdRouter is
            // disabled. Otherwise createNativeAd receives null.
            if (!AdRouter.enabled())
                subChannel = AdSelector.pickChannel(pos.getChannel());

            markAdRequested(true);
            adListener = createNativeAd(pos, request, subChannel, ctx);
        }

        reportAdStep(-1651352706);
        return adListener;
    }

    /**
     * 根据广告位置码创建插屏广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 插屏广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static InterstitialAd loadFullScreenDefault(AdRequest request, Activity ctx) {
        // Type 5 pairs this with loadFullScreenAd. All gating and channel dispatch happen in
        // createInterstitial.
        AdInfo pos = AdSelector.loadAd(request.getAdCode(), 5);
        recordAdTiming(true, 0.42198798004843463, 102716089, "");
        return createInterstitial(pos, request, ctx);
    }

    /**
     * 根据广告位置码创建插屏类广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static SplashAd2 loadInterstitialDefault(AdRequest request, Activity ctx) {
        // This path has no checks of its own, so a null Activity or disabled config is caught only
        // inside createChannelInterstitial.
        AdInfo pos = AdSelector.loadAd(request.getAdCode(), 3);
        return createChannelInterstitial(pos, request, ctx);
    }

    /**
     * 根据广告位置码创建横幅类广告加载器。
     *
     * @param request 广告请求配置
     * @param ctx     上下文
     * @return 广告实例，如果广告位无广告或忙碌则返回 null
     */
    public static BannerAd loadSplashDefault(AdRequest request, Activity ctx) {
        // The subChannel passed on is a decoded constant rather than a caller value, unlike the
        // fallback path, which passes null.
        AdInfo pos = AdSelector.loadAd(request.getAdCode(), 1);
        trackAdEvent(false, "");
        return createSplashAd(pos, request, StringDecoder.decode(new byte[]{}, new byte[]{}), ctx);
    }

    // 以下方法不做任何处理，只返回固定值
    public static float trackAdEvent(boolean first, String once) {
        return 0.31583673F;
    }

    /**
     * Every call site in this class discards these helpers' return values, so changing the
     * constants here does not affect which loader is returned.
     */
    public static boolean markAdRequested(boolean entryLastTime) {
        return false;
    }

    public static long recordAdTiming(boolean e, double entryLastTime, int rewardType, String first) {
        return -545724445205964827L;
    }

    public static void reportAdStep(int entryKind) {

    }

    public static double reportAdProgress() {
        return 7.174631743681860E-1;
    }
}
