/*
 * Each test builds one or more ad adapters from an AdRequest and an AdInfo (slot id, channel name,
 * 0), loads or shows them, runs the main looper so the adapters' posted callbacks fire, and
 * compares the ordered strings its listeners appended to events. setUp prepares the state every
 * adapter reads: an empty AdPreloader cache, AdSdkManager started and given a config through
 * reflection, and both network SDKs initialised. That cache is static and shared, so tests clear
 * it again between adapters of different channels. They also idle after each adapter so its events
 * land before the next one starts.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdCallback;
import ads.AdHostView;
import ads.AdInitCallback;
import ads.AppOpenAd;
import ads.InterstitialAd;
import ads.RewardedAd;
import ads.SplashAd2;
import ads.AdsOptions;
import ads.BannerAd;
import app.ads.bootstrap.AdSdkManager;
import app.ads.bootstrap.GroMoreInitializer;
import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * Each network's adapter, made as ad.loader.AdManager makes it, loads through its network's stand-in and hands the
 * ad's events on to the app's listener; a refused load reaches the app's error path with the channels to fall back on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Built fresh in setUp; adapters take it as their context and every container is created on
     * it.
     */
    private Activity activity;
    /**
     * Listeners append labelled strings here and tests compare the whole list, so a missing, extra
     * or reordered callback fails; JUnit makes a new instance per test, so it starts empty.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * AdPreloader's cache key is made by a hidden format string, so every adapter shares one entry: a GroMore video
     * preloaded after its show would be handed to the next network's adapter. Each case starts from an empty cache.
     */
    private static void emptyTheCache() throws Exception {
        // CACHE is static, so it is read with a null receiver; if the field is renamed,
        // getDeclaredField throws and every test fails in setUp.
        Field cache = AdPreloader.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        // Cleared first so an entry left by the previous test cannot reach this test's first
        // adapter.
        emptyTheCache();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager manager = AdSdkManager.getInstance();
        manager.init(activity.getApplication(), new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        // The ad config as the server sends it (its load runs into CacheExpiry's hidden date format, so it is set here).
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        // Written after init, so this parsed model is the one in place when the adapters run; keys
        // absent from the JSON keep the model's defaults.
        adConfig.set(manager, new Gson().fromJson("{\"adTurn\":1,\"adPopConfirm\":0}", AdConfigResponse.AdConfigModel.class));
        GroMoreInitializer.init(activity, "Promotion", "gm-app", false);
        // The adapters ask for Pangle's manager before they load (AdSdkManager.getAdManager).
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId("tt-app").build(), null);
        // Runs the tasks the SDK starts posted to the main looper, so they are done before a test
        // loads anything.
        idle();
    }

    private void idle() {
        // Runs only tasks already due; the clock does not move, so delayed work such as timeouts
        // needs idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdRequest request(String adCode) {
        // Every adapter gets the same 1080 by 1920 accepted size; only the ad code differs between
        // cases.
        return new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
    }

    /**
     * Each event is prefixed with the channel label, so the three reward adapters of one test can
     * share the events list and stay apart. Bar clicks, skips and download callbacks record
     * nothing, so they never affect the asserted list.
     */
    private AdCallback.RewardVideoListener rewardListener(String network) {
        return new AdCallback.RewardVideoListener() {
            @Override
            public void onAdShow(String ecpm) {
                events.add(network + " shown");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
                events.add(network + " rewarded");
            }

            @Override
            public void onAdClose(String adCode) {
                events.add(network + " closed");
            }

            @Override
            public void onError(int code, String message, String errChannel, String backupChannel) {
                // The entry lists the label, code, error channel and backup channel, which lets
                // the refused case check where each channel comes from.
                events.add(network + " error " + code + " " + errChannel + " " + backupChannel);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onDownloadFailed(int code, String message) {
            }

            @Override
            public void onInstalled() {
            }
        };
    }

    @Test
    public void rewardVideoOfEachNetworkShowsRewardsAndCloses() throws Exception {
        // The fourth argument is the backup channel; the AdInfo's channel name is what an error
        // reports as the failing one.
        new RewardVideoAdapter(request("reward"), new AdInfo("gm-reward", "gromore", 0), "gm-backup", activity)
                .load(rewardListener("gromore"));
        // Idling here delivers this adapter's show, reward and close before the next adapter
        // starts, which keeps the list grouped by channel.
        idle();
        // Only the first adapter is followed by a clear; VivoRewardAdHolder runs after the "topon"
        // adapter without one.
        emptyTheCache();
        new RewardVideoAdapter2(request("reward"), new AdInfo("to-reward", "topon", 0), "to-backup", activity)
                .load(rewardListener("topon"));
        idle();
        new VivoRewardAdHolder(request("reward"), new AdInfo("vivo-reward", "vivo", 0), "vivo-backup", activity)
                .load(rewardListener("vivo"));
        idle();
        // Nine entries, three per adapter, always in show, reward, close order and with no error.
        assertEquals(List.of("gromore shown", "gromore rewarded", "gromore closed",
                "topon shown", "topon rewarded", "topon closed",
                "vivo shown", "vivo rewarded", "vivo closed"), events);
    }

    @Test
    public void refusedRewardVideoReportsTheChannelsToFallBackOn() {
        // The AdInfo carries no slot id, and the listener's only event is the error.
        new RewardVideoAdapter2(request("reward"), new AdInfo("", "topon", 0), "to-backup", activity)
                .load(rewardListener("topon"));
        idle();
        // Worked trace: code 12400, error channel "topon" taken from the AdInfo, backup
        // "to-backup" taken from the constructor, and no shown entry before it.
        assertEquals(List.of("topon error 12400 topon to-backup"), events);
    }

    /**
     * Shared by both splash tests; the error entry carries the instance id, which the vivo case
     * uses to see the backup channel come back.
     */
    private BannerAd.BannerAdListener splashListener() {
        return new BannerAd.BannerAdListener() {
            @Override
            public void onAdSkip() {
                events.add("skipped");
            }

            @Override
            public void onAdShow(String instanceId, String ecpm) {
                events.add("shown");
            }

            @Override
            public void onError(int errorCode, String msg, String instanceId) {
                events.add("error " + errorCode + " " + instanceId);
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onTimeout() {
                // A timeout is recorded as "over", the last entry the preloaded splash case
                // expects.
                events.add("over");
            }
        };
    }

    @Test
    public void splashPreloadsWithoutAContainerThenShowsInIt() {
        SplashAdAdapter2 splash = new SplashAdAdapter2(request("splash"), new AdInfo("to-splash", "topon", 0),
                "to-backup", activity);
        // Kept apart from events so the preload's result is checked before any display callback
        // arrives.
        List<String> preloads = new ArrayList<>();
        // Setting the callback is all it takes: after one idle the preload has reported, with no
        // container yet in place.
        splash.setCallback(new AdInitCallback.LoadListener() {
            @Override
            public void onSuccess() {
                preloads.add("ready");
            }

            @Override
            public void onError(int code, String message) {
                preloads.add("failed " + code);
            }
        });
        idle();
        assertEquals(List.of("ready"), preloads);

        FrameLayout container = new FrameLayout(activity);
        // Set as content so the container is attached when the adapter adds its view.
        activity.setContentView(container);
        splash.showBanner(container, splashListener());
        idle();
        // Exactly one child: the ad view the adapter inserted.
        assertEquals(1, container.getChildCount());
        // Clicking that child is what yields the "clicked" entry.
        container.getChildAt(0).performClick();
        // Moves the clock six seconds so delayed work runs and the timeout entry arrives; plain
        // idle would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("shown", "clicked", "over"), events);
    }

    @Test
    public void vivoSplashViewIsAddedToTheContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        new BannerAdapter(request("splash"), new AdInfo("vivo-splash", "vivo", 0), "vivo-backup", activity)
                .showBanner(container, splashListener());
        idle();
        assertEquals(1, container.getChildCount());
        // Only membership is checked here, since later entries are read from the end of the list.
        assertTrue(events.contains("shown"));

        FrameLayout other = new FrameLayout(activity);
        // No slot id and a container never set as content: nothing is added, and the last entry is
        // the error, whose instance id is the backup channel "vivo-backup".
        new BannerAdapter(request("splash"), new AdInfo("", "vivo", 0), "vivo-backup", activity)
                .showBanner(other, splashListener());
        idle();
        assertEquals(0, other.getChildCount());
        assertEquals("error " + adrequest.AdError2.CODE_NO_POSITION_ID + " vivo-backup", events.get(events.size() - 1));
    }

    @Test
    public void fullScreenAndInteractionAdsShowAndClose() throws Exception {
        FullVideoAdAdapter fullVideo = new FullVideoAdAdapter(request("full"), new AdInfo("gm-full", "gromore", 0),
                "gm-backup", activity);
        fullVideo.load(new InterstitialAd.InterstitialAdCallback() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("full video shown");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("full video error " + code);
            }

            @Override
            public void onAdClose(String adCode) {
                events.add("full video closed");
            }
        });
        idle();
        // Cleared so the interstitial does not pick up what the full video load left in the shared
        // cache.
        emptyTheCache();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // This adapter takes no backup channel argument.
        new InterstitialAdAdapter(request("insert"), new AdInfo("to-insert", "topon", 0), activity)
                .show(container, new SplashAd2.SplashAdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        events.add("interaction closed");
                    }

                    @Override
                    public void onAdShow() {
                        events.add("interaction shown");
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        events.add("interaction error " + errorCode);
                    }
                });
        // Ten seconds of clock let any delayed step of this ad, up to its close, run before the
        // next adapter reuses the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        emptyTheCache();
        new InterstitialFullAdapter2(request("newinsert"), new AdInfo("gm-newinsert", "gromore", 0), "gm-backup", activity)
                .show(container, new AppOpenAd.AppOpenAdListener() {
                    @Override
                    public void onAdShow() {
                        events.add("full interaction shown");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, String instanceId, String unitId) {
                        events.add("full interaction error " + errorCode);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        events.add("full interaction closed");
                    }
                });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Six entries in pairs, shown before closed for each ad, and no error from any of the
        // three.
        assertEquals(List.of("full video shown", "full video closed", "interaction shown", "interaction closed",
                "full interaction shown", "full interaction closed"), events);
    }

    @Test
    public void bannerAndNativeFeedShowInTheirContainers() {
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout feed = new FrameLayout(activity);
        android.widget.LinearLayout page = new android.widget.LinearLayout(activity);
        page.addView(banner);
        page.addView(feed);
        // Both containers sit in one attached page, so each adapter adds into a live view.
        activity.setContentView(page);
        new GroMoreBanner(request("banner"), new AdInfo("gm-banner", "gromore", 0), activity)
                .show(banner, new AdHostView.BannerAdCallback() {
                    @Override
                    public void onAdShow() {
                        events.add("banner shown");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("banner error " + code);
                    }
                });
        idle();
        new NativeAdAdapter(request("feed"), new AdInfo("to-feed", "topon", 0), activity)
                .showRewarded(feed, new RewardedAd.RewardedAdListener() {
                    @Override
                    public void onAdShow() {
                        events.add("feed shown");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("feed error " + code);
                    }
                });
        idle();
        assertEquals(List.of("banner shown", "feed shown"), events);
        // Each container ends with exactly one child, the view its adapter added.
        assertEquals(1, banner.getChildCount());
        assertEquals(1, feed.getChildCount());
    }
}
