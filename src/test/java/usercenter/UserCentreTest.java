/*
 * Exercises UserSettingActivity's list, its seven-tap debug entry, the show rules of
 * NotificationPermissionDialog and the floating service button, against LocalServer. Started
 * activities are read from the application shadow, which is cleared before each action so that
 * each read belongs to that action. rows lays out the RecyclerView so that its five rows exist as
 * children. pageUrl takes the URL from an intent's extras in whichever form the web screen
 * receives it. The permission test needs the ad SDK open and a signed-in account before the prompt
 * appears.
 */
package usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import ad.rewardpopup.WebBrowserActivity;
import ads.AdsOptions;
import app.ads.bootstrap.AdSdkManager;
import app.analytics.ApiClient;
import app.base.api.model.UserAccount;
import app.base.manager.SdkManager;
import app.floatwindow.FloatWindowView;
import app.main.module.ui.user.UserSettingActivity;
import app.sdk.core.ad.bean.PageParams;
import app.usercenter.AppViewModel;
import core.Waits;
import floatwindow.FloatWindowListener;
import floatwindow.FloatWindowManager;
import lib.core.home.push.PushHelper;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import server.LocalServer;

/** The settings list, its hidden debug entry, the notification prompt's rules and the floating service button. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    private LocalServer server;

    @Before
    public void startServer() {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void settingsListOpensThePageOfTheTappedRow() {
        Activity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The rows must be laid out first, because an unlaid RecyclerView has no children to
        // click.
        RecyclerView list = rows(activity);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Clears any starts made while the screen was opening.
        app.clearNextStartedActivities();

        // The row at index 2 opens PushHelper, index 0 the feedback page and index 4 the
        // agreement.
        list.getChildAt(2).performClick();
        assertEquals(PushHelper.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(0).performClick();
        assertTrue(pageUrl(app.getNextStartedActivity()).endsWith("page/help/feedbacklist"));

        list.getChildAt(4).performClick();
        Intent agreement = app.getNextStartedActivity();
        // The agreement is sent to an outside viewer through ACTION_VIEW rather than to the in-app
        // web screen.
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertTrue(agreement.getDataString().contains("page/help/protocol"));
    }

    @Test
    public void sevenQuickTapsOnTheVersionOpenTheDebugPage() {
        Activity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        View version = rows(activity).getChildAt(1);
        assertEquals("V1.0", ((TextView) version.findViewById(R.id.moreTv)).getText().toString());
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        // The taps are made back to back, so all of them count as quick; six open nothing and the
        // seventh opens the debug page.
        for (int i = 0; i < 6; i++) {
            version.performClick();
        }
        assertNull(app.getNextStartedActivity());

        version.performClick();
        assertTrue(pageUrl(app.getNextStartedActivity()).contains("page/help/debug"));
    }

    @Test
    public void permissionPromptShowsOnceADayAndOnlyAfterLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowApplication app = shadowOf((Application) context);
        // Notifications are off, the state in which the prompt is wanted.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // The ad SDK started as the app starts it, and the server's feature switch on.
        server.state.put("adConfig", new JSONObject().put("turn", 1));
        AdSdkManager.getInstance().init((Application) context, new AdsOptions.Builder().build());
        AdSdkManager.getInstance().requestAdConfig(null);
        // The test waits for the app to count as open once the config has arrived.
        Waits.until(() -> ApiClient.getInstance().isAppOpen());
        app.clearNextStartedActivities();

        // No one signed in yet, as in a new process (the account is kept in memory, here across the test run).
        AppViewModel.getInstance().update(new UserAccount());
        // An account with no token counts as signed out, so show starts nothing.
        NotificationPermissionDialog.show(context);
        assertNull(app.getNextStartedActivity());

        UserAccount account = new UserAccount();
        account.setToken("t1");
        AppViewModel.getInstance().update(account);
        // With a token set, show starts the prompt.
        NotificationPermissionDialog.show(context);
        Intent prompt = app.getNextStartedActivity();
        assertEquals(NotificationPermissionDialog.class.getName(), prompt.getComponent().getClassName());

        // A second show on the same day starts nothing.
        NotificationPermissionDialog.show(context);
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void floatingButtonOpensCustomerService() {
        Application application = RuntimeEnvironment.getApplication();
        // The listener attaches the floating button to activities as they are created, so it is
        // registered before the settings screen is built.
        FloatWindowManager.getInstance().registerActivityCallbacks(application, new FloatWindowListener());
        SdkManager.getInstance().notifyResult(true, "");
        Activity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        FloatWindowView button = null;
        // The scan goes through all of content's children, and the last FloatWindowView found is
        // kept.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                button = (FloatWindowView) content.getChildAt(i);
            }
        }
        assertNotNull(button);
        ShadowApplication app = shadowOf(application);
        app.clearNextStartedActivities();

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag, so the
        // button opens the page.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));

        Intent page = app.getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(pageUrl(page).endsWith("page/help/feedbacklist"));
    }

    /** The settings list of the screen, its rows laid out. */
    private static RecyclerView rows(Activity activity) {
        // Pending main-looper work runs first, so the adapter has its items before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An exact 1080×1920 measure gives the list room to lay out all five rows as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getChildCount());
        return list;
    }

    /** The URL of the page the web screen is asked to show (its page spec's, or the plain URL extra). */
    private static String pageUrl(Intent intent) {
        Bundle extras = intent.getExtras();
        // Returns the first PageParams or String extra found, in the bundle's own iteration order.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof PageParams) {
                return ((PageParams) value).getUrl();
            }
            if (value instanceof String) {
                return (String) value;
            }
        }
        // Returns an empty string when no extra matches, so the callers' endsWith and contains
        // checks fail as assertions.
        return "";
    }
}
