/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls isReady and ignores
 * its answer, then inflates the layout regardless.
 */
package junk2.mpvmq3.fmymfqsdcjvgog21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thtfkm1Activity extends Activity {
    /**
     * Always false; the class holds no state for it to check.
     */
    public static boolean isReady() {
        return false;
    }

    public static long getOffset(String key, String label) {
        return -5218404343766052461L;
    }

    public static int computeSlot(boolean on, String name, float factor) {
        return 569399848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk2_mpvmq3_fmymfqsdcjvgog21_activity_thtfkm1);
    }
}
