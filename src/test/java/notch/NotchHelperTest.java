/*
 * Checks which notch query NotchHelper uses for each manufacturer string. notchHeightOn sets
 * Build's manufacturer, clears NotchHelper's cached static instance, builds a fresh activity and
 * returns the height that getInstance() reports for it. The single test runs the branches in
 * order, and settings made for one branch (the package feature, the system property) stay set for
 * the branches after it.
 */
package notch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/** NotchHelper asks the device maker's own notch query, picked by the manufacturer. */
@RunWith(RobolectricTestRunner.class)
public class NotchHelperTest {

    private int notchHeightOn(String manufacturer) throws Exception {
        ShadowBuild.setManufacturer(manufacturer);
        // NotchHelper keeps its choice in a static field; without clearing it, every call would
        // reuse the first manufacturer's helper.
        Field instance = NotchHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return NotchHelper.getInstance().getNotchHeight(activity);
    }

    @Test
    public void notchHeightPerVendor() throws Exception {
        // 88 is the height that the HwNotchSizeUtil fixture on the test classpath returns.
        assertEquals(88, notchHeightOn("HUAWEI"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        float density = activity.getResources().getDisplayMetrics().density;
        // 27 dp converted to pixels and rounded: at density 1.0 this is (int) 27.5 = 27, at 2.0 it
        // is (int) 54.5 = 54.
        assertEquals((int) (27 * density + 0.5f), notchHeightOn("vivo"));

        // Declares the system feature that the test expects the "OPPO" branch to check; with it
        // set, the expected height is 80.
        shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        assertEquals(80, notchHeightOn("OPPO"));

        ShadowSystemProperties.override("ro.miui.notch", "1");
        Resources system = Resources.getSystem();
        // The expected "Xiaomi" height is the platform's status_bar_height, read from system
        // resources in pixels.
        int statusBar = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(statusBar, notchHeightOn("Xiaomi"));

        // A manufacturer with no branch of its own gives 0.
        assertEquals(0, notchHeightOn("Google"));
    }
}
