/*
 * Activity that shows one fixed layout; onCreate only runs the base setup and inflates the layout.
 * The static helpers ignore their arguments, returning constants or doing nothing, and none of
 * them is called here.
 */
package junk2.nw9.clkglkosgu96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kcuujwkgc4Activity extends Activity {
    public static double getScore(boolean enabled, long index, String tag, String name) {
        return 0.8721576719399827;
    }

    public static double getDiscount(long index, boolean on) {
        return 0.6684357622122816;
    }

    public static double getPercent(float threshold) {
        return 0.5225558181545369;
    }

    /**
     * Empty body, so nothing is animated.
     */
    public static void animate(float ratio, float factor, String name) {
        
    }

    public static float readRatio(long total) {
        return 0.6300283F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nw9_clkglkosgu96_activity_kcuujwkgc4);
    }
}
