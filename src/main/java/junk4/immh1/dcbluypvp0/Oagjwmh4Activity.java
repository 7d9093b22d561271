/*
 * Shows a single screen: onCreate calls computeStamp, then inflates the layout; flushQueue has an
 * empty body and the other helpers return constants.
 */
package junk4.immh1.dcbluypvp0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oagjwmh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(true, false, 1280249978);
        setContentView(R.layout.junk4_immh1_dcbluypvp0_activity_oagjwmh4);
    }

    /**
     * Returns the same long for every flag combination and every seed.
     */
    public static long computeStamp(boolean visible, boolean strict, int seed) {
        return 3236515669442944821L;
    }

    public static void flushQueue() {

    }

    public static double measureGap(float base, int level) {
        return 0.3194811358840609;
    }
}
