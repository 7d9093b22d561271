/*
 * Sets the layout, then calls offsetMillis and drops its long; every static method returns a
 * constant, so reverse, alpha and beta make no difference.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peiowo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_peiowo3);
        offsetMillis(false, 0.7494145992353455, 0.9220954670161761);
    }

    public static String titleText() {
        return "wadrbwtsb";
    }

    /**
     * Returns the same value whether reverse is true or false.
     */
    public static long offsetMillis(boolean reverse, double alpha, double beta) {
        return 8992064097075240562L;
    }

    public static double baseScale() {
        return 0.7644779733736695;
    }
}
