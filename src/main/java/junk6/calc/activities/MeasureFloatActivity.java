/*
 * Presents one Android screen whose onCreate inflates its layout and then calls measureFloat. The
 * five static helpers take various arguments, but each returns a constant literal, so no result
 * varies with its input.
 */
package junk6.calc.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureFloatActivity extends Activity {
    public static long readLong(int count) { return -5113921895125132300L; }
    public static long mixLong(long value, int count) { return -6584440859797954694L; }
    public static double scaleDouble(int count, double limit) { return 0.46880499407295173D; }
    public static float measureFloat(String label, long value, String tag) { return 0.56057376f; }
    public static float scoreFloat(boolean enabled, double limit, String tag) { return 0.8363161f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gp4_rybdimfbpatk26_activity_gyghssli4);
        // Only the overload taking a String, a long and a String is called here, and its fixed
        // float result is discarded.
        measureFloat("iurwpdxru", 5237597556520390092L, "fsxhnw");
    }

}
