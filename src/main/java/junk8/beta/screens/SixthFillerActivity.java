/*
 * Calls readAverage and then sets a fixed layout at creation. The static helpers return constants
 * or do nothing, so none holds state that another could see.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SixthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAverage();
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_jmfsitubm5);
    }

    /**
     * The body is empty, and the passed value is not kept anywhere.
     */
    public static void recordValue(double enabled) {
    }

    public static double readAverage() {
        return 0.3871874018162149;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double scaleRate(float delta) {
        return 0.9695052628452535;
    }

    /**
     * Returns the same negative count for any string, null included, and for either boolean.
     */
    public static int countItems(String flag,boolean rate) {
        return -2039162381;
    }

}
