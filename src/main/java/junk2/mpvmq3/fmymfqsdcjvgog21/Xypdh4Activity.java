/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls updateRange, then
 * inflates the layout.
 */
package junk2.mpvmq3.fmymfqsdcjvgog21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xypdh4Activity extends Activity {
    public static String getName(double offset, long base, String tag) {
        return "yxdnve";
    }

    /**
     * Empty body: the threshold is unused and no range is stored, so the call in onCreate has no
     * effect.
     */
    public static void updateRange(double threshold) {
        
    }

    public static int getIndex() {
        return -970605013;
    }

    public static int calcLevel(double offset, int level) {
        return 1434040343;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRange(0.27177383433410285);
        setContentView(R.layout.junk2_mpvmq3_fmymfqsdcjvgog21_activity_xypdh4);
    }
}
