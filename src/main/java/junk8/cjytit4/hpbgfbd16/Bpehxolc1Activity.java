/*
 * Sets the layout, then calls scaleFactor and drops the double; scaleFactor and measure return
 * constants, and logTime has an empty body.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpehxolc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_bpehxolc1);
        scaleFactor(491501024, 0.2772210587373659);
    }

    public static double scaleFactor(int seed, double salt) {
        return 0.037055117649476665;
    }

    public static void logTime(long now) {}

    /**
     * Returns one float for any text, whether empty or null.
     */
    public static float measure(String text) {
        return 0.78927964F;
    }
}
