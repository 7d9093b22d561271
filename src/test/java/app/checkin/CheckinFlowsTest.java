/*
 * Each test drives a check-in or newcomer screen with taps, waits with await until the app starts
 * the next screen, builds that screen from the started intent, and checks its text against the
 * coins the local server holds in its check-in state. setUp must run in order: the provider goes
 * into the shadow before any ad code asks for it, the ad SDK starts before its config is planted
 * by reflection, and the choreographer is paused so animations never advance. Screens built by
 * await are finished in tearDown before the server stops.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;

import ads.AdCallback;
import ads.AdProvider;
import ads.AdsOptions;
import ads.AdsFacade;
import app.ads.bootstrap.AdSdkManager;
import app.checkin.dialog.CheckInDialog;
import app.checkin.dialog.CheckinPopupActivity;
import app.checkin.dialog.NewcomerRewardResultActivity;
import app.checkin.result.CheckinResultActivity;
import app.checkin.result.CheckinResultDialog;
import app.checkin.result.NewcomerRewardDialog;
import com.app.newcomer.page.AlternateCheckInDialog;
import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdRequest;
import app.usercenter.AppViewModel;
import newcomer.checkin.NewcomerCheckInManager;
import server.LocalServer;

/**
 * The check-in and newcomer-gift screens against the local server: a check-in as the user taps it, its video watched
 * and the server's coins shown; the second check-in of a day refused; a check-in doubled, in the default and in the
 * alternate dialog; the newcomer gift of the game screen and of the home screen's task request. The app's
 * ad provider picks its network by names the app hides, so here the provider's reward video is one the user watches to
 * the end; the other ads load nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CheckinFlowsTest.ShadowAdsFacade.class, instrumentedPackages = "ads.")
public class CheckinFlowsTest {

    /** AdsFacade hands out the test's provider. */
    @Implements(AdsFacade.class)
    public static class ShadowAdsFacade {
        /**
         * Static so the shadow's static method can reach it; setUp puts a new provider here before
         * every test.
         */
        static AdProvider provider;

        @Implementation
        protected static AdProvider getAdProvider() {
            return provider;
        }
    }

    private LocalServer server;
    private Application app;
    private Activity game;
    private final List<Activity> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        ShadowAdsFacade.provider = provider();
        // The ad SDK's start, as the app runs it once the user agreed to the privacy policy, with the ad server's switch
        // that opens the app's reward features ("turn").
        AdSdkManager.getInstance().init(app, new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        adConfig.set(AdSdkManager.getInstance(), new Gson().fromJson("{\"turn\":1,\"adTurn\":1}", AdConfigResponse.AdConfigModel.class));
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // The screens' endless button and day animations draw no frames here.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Every screen await built, finished before the server goes away.
        for (Activity screen : screens) {
            screen.finish();
        }
        server.stop();
    }

    @Test
    public void redPacketCheckinPlaysTheVideoAndShowsTheServersCoins() throws Exception {
        Activity dialog = openCheckInDialog();
        dialog.findViewById(R.id.btn_red_packet).performClick();
        Activity popup = await(CheckinPopupActivity.class);

        // The last check-in request's JSON body shows which ad code and check-in type the tap
        // sent.
        JSONObject checkin = server.last("Home/Checkin").body;
        assertEquals("checkin_RP_reward", checkin.getString("adcode"));
        assertEquals(1, checkin.getInt("checkinType"));
        assertEquals("+100金币", ((TextView) popup.findViewById(R.id.tv_reward)).getText().toString());
        // The server's state holds the same 100 coins the popup shows.
        assertEquals(100, state().getInt("coins"));
    }

    @Test
    public void secondCheckinTheSameDayIsRefused() throws Exception {
        // Marking today as the last check-in day makes the dialog open in its refused state.
        state().put("lastDay", LocalDate.now().toString()).put("keepDays", 1);
        Activity dialog = openCheckInDialog();
        assertEquals("明日再来吧", ((TextView) dialog.findViewById(R.id.tv_check_in_info)).getText().toString());

        dialog.findViewById(R.id.btn_red_packet).performClick();
        // A condition that never holds, so the looper runs the full three seconds while the dialog
        // reacts to the tap.
        run(() -> false, 3);
        assertTrue(dialog.isFinishing());
        // No check-in request reached the server at all.
        assertNull(server.last("Home/Checkin"));
    }

    @Test
    public void plainCheckinIsDoubledAfterTheVideo() throws Exception {
        Activity dialog = openCheckInDialog();
        dialog.findViewById(R.id.btn_normal).performClick();
        Activity offer = await(CheckinPopupActivity.class);
        // The plain tap sends check-in type 0, against 1 for the red packet.
        assertEquals(0, server.last("Home/Checkin").body.getInt("checkinType"));
        assertEquals("X2倍", ((TextView) offer.findViewById(R.id.tv_multiple)).getText().toString());

        offer.findViewById(R.id.btn_positive).performClick();
        Activity doubled = await(CheckinPopupActivity.class);
        assertEquals("+100金币", ((TextView) doubled.findViewById(R.id.tv_reward)).getText().toString());
        // Worked: 100 from the check-in plus 100 from the doubling leave 200 coins on the server.
        assertEquals(200, state().getInt("coins"));
    }

    @Test
    public void alternateCheckinShowsItsResultPageAndDoublesThere() throws Exception {
        AlternateCheckInDialog.launch(game, false);
        Activity dialog = await(AlternateCheckInDialog.class);
        run(() -> ((TextView) dialog.findViewById(R.id.tv_day_title)).length() > 0, 5);
        dialog.findViewById(R.id.btn_normal).performClick();
        Activity result = await(CheckinResultActivity.class);
        assertEquals("100", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        // This page writes the multiplier with a lower-case x, unlike the default dialog's offer.
        assertEquals("x2倍", ((TextView) result.findViewById(R.id.tv_multiple)).getText().toString());

        result.findViewById(R.id.btn_action).performClick();
        Activity doubled = await(CheckinResultDialog.class);
        assertEquals("100", ((TextView) doubled.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(200, state().getInt("coins"));
    }

    @Test
    public void newcomerGiftIsClaimedAfterTheVideo() throws Exception {
        // Listening with the game activity is enough to start the gift dialog; the second argument
        // is null.
        NewcomerCheckInManager.getInstance().startListening(game, null);
        Activity gift = await(NewcomerRewardDialog.class);
        assertEquals("3000", ((TextView) gift.findViewById(R.id.tv_money)).getText().toString());

        gift.findViewById(R.id.ll_countdown).performClick();
        Activity result = await(NewcomerRewardResultActivity.class);
        // The result page shows the amount with a decimal, 3000.0, while the dialog showed 3000.
        assertEquals("3000.0", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        // Claiming sets the server's firstStatus to 0 and credits the 3000 coins.
        assertEquals(0, state().getInt("firstStatus"));
        assertEquals(3000, state().getInt("coins"));
    }

    @Test
    public void taskRequestOpensTheNewcomerGiftWhoseClaimAnswersTheHomeScreen() throws Exception {
        AppViewModel.getInstance().requestTask(game, 70);
        Activity gift = await(NewcomerRewardActivity.class);
        assertEquals("3000金币", ((TextView) gift.findViewById(R.id.tv_content)).getText().toString());

        gift.findViewById(R.id.ll_action).performClick();
        // The claim answers its caller through the activity result: OK, with a float count and a
        // unit extra.
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        assertEquals(3000f, shadowOf(gift).getResultIntent().getFloatExtra("count", 0f), 0f);
        assertEquals("金币", shadowOf(gift).getResultIntent().getStringExtra("unit"));
    }

    private JSONObject state() {
        // The server's check-in object; tests both read it and write into it before opening a
        // screen.
        return (JSONObject) server.state.get("checkin");
    }

    /** The check-in dialog as NewcomerCheckInManager opens it, once the server's setting is on it. */
    private Activity openCheckInDialog() {
        CheckInDialog.launch(game, false);
        Activity dialog = await(CheckInDialog.class);
        // Waits until the day title has text before any tap.
        run(() -> ((TextView) dialog.findViewById(R.id.tv_day_title)).length() > 0, 5);
        return dialog;
    }

    /** Runs the app until it starts a screen of the type, then shows that screen. */
    private <T extends Activity> T await(Class<T> type) {
        Intent[] started = new Intent[1];
        run(() -> {
            Intent next;
            // Started intents are consumed as they are read, so intents of other screens are
            // dropped here and cannot be awaited later.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        }, 10);
        // Fails with the screen's name when ten seconds pass without it.
        assertTrue("not started: " + type.getSimpleName(), started[0] != null);
        // Built with setup, so the screen is created and resumed with the started intent's extras.
        T screen = Robolectric.buildActivity(type, started[0]).setup().get();
        screens.add(screen);
        return screen;
    }

    /** Lets the main looper run, its clock moving, until the condition holds or the seconds are over. */
    private static void run(BooleanSupplier condition, int seconds) {
        // Wall-clock cap of five seconds, whatever seconds asks for; each step moves the looper
        // clock 100 ms and sleeps 10 ms so background work can progress. Worked: seconds 10 gives
        // up to 100 steps and ten seconds of looper time, unless five real seconds run out first.
        long end = System.currentTimeMillis() + 5000;
        for (int step = 0; step < seconds * 10 && !condition.getAsBoolean() && System.currentTimeMillis() < end; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without failing.
                return;
            }
        }
    }

    /** A reward video the user watches to the end; every other ad of the provider loads nothing. */
    private static AdProvider provider() {
        // Only createRewardVideo is answered, with a video bound to the request's ad code; every
        // other method gets the inert defaults.
        return (AdProvider) inert(AdProvider.class, (method, args) ->
                method.equals("createRewardVideo") ? watchedVideo(((AdRequest) args[0]).getAdCode()) : null);
    }

    private static AdCallback watchedVideo(String adCode) {
        return new AdCallback() {
            // Loading does nothing; the events fire only on show.
            @Override
            public void load(AdCallback.RewardVideoListener listener) {
            }

            @Override
            public void show(AdCallback.RewardVideoListener listener, boolean keepCache) {
                // Posted, not called, so show returns first and the three events arrive on the
                // looper's next run, in show, reward, close order.
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onAdShow("");
                    listener.onRewardVerify();
                    listener.onAdClose(adCode);
                });
            }
        };
    }

    private interface Answer {
        /**
         * Given the method name and arguments; null means fall back to the default for the return
         * type.
         */
        Object answer(String method, Object[] args);
    }

    /** An interface whose methods do nothing: interfaces give the same, other objects null, numbers 0. */
    private static Object inert(Class<?> type, Answer answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object given = answer.answer(method.getName(), args);
            Class<?> returns = method.getReturnType();
            // A non-null answer is returned for any return type, unchecked.
            if (given != null) {
                return given;
            } else if (returns == boolean.class) {
                return false;
            } else if (returns == int.class || returns == long.class) {
                return returns == int.class ? (Object) 0 : (Object) 0L;
            } else if (returns.isInterface()) {
                // Interface results are inert proxies themselves, so chained calls on them get
                // defaults instead of null.
                return inert(returns, (name, arguments) -> null);
            }
            // Also reached for the Object methods a proxy dispatches: hashCode gives 0, equals
            // false, toString null.
            return null;
        });
    }
}
