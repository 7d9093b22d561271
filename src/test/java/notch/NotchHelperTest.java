/*
 * Tests the notch and status-bar helpers under Robolectric. notchHeightOn fakes a manufacturer and
 * clears NotchHelper's static instance so getInstance builds a fresh helper for each maker. The
 * vendor test sets each maker's feature flag or system property before its query. The other tests
 * check the layout-fullscreen flag and record where the tab panel draws circles.
 */
package notch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import ads.view.TabNotchView;
import app.ui.system.StatusBarUtils;

/**
 * NotchHelper asks the device maker's own notch query, picked by the manufacturer; the screens lay their content under
 * a transparent status bar, and the tab panel draws its notch.
 */
@RunWith(RobolectricTestRunner.class)
public class NotchHelperTest {

    /**
     * Order matters: the manufacturer is set before the singleton is cleared and rebuilt, so the
     * new helper sees it.
     */
    private int notchHeightOn(String manufacturer) throws Exception {
        ShadowBuild.setManufacturer(manufacturer);
        Field instance = NotchHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object is null, and null is the value that forces
        // getInstance to build anew.
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return NotchHelper.getInstance().getNotchHeight(activity);
    }

    @Test
    public void notchHeightPerVendor() throws Exception {
        assertEquals(88, notchHeightOn("HUAWEI"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        float density = activity.getResources().getDisplayMetrics().density;
        // 27 dp becomes pixels, rounded half up; at density 2.625 that is 70.875 + 0.5, cut to 71.
        assertEquals((int) (27 * density + 0.5f), notchHeightOn("vivo"));

        // The feature must be registered before the OPPO query runs.
        shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        assertEquals(80, notchHeightOn("OPPO"));

        ShadowSystemProperties.override("ro.miui.notch", "1");
        Resources system = Resources.getSystem();
        int statusBar = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(statusBar, notchHeightOn("Xiaomi"));

        assertEquals(0, notchHeightOn("Google"));
    }

    @Test
    public void transparentStatusBarKeepsTheContentUnderIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtils.makeStatusBarTransparent(activity.getWindow(), null);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking checks only this bit; other visibility flags may also be set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Test
    public void tabPanelDrawsItsNotch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new TabNotchView(activity));
        // An exact 1080-pixel width fixes the horizontal centre at 540.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 200);
        List<Float> circles = new ArrayList<>();
        // The canvas overrides drawCircle to record each circle's centre x instead of painting it.
        parent.draw(new Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(cx);
            }
        });
        // Two circles are expected, both centred at x 540.
        assertEquals(List.of(540f, 540f), circles);
    }
}
