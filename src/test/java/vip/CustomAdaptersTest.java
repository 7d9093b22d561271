/*
 * Each test builds a resumed activity, has GroMoreHost start one network by its config class name,
 * load one adapter by class name with a service config and a slot, and then runs the main looper
 * with idle() before reading what came back. Checks use the host's two records. The first is the
 * ordered list of callback names, compared whole, so a missing, extra or reordered callback fails.
 * The second is the first arguments of a named callback, such as the ad list of callLoadSuccess.
 * JUnit makes a new instance per test, so each test starts with an empty host.
 */
package vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.adapter.GMNativeAdAdapter;

/** Per network, GroMore (GroMoreHost) starts the network, loads one custom adapter through its stand-in and hears the result. */
@RunWith(RobolectricTestRunner.class)
public class CustomAdaptersTest {

    private final GroMoreHost gromore = new GroMoreHost();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume and makes it visible, so an
        // express view set as its content gets attached to a window and can count as on screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void gdtExpressNativeLoadsAndRenders() throws Exception {
        gromore.init(activity, "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "gdt-app", null);
        // GDT starts on a thread of its own.
        for (int i = 0; i < 100 && !gromore.calls().contains("callInitSuccess"); i++) {
            // At most 100 waits of 20 ms, about 2 s; if callInitSuccess still has not come by
            // then, the load runs anyway and the final list check fails.
            Thread.sleep(20);
        }
        gromore.load(activity, "vip.qufenqian.gdt_adapter.QfqGdtCustomerNative",
                new GMCustomServiceConfig("gdt-native", 1, true), new GMAdSlotNative.Builder().build());
        idle();
        // argumentsOf gives the first callLoadSuccess's arguments, whose first one is the list of
        // loaded ads; if no load success came it returns null and this line throws.
        List<?> ads = (List<?>) gromore.argumentsOf("callLoadSuccess")[0];
        GMCustomNativeAd ad = (GMCustomNativeAd) ads.get(0);
        // GDT's "no price" (-1) bids 0.
        assertEquals(0, ad.getBiddingPrice(), 0);
        ad.render();
        idle();
        assertEquals(Arrays.asList("callInitSuccess", "callLoadSuccess", "callNativeRenderSuccess"), gromore.calls());
        assertTrue(ad.getExpressView() != null);
    }

    @Test
    public void topOnRewardVideoGrantsTheRewardThroughGroMore() throws Exception {
        gromore.init(activity, "vip.qufenqian.to_adapter.QfqToCustomerConfig", "to-app", "to-key");
        GMCustomRewardAdapter video = (GMCustomRewardAdapter) gromore.load(activity,
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", new GMCustomServiceConfig("to-reward", 0, false),
                new GMAdSlotRewardVideo.Builder().setRewardName("coin").setRewardAmount(10).setUserID("u1").build());
        idle();
        video.showAd(activity);
        idle();
        assertEquals(Arrays.asList("callInitSuccess", "callLoadSuccess", "callAdVideoCache", "callRewardedAdShow",
                "callRewardVideoComplete", "callRewardVerify", "callRewardedAdClosed"), gromore.calls());
        RewardItem reward = (RewardItem) gromore.argumentsOf("callRewardVerify")[0];
        assertTrue(reward.rewardVerify());
        assertEquals(10, reward.getAmount(), 0);
        assertEquals("coin", reward.getRewardName());
    }

    @Test
    public void baiduFeedWithoutAnEcpmLevelLoadsWithoutAPrice() throws Exception {
        gromore.init(activity, "vip.sdk.bd_adapter.QfqBdCustomerConfig", "bd-app", null);
        gromore.load(activity, "vip.sdk.bd_adapter.QfqBdCustomerNative",
                new GMCustomServiceConfig("bd-feed", 1, false), new GMAdSlotNative.Builder().build());
        idle();
        assertEquals(Arrays.asList("callInitSuccess", "callLoadSuccess"), gromore.calls());
        List<?> ads = (List<?>) gromore.argumentsOf("callLoadSuccess")[0];
        assertTrue(ads.get(0) instanceof GMNativeAdAdapter);
        // Unlike the GDT ad, whose missing price bids 0, this ad must keep -1 as its bidding
        // price.
        assertEquals(-1, ((GMNativeAdAdapter) ads.get(0)).getBiddingPrice(), 0);
    }

    @Test
    public void baiduExpressNativeRendersThenShowsOnScreen() throws Exception {
        gromore.init(activity, "vip.sdk.bd_adapter.QfqBdCustomerConfig", "bd-app", null);
        gromore.load(activity, "vip.sdk.bd_adapter.QfqBdCustomerNative",
                new GMCustomServiceConfig("bd-express", 1, true), new GMAdSlotNative.Builder().build());
        idle();
        GMCustomNativeAd ad = (GMCustomNativeAd) ((List<?>) gromore.argumentsOf("callLoadSuccess")[0]).get(0);
        ad.render();
        idle();
        assertEquals(Arrays.asList("callInitSuccess", "callLoadSuccess", "callNativeRenderSuccess"), gromore.calls());
        // Rendering alone reports no show: callNativeAdShow appears only after the express view is
        // set as content and the looper has run.
        activity.setContentView(ad.getExpressView());
        idle();
        assertEquals(Arrays.asList("callInitSuccess", "callLoadSuccess", "callNativeRenderSuccess", "callNativeAdShow"),
                gromore.calls());
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now; tasks posted with a delay stay queued
        // until the Robolectric clock moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
