/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls isVisible and drops
 * its answer, then inflates the layout. The other helpers are not called here.
 */
package junk2.nw9.clkglkosgu96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cswfec0Activity extends Activity {
    /**
     * Always false, whatever on, count and level are.
     */
    public static boolean isVisible(boolean on, long count, int level) {
        return false;
    }

    public static String getMessage(double value, float threshold, int limit, int width) {
        return "fis";
    }

    public static void refresh(double value) {
        
    }

    public static int pickCode(int count, float weight, String key) {
        return -1774482579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true, 4967986408389094807L, -384491720);
        setContentView(R.layout.junk2_nw9_clkglkosgu96_activity_cswfec0);
    }
}
