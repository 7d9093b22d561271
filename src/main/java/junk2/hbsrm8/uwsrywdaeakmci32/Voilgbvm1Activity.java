/*
 * Activity that shows one fixed layout; onCreate runs the base setup, inflates the layout, then
 * calls getTimestamp and discards its value.
 */
package junk2.hbsrm8.uwsrywdaeakmci32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voilgbvm1Activity extends Activity {
    /**
     * Returns a fixed constant, not a clock reading; all four arguments are unused.
     */
    public static long getTimestamp(int depth, String label, boolean invert, float factor) {
        return 5837176469591322146L;
    }

    public static long calcOffset(double ratio, long width, int index, int start) {
        return -257108764174616561L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hbsrm8_uwsrywdaeakmci32_activity_voilgbvm1);
        getTimestamp(1827369121, "htwymergpr", true, 0.85978025F);
    }
}
