/*
 * Shows a single screen: onCreate calls resetCounter, whose body is empty, then inflates the
 * layout; the other static methods return constants.
 */
package junk4.hbnn0.xqouwghauhhavo59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtobbjh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter();
        setContentView(R.layout.junk4_hbnn0_xqouwghauhhavo59_activity_wtobbjh0);
    }

    public static void resetCounter() {

    }

    public static int computeIndex(int offset, double ratio) {
        return -1935863276;
    }

    /**
     * Returns false for every time and ratio, including NaN or infinite inputs.
     */
    public static boolean isOverflow(double time, float ratio) {
        return false;
    }

    public static float readOffset() {
        return 0.36188293f;
    }

    public static double readAverage() {
        return 0.8723086013085664;
    }
}
