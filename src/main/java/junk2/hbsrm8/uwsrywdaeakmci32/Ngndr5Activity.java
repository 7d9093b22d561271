/*
 * Activity that shows one fixed layout; onCreate runs the base setup, inflates the layout, then
 * calls isStable and discards its answer.
 */
package junk2.hbsrm8.uwsrywdaeakmci32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngndr5Activity extends Activity {
    public static float getRatio(double value, float base, float limit, float scale) {
        return 0.563578F;
    }

    /**
     * Always true, without comparing start and end.
     */
    public static boolean isStable(long start, long end) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hbsrm8_uwsrywdaeakmci32_activity_ngndr5);
        isStable(-3018845970783931054L, 2659756212405472215L);
    }
}
