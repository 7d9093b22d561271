/*
 * Sets up one Android screen: onCreate runs the base setup, calls applyLayout, then inflates its
 * layout resource. Each of the other static helpers ignores its arguments and returns a fixed
 * literal, and applyLayout has an empty body.
 */
package junk6.calc.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ApplyLayoutActivity extends Activity {
    public static float measureFloat(String label, float value, boolean flag, long seed) { return 0.79369426f; }
    public static void applyLayout(float value, boolean enabled, float weight, double value2) { }
    public static String labelText() { return "uovjecybe"; }
    public static long countLong(String tag, int count) { return -8327378479871765197L; }
    public static String nameText() { return "yslbuvy"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyLayout runs before setContentView, but its body is empty, so this order has no
        // visible effect on the inflated views.
        applyLayout(0.54591966f, true, 0.7840897f, 0.412984046843615D);
        setContentView(R.layout.junk6_gp4_rybdimfbpatk26_activity_qhjjeuv1);
    }

}
