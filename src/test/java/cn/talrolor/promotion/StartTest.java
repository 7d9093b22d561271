/*
 * Drives the first start of the app under Robolectric, against a local server, and follows it from
 * the launcher intent to the running game. The server is seeded in the @Before step. The test then
 * builds the main screen from the launcher intent, the splash from the intent the main screen
 * started, and the consent screen from the splash's request for a result. It hands the consent
 * result back by hand and then waits on what the app does. Server traffic is checked through
 * paths(), which reads the server's received list. waitFor steps the main looper between checks,
 * so that posted work and the server's answers are processed.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.activity.PortraitActivity;
import app.base.activity.PrivacyActivity;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import server.LocalServer;

/**
 * The program starts from its manifest: the Application, then the launcher (the main game screen) with the splash over
 * it; on the first run the splash asks for consent, signs in, gets no ad (README) and hands on to the main screen, which
 * shows itself, loads the game and runs its start tasks in order.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Each test uses the server that start() returns and stops it afterwards, so seeded state
        // and the received requests belong to one test only.
        server = LocalServer.start();
        // The server's feature switch on, so the main screen queues its network start tasks.
        server.state.put("adConfig", new JSONObject().put("turn", 1));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartGoesThroughConsentAndSplashToTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // The assertion only shows that the manifest names a launcher; the test then hands that
        // launcher intent to the main game screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        ActivityController<MainEgretGameActivity> main =
                Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup();
        ViewGroup content = (ViewGroup) ((ViewGroup) main.get().findViewById(android.R.id.content)).getChildAt(0);
        // The first child of android.R.id.content starts INVISIBLE; the later wait for VISIBLE is
        // how the test sees that the splash has handed over.
        assertEquals(View.INVISIBLE, content.getVisibility());

        // The splash covers the main screen and, on the first run, asks for consent.
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PortraitActivity.class.getName(), splashIntent.getComponent().getClassName());
        ActivityController<PortraitActivity> splash = Robolectric.buildActivity(PortraitActivity.class, splashIntent).setup();
        // The splash starts consent with a request for a result, so the intent comes from the
        // for-result queue, not from getNextStartedActivity.
        ShadowActivity.IntentForResult consentRequest = shadowOf(splash.get()).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), consentRequest.intent.getComponent().getClassName());
        PrivacyActivity consent = Robolectric.buildActivity(PrivacyActivity.class, consentRequest.intent).setup().get();
        consent.findViewById(R.id.tv_positive).performClick();
        assertTrue(consent.isFinishing());
        // The consent screen only finishes itself here, so the test delivers RESULT_OK to the
        // splash directly with the same request intent.
        shadowOf(splash.get()).receiveResult(consentRequest.intent, Activity.RESULT_OK, null);

        // The SDK starts and signs in against the local server, the splash gets no ad and closes, the main screen shows.
        waitFor(() -> splash.get().isFinishing());
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        assertTrue(main.get().splashShown);

        // The game loads into the main screen's frame; the start tasks run one after another: the np-setting fetch,
        // then the start task (the check-in settings).
        ViewGroup gameRoot = main.get().findViewById(R.id.game_root);
        waitFor(() -> gameRoot.getChildCount() > 0);
        // paths() is rebuilt on every check. Both paths must be present, and some
        // GetCheckinSetting request must come after the first np-setting request; that is how the
        // order of the two start tasks is checked. lastIndexOf tolerates repeated check-in
        // requests.
        waitFor(() -> paths().indexOf("application/np-setting") >= 0
                && paths().lastIndexOf("Home/GetCheckinSetting") > paths().indexOf("application/np-setting"));

        // A task whose end is told twice (as by two ad callbacks) ends itself only: the next task still runs.
        MainEgretGameActivity game = main.get();
        List<String> ran = new ArrayList<>();
        // A posted task lets the queue move on by calling scheduleNextRun. The first task calls it
        // twice, and the wait fails after 10 s unless the second task still runs.
        game.postTask(() -> {
            ran.add("first");
            game.scheduleNextRun();
            game.scheduleNextRun();
        });
        game.postTask(() -> {
            ran.add("next");
            game.scheduleNextRun();
        });
        waitFor(() -> ran.contains("next"));
    }

    /**
     * Copies the paths while holding the lock on server.received, so the test reads a snapshot
     * while requests may still be added.
     */
    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        synchronized (server.received) {
            for (LocalServer.Request request : server.received) {
                paths.add(request.path);
            }
        }
        return paths;
    }

    private interface Condition {
        boolean holds();
    }

    /** Runs the main looper, letting the server's answers come in, until the condition holds (at most 10 s). */
    private static void waitFor(Condition condition) throws InterruptedException {
        // The deadline is real time, while idleFor advances the looper's simulated clock. Each
        // round sleeps 20 ms so the server thread can answer, then runs 100 ms of posted and
        // delayed main-thread work.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.holds()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the start did not get there in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }
}
