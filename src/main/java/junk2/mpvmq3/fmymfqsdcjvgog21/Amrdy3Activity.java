/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls getAverage and drops
 * its result, then inflates the layout. Each static helper ignores its arguments and returns a
 * constant.
 */
package junk2.mpvmq3.fmymfqsdcjvgog21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amrdy3Activity extends Activity {
    public static float getLimit(boolean flag, String name, boolean enabled, float weight) {
        return 0.77682525F;
    }

    public static long getTotal() {
        return 5542587473383546510L;
    }

    /**
     * No averaging happens; the same value comes back for any input.
     */
    public static double getAverage(float scale, String tag, boolean flag) {
        return 0.5410108425651164;
    }

    public static double adjustValue(double ratio) {
        return 0.03877647793667793;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(0.24061316F, "jnmynokje", false);
        setContentView(R.layout.junk2_mpvmq3_fmymfqsdcjvgog21_activity_amrdy3);
    }
}
