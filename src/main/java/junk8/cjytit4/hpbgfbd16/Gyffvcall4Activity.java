/*
 * Sets the layout, then calls ratioAt and drops its double; both static methods return fixed
 * values and ignore their arguments, so the call order is irrelevant.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyffvcall4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_gyffvcall4);
        ratioAt(1261395316);
    }

    public static String labelOf(long seconds, double factor) {
        return "cbo";
    }

    public static double ratioAt(int value) {
        return 0.9279313454201474;
    }
}
