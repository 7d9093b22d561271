/*
 * Shows a single screen whose onCreate inflates its layout first and only then calls buildLabel;
 * the static methods read none of their parameters and either return fixed values or do nothing.
 */
package junk4.ccacug9.kjjmnosfdo43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajegvo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ccacug9_kjjmnosfdo43_activity_ajegvo4);
        buildLabel(true, false, "ficafshfip");
    }

    public static float scaleFactor(double value, float offset, int count) {
        return 0.593599f;
    }

    /**
     * Has an empty body, so calling it has no effect for any name, key, value or level.
     */
    public static void logEvent(String name, String key, long value, float level) {

    }

    public static String buildLabel(boolean primary, boolean enabled, String prefix) {
        return "tsuiaqnq";
    }

    public static boolean isReady() {
        return true;
    }
}
