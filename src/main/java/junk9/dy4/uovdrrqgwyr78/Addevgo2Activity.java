/*
 * Shows a fixed layout when the activity is created. The static helpers return literal constants
 * whatever their arguments are, and they keep no state, so the call to computeScale in onCreate
 * changes nothing visible.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Addevgo2Activity extends Activity {

    /**
     * Ignores all three arguments and returns the same float on every call.
     */
    public static float computeScale(double bias, float flag, int width) {
        return 0.8773224f;
    }

    public static double computeOffset(float bias, double delta, int flag) {
        return 0.4643393782593195;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float readThreshold() {
        return 0.019919157f;
    }

    public static void handleEvent(float delta, String key, float ratio, double width) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_addevgo2);
        computeScale(0.7830065576451738, 0.699477f, -804275858);
    }
}
