package plib.core.day.withdraw.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import androidx.startup.AppInitializer;

import java.util.ArrayList;

import ads.AdsOptions;
import app.ads.bootstrap.AdSdkManager;
import app.base.manager.SdkManager;
import app.service.ServiceManager;
import core.Waits;
import entry.EntryManager;
import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawEntryView;
import server.LocalServer;
import vch.qfq.auth.AuthInitializer;

/**
 * The day withdrawal to Alipay from its entry: without a bound Alipay account the dialog asks for the binding, the
 * binding goes through Alipay's auth and the server, and today's amount is then withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawTest {

    private LocalServer server;

    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        // The SDK started (the user agreed to the privacy policy) and asked its server for the config: the app is open.
        server.state.put("adConfig", new JSONObject().put("turn", 1));
        AdSdkManager.getInstance().init(app, new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        AdSdkManager.getInstance().requestAdConfig(null);
        Waits.until(() -> ServiceManager.getAppInfoService().isAvailable());
        // The auth module's initializer, which androidx.startup's provider runs at the process start (only this one: the
        // provider would start Bugly too, which reports to its own servers); then the user's login hands the SDK's info
        // to the initializers.
        AppInitializer.getInstance(app).initializeComponent(AuthInitializer.class);
        SdkManager.refreshSdkInfo(SdkManager.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withoutABoundAlipayTheDialogBindsItThenWithdraws() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DayWithdrawEntryView entry = new DayWithdrawEntryView(host);
        host.setContentView(entry);
        Waits.until(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();

        Activity dialog = Robolectric.buildActivity(DayWithdrawDialog.class, started(host, DayWithdrawDialog.class).intent)
                .setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        ShadowActivity.IntentForResult bind = started(dialog, DayWithdrawFailureDialog.class);

        Activity failure = Robolectric.buildActivity(DayWithdrawFailureDialog.class, bind.intent).setup().get();
        assertEquals("1", ((TextView) failure.findViewById(R.id.tv_info)).getText().toString());
        failure.findViewById(R.id.btn_positive).performClick();
        Waits.until(failure::isFinishing);
        JSONObject state = (JSONObject) server.state.get("withdraw");
        assertEquals(1, state.getInt("alipay"));
        assertEquals(Activity.RESULT_OK, shadowOf(failure).getResultCode());

        shadowOf(dialog).receiveResult(bind.intent, Activity.RESULT_OK, null);
        Intent result = started(dialog, DayWithdrawResultDialog.class).intent;
        assertTrue(result.getBooleanExtra("success", false));
        assertEquals(30000 - 10000, state.getInt("balance"));
        assertEquals("alipay", state.getJSONArray("withdrawals").getJSONObject(0).getString("to"));
        Activity shown = Robolectric.buildActivity(DayWithdrawResultDialog.class, result).setup().get();
        assertEquals("提现成功", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
    }

    /** An entry taken off the screen hears no more of the days: a later fetch does not show it again. */
    @Test
    public void anEntryOffTheScreenHearsNoMore() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DayWithdrawEntryView entry = new DayWithdrawEntryView(host);
        host.setContentView(entry);
        Waits.until(() -> entry.getVisibility() == View.VISIBLE);
        host.setContentView(new View(host));
        entry.setVisibility(View.GONE);

        boolean[] fetched = {false};
        EntryManager.EntryListener listener = (enable, daysLeft, message) -> fetched[0] = true;
        EntryManager.getInstance().registerListener(true, listener);
        Waits.until(() -> fetched[0]);
        EntryManager.getInstance().unregisterListener(listener);
        assertEquals(View.GONE, entry.getVisibility());
    }

    @Test
    public void aDayPastTheListOffersNoWithdrawal() {
        DayWithdrawListModel days = new DayWithdrawListModel();
        days.currentDay = 8;
        days.rtaNoAd = true;
        days.list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            DayWithdrawItemModel day = new DayWithdrawItemModel();
            day.coin = 1;
            days.list.add(day);
        }
        Activity dialog = Robolectric.buildActivity(DayWithdrawDialog.class,
                new Intent(app, DayWithdrawDialog.class).putExtra("dayWithdraw", days)).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    /** The next screen of the class that the app started from the activity; the ones before it are passed over. */
    private static ShadowActivity.IntentForResult started(Activity from, Class<?> screen) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Waits.until(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (screen.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertEquals(screen.getName(), found[0] == null ? null : found[0].intent.getComponent().getClassName());
        return found[0];
    }
}
