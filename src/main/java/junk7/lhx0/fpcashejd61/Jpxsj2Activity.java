/*
 * Displays a fixed layout as an Android screen, and every static helper ignores its parameters and
 * returns a constant. Only the window helper runs during creation, and parameter names do not
 * match their declared types.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpxsj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, and the int and long arguments are never read.
        computeWindowFloat(985305705, -8244603864672668056L, -4227190381362679005L);
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_jpxsj2);
    }

    /**
     * Always returns true. Despite its name, startString is a double, like the other numeric
     * parameters.
     */
    public static boolean checkValid(double startString, double end, boolean isDone) {
        return true;
    }

    public static float computeWindowFloat(int latitudeFloat, long end, long altitudeLong) {
        return 0.8983394f;
    }

    public static double computeYieldDouble(int longitudeLong, String categoryName, double total) {
        return 0.49117987068630276;
    }

    public static boolean checkLimit(float totalLong, long categoryDouble) {
        return false;
    }

    public static boolean checkSpread(boolean isComplete, double componentCountLong) {
        return false;
    }
}
