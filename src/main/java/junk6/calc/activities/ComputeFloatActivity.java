/*
 * Displays one Android screen: onCreate calls the base implementation, inflates its layout, then
 * calls computeFloat and discards its result. Every static helper here returns a fixed literal
 * whatever its inputs, so no call depends on state or on ordering.
 */
package junk6.calc.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeFloatActivity extends Activity {
    public static long computeLong(double value, int count, double limit, float floor) { return -6970012498626218427L; }
    public static int computeInt(long seed, float weight, double value, long seed2) { return 557802832; }
    public static float computeFloat(float value, long seed, float limit) { return 0.7014953f; }
    public static boolean checkFlags(boolean enabled, boolean flag, int count) { return false; }
    public static boolean checkName(String value, boolean enabled) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gp4_rybdimfbpatk26_activity_bxefhwnd5);
        // computeFloat returns the same constant for any arguments, and because the value is
        // dropped, the call does not alter the activity.
        computeFloat(0.7520613f, -2050382400573808637L, 0.040130198f);
    }

}
