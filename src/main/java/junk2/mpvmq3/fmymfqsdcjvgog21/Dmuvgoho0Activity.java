/*
 * Activity that shows one fixed layout; onCreate runs the base setup, inflates the layout, then
 * calls computeWeight and discards its result.
 */
package junk2.mpvmq3.fmymfqsdcjvgog21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmuvgoho0Activity extends Activity {
    public static String getHeader(float weight, int level) {
        return "hmuys";
    }

    /**
     * Computes nothing from its four arguments and returns one constant.
     */
    public static double computeWeight(long offset, float ratio, int depth, String tag) {
        return 0.7627992693450895;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mpvmq3_fmymfqsdcjvgog21_activity_dmuvgoho0);
        computeWeight(352365850238332123L, 0.33204556F, -1690872334, "xcmsjluyv");
    }
}
