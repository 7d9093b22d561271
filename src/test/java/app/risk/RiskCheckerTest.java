/*
 * Drives a RiskChecker through both kinds of notice, with AdSdkManager initialized, and checks the
 * gates it exposes. The test first points the SDK's private application field at this test's
 * application by reflection and clears the session, so the risk page opens from that application
 * and no user is known. A notice that does not close the app only pauses. One that does makes
 * isBusy true and keeps the page loaded but not ready until tryShow opens RiskPopupActivity, once.
 * The answers list records what each loadAd call reports: 1 before the closing notice and 0 after
 * it.
 */
package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsOptions;
import app.ads.bootstrap.AdSdkManager;
import app.client.core.ui.risk.RiskPopupActivity;

/**
 * The risk state the ad click statistics report to (AdsFacade.getRiskService()): a notice that does not close the app
 * pauses the ads that can wait; one that does stops every ad, holds its risk page until the user is known, and makes
 * the start-up check refuse the other SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckerTest {

    @Test
    public void noticesGateTheAdsAndTheRiskPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application application = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(application, new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        // The SDK keeps the application it was first started with; the risk page opens from this test's one.
        Field sdkApplication = AdSdkManager.class.getDeclaredField("application");
        sdkApplication.setAccessible(true);
        sdkApplication.set(AdSdkManager.getInstance(), application);
        // A null session means no user is known, so the closing notice below must hold the page
        // instead of opening it.
        AdSdkManager.getInstance().setSession(null);
        RiskChecker risk = new RiskChecker();
        List<Integer> answers = new ArrayList<>();

        risk.loadAd(activity, "app-key", answers::add);
        risk.dispatch(false, "notice", "paused");
        assertTrue(risk.isPaused());
        // Paused yet not busy: a notice that does not close the app stops only the ads that can
        // wait.
        assertFalse(risk.isBusy(true));

        risk.dispatch(true, "notice", "exit");
        assertTrue(risk.isBusy(true));
        // No user yet: the page waits (no splash over it) and nothing is opened.
        assertTrue(risk.isLoaded());
        assertFalse(risk.isReady());
        assertNull(shadowOf(application).getNextStartedActivity());

        // tryShow opens the held page through the application; the second call below returns false
        // because the page is already opened.
        assertTrue(risk.tryShow(true));
        Intent page = shadowOf(application).getNextStartedActivity();
        assertEquals(RiskPopupActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(risk.isPageOpened());
        assertFalse(risk.tryShow(true));

        risk.loadAd(activity, "app-key", answers::add);
        // The first loadAd answered 1, the one after the closing notice 0.
        assertEquals(List.of(1, 0), answers);
    }
}
