/*
 * Checks the real-name form and the minors' play-time limit against LocalServer, whose game state
 * holds the identity and the minutes played. setUp starts the ad SDK and shifts the default time
 * zone so that the local hour is 12. tearDown restores the zone and, through reflection, unhooks
 * the manager's lifecycle observer. The form tests type a name and an ID number, then read the
 * toast and the server state. The limit test starts the manager's checks, reads the alarm they
 * schedule, fires it, runs the started AntiAddictionService and expects a blocking notice that
 * ignores Back.
 */
package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import ads.AdsOptions;
import app.ads.bootstrap.AdSdkManager;
import core.Waits;
import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.service.AntiAddictionService;
import server.LocalServer;

/**
 * The anti-addiction rules: the real-name form checks the ID number before it sends it, and a minor's play time
 * reaching the day's limit opens the blocking notice.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;

    private LocalServer server;

    private TimeZone zone;

    @Before
    public void setUp() {
        server = LocalServer.start();
        // The SDK started, as the app starts it once the user agreed to the privacy policy, before the game shows.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        // A time zone in which it is noon (12:xx) now, so the device's clock is outside the minors' night hours.
        zone = TimeZone.getDefault();
        // Worked example: at UTC hour 15 this gives 12 - 15 = -3, so the offset is -3 h and the
        // local clock reads 12:xx; at hour 3 it gives +9. The offset always falls between -11 and
        // +12 hours.
        int hours = 12 - (int) (System.currentTimeMillis() / HOUR % 24);
        // %+03d writes a sign and two digits, for example GMT-03:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (hours * HOUR), String.format(Locale.ROOT, "GMT%+03d:00", hours)));
    }

    @After
    public void tearDown() throws Exception {
        // The default TimeZone is shared by the whole JVM, so it is put back for later tests.
        TimeZone.setDefault(zone);
        server.stop();
        // The process lifecycle outlives the test's app: the minor's play-time checks stop with the test.
        Field observer = AntiAddictionManager.class.getDeclaredField("lifecycleObserver");
        observer.setAccessible(true);
        LifecycleObserver checks = (LifecycleObserver) observer.get(AntiAddictionManager.getInstance());
        // The observer is null when startCheck never ran, as in the form tests.
        if (checks != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(checks);
        }
    }

    @Test
    public void theRealNameFormRefusesAMalformedIdAndSendsAGoodOne() throws Exception {
        Activity page = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edt_name)).setText("张三");
        // The last character is not the check character of the first seventeen.
        ((EditText) page.findViewById(R.id.edt_id_card)).setText("110105199003071238");
        page.findViewById(R.id.btn_positive).performClick();
        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        // The malformed number is refused before any request is made: the server has no identity
        // call on record.
        assertNull(server.last("game/set-member-identity/set-member-identity"));

        SystemClock.sleep(1000); // past the button's tap throttle
        ((EditText) page.findViewById(R.id.edt_id_card)).setText("110105199003071239");
        page.findViewById(R.id.btn_positive).performClick();
        Waits.until(page::isFinishing);

        JSONObject game = (JSONObject) server.state.get("game");
        // The accepted number is stored, and the birth date it encodes registers the member as an
        // adult.
        assertEquals("110105199003071239", game.getString("idCard"));
        assertTrue(game.getBoolean("is18"));
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEighteenYearOldIsRegisteredAsAnAdult() throws Exception {
        // The birth date is set eighteen years and thirty days back, so the member is just past
        // eighteen, with a margin beyond the exact birthday.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -18);
        birth.add(Calendar.DAY_OF_MONTH, -30);
        // A six-digit prefix, the birth date as yyyyMMdd and three more digits make up the first
        // seventeen characters.
        String id = "110105" + String.format(Locale.ROOT, "%tY%<tm%<td", birth) + "123";
        int sum = 0;
        // The first seventeen digits are weighted and summed; the sum mod 11 then picks the check
        // character from "10X98765432". For example, a sum of 200 gives 200 % 11 = 2, which picks
        // X.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}[i];
        }
        Activity page = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) page.findViewById(R.id.edt_id_card)).setText(id + "10X98765432".charAt(sum % 11));
        page.findViewById(R.id.btn_positive).performClick();
        Waits.until(page::isFinishing);

        assertTrue(((JSONObject) server.state.get("game")).getBoolean("is18"));
        assertEquals("您已完成实名登记", ShadowToast.getTextOfLatestToast());
        // After an adult registers, no further screen is started.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aMinorsPlayTimeLimitOpensTheBlockingNotice() throws Exception {
        // antiAddiction true in the pull-up config turns the checks on, and isIdentity true with
        // is18 false registers a minor.
        server.state.put("pullUpConfig", new JSONObject().put("antiAddiction", true));
        JSONObject game = (JSONObject) server.state.get("game");
        game.put("isIdentity", true).put("is18", false);
        // The server's clock says 21:58: the next check is due at 22:00, two minutes on.
        server.state.put("now", today(21, 58));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] checked = {false};
        // The flag shows that startCheck finished its first round.
        AntiAddictionManager.getInstance().startCheck(host, () -> checked[0] = true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE));
        Waits.until(() -> alarms.peekNextScheduledAlarm() != null);
        assertTrue(checked[0]);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm is due exactly two minutes on, at 22:00 less 21:58 by the server's clock, and
        // is measured on the elapsed-realtime clock.
        assertEquals(2 * 60_000L, alarm.triggerAtTime - SystemClock.elapsedRealtime());
        assertNull(shadowOf(host).getNextStartedActivity());

        // By the alarm the day's 90 minutes are played.
        game.put("playedMinutes", 90);
        // At 21:59 it is still before 22:00, so the notice has to come from the 90 minutes played
        // and not from the night hour.
        server.state.put("now", today(21, 59));
        // Firing the alarm only starts AntiAddictionService, so the service is built and its
        // command run by hand below.
        alarms.fireAlarm(alarm);
        Application app = RuntimeEnvironment.getApplication();
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(AntiAddictionService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildService(AntiAddictionService.class, check).create().startCommand(0, 1);
        Intent[] notice = new Intent[1];
        Waits.until(() -> (notice[0] = shadowOf(host).getNextStartedActivity()) != null);

        assertEquals(AntiAddictionActivity.class.getName(), notice[0].getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(AntiAddictionActivity.class, notice[0]).setup().get();
        // The notice shows 90 minutes as 1.5 hours.
        assertEquals("您今日游戏时间已达1.5小时，请下线休息吧。", ((TextView) shown.findViewById(R.id.tv_desc)).getText().toString());
        shown.onBackPressed();
        // Back leaves the notice open.
        assertFalse(shown.isFinishing());
    }

    /**
     * Returns epoch milliseconds for hour:minute:00.000 today in the default zone, which is the
     * shifted one from setUp.
     */
    private static long today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
