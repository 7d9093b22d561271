/*
 * Drives the ad loaders against a shadowed AdsFacade and checks two lists: asked, the create
 * methods reached in order, and events, what the caller's listener heard. setUp rebuilds the SDK
 * state before each test: the SDK manager, a config written by reflection, both network SDK starts
 * and a fresh default Provider. A test that needs an ad or a bidding factory subclasses Provider
 * and calls super wherever the asked entry must still be made. The tests that need a server start
 * a LocalServer, route its POST answers and stop it in finally.
 */
package loaders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ad.cache.NativeAdAdapter;
import ad.loader.AdManager;
import ad.cache.RewardVideoAdapter;
import ad.nativebind.AbstractAdListener;
import ad.nativebind.VideoShowListener;
import ads.AdCallback;
import ads.AdEvents;
import ads.AdEventHandler;
import ads.AdHostView;
import ads.AdProvider;
import ads.AdRequestFactory;
import ads.AdsCallback;
import ads.AdsFacade;
import ads.AdsOptions;
import ads.AppOpenAd;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.NativeBannerAd;
import ads.RewardedAd;
import ads.SplashAd2;
import ads.VideoAdListener;
import ads.qfq.loader.AdLoaderManager;
import app.ads.bootstrap.AdSdkManager;
import app.ads.bootstrap.GroMoreInitializer;
import app.core.sdk.base.model.AdConfigResponse;
import app.popup.PopupBuilder;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.CacheAdInfo;
import app.sdk.core.ad.bean.EcpmResult;
import app.service.AdService;
import app.service.ServiceManager;
import core.Waits;
import server.LocalServer;

/**
 * The loaders screens and pages ask for ads through (AdLoaderManager, and AdLoaderBridge behind ServiceManager's
 * AdService) hand the ad's events on to their caller. The app's AdProvider picks a network by names the app hides, so
 * here the provider makes each ad as ad.loader.AdManager would for one network, and notes which ad type was asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdLoadersTest.ShadowAdsFacade.class, instrumentedPackages = "ads.")
public class AdLoadersTest {

    /** AdsFacade hands out the test's provider. */
    @Implements(AdsFacade.class)
    public static class ShadowAdsFacade {
        /**
         * Static, so it would outlive a test; setUp puts a plain Provider back before each one.
         */
        static AdProvider provider;

        @Implementation
        protected static AdProvider getAdProvider() {
            // Every loader that gets its provider through AdsFacade receives this object,
            // including a subclass that a test installs after setUp.
            return provider;
        }
    }

    private Activity activity;
    private final List<String> asked = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager.getInstance().init(activity.getApplication(),
                new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        // adTurn 1 and adPopConfirm 0 form the base config; a test that needs positions or
        // platforms calls adConfig again.
        adConfig("{\"adTurn\":1,\"adPopConfirm\":0}");
        // Starts both network SDKs that the loaders may reach.
        GroMoreInitializer.init(activity, "Promotion", "gm-app", false);
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("tt-app").build(), null);
        ShadowAdsFacade.provider = new Provider();
        // Drains the work that the starts posted to the main looper, so none of it runs inside a
        // test.
        idle();
    }

    /** The server's ad config, as AdSdkManager holds it after the config request. */
    private static void adConfig(String json) throws Exception {
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        // Sets the private field by reflection, so no config request is made; Gson parses the JSON
        // into AdConfigModel.
        adConfig.set(AdSdkManager.getInstance(), new Gson().fromJson(json, AdConfigResponse.AdConfigModel.class));
    }

    private static void idle() {
        // Runs everything queued on the main looper; callbacks posted there reach the listeners
        // only once this has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoReportsItsShowAndRewardedCloseToTheCaller() {
        ShadowAdsFacade.provider = new Provider() {
            @Override
            public AdCallback createRewardVideo(AdRequest request, Activity activity) {
                // The super call keeps the "reward video" entry; the adapter returned below is
                // what produces the events.
                super.createRewardVideo(request, activity);
                // The adapter's first id, gm-reward, is what comes back as the from value of
                // onResponse, as the expected "rewarded true gm-reward" shows.
                return new RewardVideoAdapter(request, new AdInfo("gm-reward", "gromore", 0), "gm-backup", activity);
            }
        };
        AdLoaderManager.loadRewardedVideoByCode(activity, "reward", new VideoShowListener() {
            @Override
            public void onVideoShow(String vendor) {
                events.add("shown");
            }

            @Override
            public void onVideoSkip() {
                events.add("skipped");
            }

            @Override
            public void onResponse(boolean success, String from) {
                events.add("rewarded " + success + " " + from);
            }
        });
        idle();
        // Only one ask and no "reward video backup": the first adapter served, so no retry was
        // made.
        assertEquals(List.of("reward video"), asked);
        assertEquals(List.of("shown", "rewarded true gm-reward"), events);
    }

    @Test
    public void refusedFeedRetriesOnTheBackupChannelOnceThenReportsTheError() {
        ShadowAdsFacade.provider = new Provider() {
            @Override
            public RewardedAd createRewarded(AdRequest request, Activity activity) {
                super.createRewarded(request, activity);
                // Both the first ask and the backup ask get the same adapter with an empty id, and
                // the test expects both to fail.
                return new NativeAdAdapter(request, new AdInfo("", "topon", 0), activity);
            }

            @Override
            public RewardedAd createRewardedWithUnit(AdRequest request, Activity activity) {
                super.createRewardedWithUnit(request, activity);
                return new NativeAdAdapter(request, new AdInfo("", "topon", 0), activity);
            }
        };
        AdLoaderManager.loadFeedIntoGroup(activity, new FrameLayout(activity), "feed", new AbstractAdListener() {
            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }
        });
        idle();
        // Exactly one retry, feed and then feed backup; the listener hears one error, not one per
        // channel.
        assertEquals(List.of("feed", "feed backup"), asked);
        assertEquals(List.of("error"), events);
    }

    @Test
    public void adServiceMethodsLoadTheirAdType() {
        // The application registered it at start (BaseApplication.registerServices).
        AdService service = ServiceManager.getAdService();
        // One close listener serves three calls, so the three "video false" entries come from
        // reward, full-screen and mix, in that order.
        AdEvents.AdCloseListener video = (success, placementId) -> events.add("video " + success);
        AdEvents.AdRewardListener interaction = new AdEvents.AdRewardListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onResponse(boolean success) {
                events.add("interaction " + success);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }
        };
        // Each call reaches one create method in turn; since the provider returns null, each one
        // reports failure to its listener.
        service.showRewardVideo(new PopupBuilder(activity, "reward"), video);
        service.showFullScreenVideo(new PopupBuilder(activity, "full"), video);
        service.loadRewardFeed(new PopupBuilder(activity, new FrameLayout(activity)).setPrimaryText("feed"),
                new AdEvents.AdLoadListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("feed error");
                    }
                });
        service.loadBanner(new PopupBuilder(activity, new FrameLayout(activity)).setPrimaryText("banner"),
                new AdEvents.AdErrorListener() {
                    @Override
                    public void onError(int code, String message) {
                        events.add("banner error");
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismiss() {
                    }

                    @Override
                    public void onAdClose() {
                    }
                });
        service.showFullScreenInteraction(new PopupBuilder(activity, "full interaction"), interaction);
        // setTexts gives the two codes of the mix ad, which ends in createNativeBanner and the
        // "mix" entry.
        service.showMixVideo(new PopupBuilder(activity).setTexts("reward", "full"), video);
        // The interaction ad is shown in its own screen, which reports back to the caller.
        service.showSplashInteraction(new PopupBuilder(activity, "interaction"), interaction);
        // showSplashInteraction only starts AdDisplayActivity; building that activity from the
        // started intent is what reaches createSplashAd and the last "interaction false".
        Intent shown = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(app.renbezo.core.module.ui.dialog.AdDisplayActivity.class, shown).setup();
        idle();
        // The asked order matches the call order; "interaction" comes last because the display
        // activity is built last.
        assertEquals(List.of("reward video", "full-screen video", "feed", "banner", "full interaction", "mix",
                "interaction"), asked);
        assertEquals(List.of("video false", "video false", "feed error", "banner error", "interaction false",
                "video false", "interaction false"), events);
    }

    @Test
    public void aSecondBiddingLoadWaitsForItsOwnBids() {
        // Both bids are cached for the first load; the second has to load both ads again.
        List<String> cached = new ArrayList<>(List.of("reward", "full"));
        List<AdRequestFactory.Callback> loading = new ArrayList<>();
        AdRequestFactory factory = (AdRequestFactory) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdRequestFactory.class}, (proxy, method, args) -> {
                    if (method.getName().equals("requestBid")) {
                        // cached.remove returns true only while the code is still in the list, so
                        // each code wins its bid for the first load and loses it for the second.
                        return new EcpmResult(cached.remove(args[1]), null);
                    }
                    // Any other factory call is taken as a load whose callback is args[1];
                    // returning the proxy lets a caller chain further calls on the result.
                    loading.add((AdRequestFactory.Callback) args[1]);
                    return proxy;
                });
        ShadowAdsFacade.provider = new Provider() {
            @Override
            public AdRequestFactory getRequestFactory(Activity activity) {
                return factory;
            }
        };
        NativeBannerAd mix = AdManager.createWebAdView(activity, "reward", "full");
        NativeBannerAd.Callback callback = new NativeBannerAd.Callback() {
            @Override
            public void onAdShow(String ecpm) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("error");
            }

            @Override
            public void onAdClose(CacheAdInfo info) {
            }
        };
        // The second load starts before either load callback has answered.
        mix.load(callback);
        mix.load(callback);
        // The two ad loads fail out of the order they started in, index 1 before index 0.
        loading.get(1).onError(1, "no full-screen ad");
        loading.get(0).onError(1, "no reward video");
        // The first load showed the winner (the test's provider makes no ad); the second had no bid to show.
        assertEquals(1, asked.size());
        assertEquals(List.of("error", "error"), events);
    }

    @Test
    public void adSdkStartAnswersWhenNoPangleOrGroMoreAppIsConfigured() throws Exception {
        // Only a ks platform is listed, so the config holds no app id for the two networks started
        // in setUp.
        adConfig("{\"adTurn\":1,\"platform\":[{\"channel\":\"ks\",\"id\":\"ks-app\"}]}");
        AdsFacade.load(new AdsCallback() {
            @Override
            public void onSuccess() {
                events.add("started");
            }

            @Override
            public void onFailure(String message) {
                events.add("failed");
            }
        });
        idle();
        // One success and no failure: the start must answer even with nothing to start.
        assertEquals(List.of("started"), events);
    }

    /** The channel check tells its caller once: when the server answers after the two-second timeout, the timeout's answer stands. */
    @Test
    public void channelCheckAnswersOnceWhenTheServerIsLate() throws Exception {
        LocalServer server = LocalServer.start();
        CountDownLatch late = new CountDownLatch(1);
        server.route("POST", "", request -> {
            // The handler blocks on the latch, so the server answers only after the test has let
            // the two-second timeout pass.
            late.await();
            // The late answer says isMatch false, the opposite of the timeout's true, so a second
            // report would show up as a false in the list.
            return new JSONObject().put("status", 0).put("model", new JSONObject().put("isMatch", false));
        });
        AdsOptions options = AdSdkManager.getInstance().appConfig;
        try {
            AdSdkManager.getInstance().setConfig(new AdsOptions.Builder().setAppId("app").setAppName("Promotion")
                    .setChannel("store").setMemberIds(Set.of("store")).build());
            List<Boolean> allowed = new CopyOnWriteArrayList<>();
            AdSdkManager.getInstance().checkChannelAllowed(allowed::add);
            // Advances the main looper's clock by two seconds, firing the timeout while the
            // request is still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Releasing the latch lets the late server answer reach the check.
            late.countDown();
            Waits.until(() -> allowed.size() > 1);
            assertEquals(List.of(true), allowed);
        } finally {
            // Restores the options the other tests see.
            AdSdkManager.getInstance().setConfig(options);
            // Counts down again in case the test stopped early, so the handler thread is not left
            // blocked; a countDown on a latch already at zero does nothing.
            late.countDown();
            server.stop();
        }
    }

    /** A coin reward asked for after the user signed out still answers its caller with the coins. */
    @Test
    public void coinRewardAfterSignOutAnswersItsCaller() throws Exception {
        LocalServer server = LocalServer.start();
        // Every POST to the root path answers status 0 with a coin value of 5.
        server.route("POST", "", request -> new JSONObject().put("status", 0).put("model", new JSONObject().put("coin", 5)));
        try {
            // A null callback: the start runs with no one to tell.
            AdsFacade.load(null);
            idle();
            // The sign-out comes before the reward call, and that call must still reach the server
            // and answer.
            AdsFacade.getAdManager().logout();
            AdsFacade.getAdManager().loadInterstitialAd("reward", 1, "ad-1", new ads.AdManager.LoadCallback() {
                @Override
                public void onSuccess(String coins) {
                    events.add("coins " + coins);
                }

                @Override
                public void onFailure(String error) {
                    events.add("failed");
                }
            });
            Waits.until(() -> !events.isEmpty());
            // The coins reach onSuccess as the string "5", taken from the server's model.
            assertEquals(List.of("coins 5"), events);
        } finally {
            server.stop();
        }
    }

    /** Notes the ad type asked for; makes no ad unless a test says so. */
    private class Provider implements AdProvider {
        /**
         * Each create method only appends its label and returns null; those labels are what asked
         * is compared with.
         */
        @Override
        public AdCallback createRewardVideo(AdRequest request, Activity activity) {
            asked.add("reward video");
            return null;
        }

        @Override
        public AdCallback createRewardVideoWithCodes(AdRequest request, String errChannel, String subChannel, Activity activity) {
            asked.add("reward video backup");
            return null;
        }

        @Override
        public InterstitialAd createInterstitial(AdRequest request, Activity activity) {
            asked.add("full-screen video");
            return null;
        }

        @Override
        public InterstitialAd createInterstitialWithUnit(AdRequest request, Activity activity) {
            asked.add("full-screen video backup");
            return null;
        }

        @Override
        public RewardedAd createRewarded(AdRequest request, Activity activity) {
            asked.add("feed");
            return null;
        }

        @Override
        public RewardedAd createRewardedWithUnit(AdRequest request, Activity activity) {
            asked.add("feed backup");
            return null;
        }

        @Override
        public SplashAd2 createSplashAd(AdRequest request, Activity activity) {
            asked.add("interaction");
            return null;
        }

        @Override
        public SplashAd2 createSplashAdDefault(AdRequest request, Activity activity) {
            asked.add("interaction backup");
            return null;
        }

        /**
         * createBannerAd and createBanner carry the labels splash and splash backup; "banner"
         * belongs to createBannerView, which loadBanner reaches.
         */
        @Override
        public BannerAd createBannerAd(AdRequest request, Activity activity) {
            asked.add("splash");
            return null;
        }

        @Override
        public BannerAd createBanner(AdRequest request, String subChannel, Activity activity) {
            asked.add("splash backup");
            return null;
        }

        @Override
        public AdHostView createBannerView(AdRequest request, Activity activity) {
            asked.add("banner");
            return null;
        }

        @Override
        public AppOpenAd createFullInteraction(AdRequest request, Activity activity) {
            asked.add("full interaction");
            return null;
        }

        @Override
        public AdEventHandler createEventHandler(AdRequest request, Activity activity) {
            asked.add("native");
            return null;
        }

        @Override
        public NativeBannerAd createNativeBanner(Activity activity, String firstAdCode, String secondAdCode) {
            asked.add("mix");
            return null;
        }

        /**
         * Null unless a test overrides it, as the bidding test does.
         */
        @Override
        public AdRequestFactory getRequestFactory(Activity activity) {
            return null;
        }

        /**
         * Records nothing, so a loader that reaches it leaves both lists unchanged.
         */
        @Override
        public void loadRewardVideo(Activity activity, String adCode, VideoAdListener listener) {
        }
    }
}
