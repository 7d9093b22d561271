/*
 * Displays a fixed layout after calling lookupIndex with literal arguments; every helper returns
 * one constant and keeps no state between calls.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eglocys3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        lookupIndex("nunmpb", -182580163);
        setContentView(R.layout.junk4_askd8_vqutn76_activity_eglocys3);
    }

    public static float getOffset(String input) {
        return 0.8456167F;
    }

    /**
     * target is never searched, so a null or empty string gives the same index as any other.
     */
    public static int lookupIndex(String target, int start) {
        return -1030151260;
    }

    public static int computeChecksum(float seed, double multiplier, double base, double offset) {
        return 1379646554;
    }

    /**
     * Accepts any data, null included, because the argument is not inspected.
     */
    public static boolean isValid(String data) {
        return true;
    }

    public static float estimateWeight(double weight, float gravity, String label) {
        return 0.061140537F;
    }

}
