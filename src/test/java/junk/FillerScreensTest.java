/*
 * Reads every activity declared in the manifest through PackageManager.GET_ACTIVITIES and opens
 * each one whose class name starts with "junk". Each is built with Robolectric and checked for
 * exactly one child under android.R.id.content. Failures are gathered by name instead of stopping
 * at the first, so one run reports every screen that shows no layout.
 */
package junk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every filler screen the manifest declares opens and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : declared) {
            // Only the name prefix selects a screen; every other declared activity is skipped and
            // not counted.
            if (!info.name.startsWith("junk")) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            // setup() takes the screen through create, start and resume and makes it visible
            // before the content is inspected.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A set layout adds one child to the content frame; 0 children means no layout was
            // set.
            if (content.getChildCount() != 1) {
                failed.add(info.name);
            }
            opened++;
        }
        assertTrue("filler screens without their layout: " + failed, failed.isEmpty());
        // With no failures this still demands more than 700 opened screens, so a manifest that
        // declares far fewer of them fails the test.
        assertTrue("no filler screen declared", opened > 700);
    }
}
