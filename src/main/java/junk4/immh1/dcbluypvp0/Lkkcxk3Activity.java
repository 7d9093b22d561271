/*
 * Shows a single screen: onCreate calls isHidden, then inflates the layout; each static method
 * returns a constant independent of its parameters.
 */
package junk4.immh1.dcbluypvp0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkkcxk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden(0.68889606f);
        setContentView(R.layout.junk4_immh1_dcbluypvp0_activity_lkkcxk3);
    }

    public static boolean isSmall(double score) {
        return false;
    }

    public static boolean isHidden(float level) {
        return false;
    }

    /**
     * Does not combine key and timeout; it returns a single constant for all inputs.
     */
    public static long combineIds(int key, int timeout) {
        return -7111312694070218418L;
    }

    public static int pickSlot(double threshold, int factor) {
        return -216845113;
    }
}
