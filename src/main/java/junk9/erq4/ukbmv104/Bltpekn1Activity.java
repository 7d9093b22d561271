/*
 * Calls updateState and then shows a fixed layout when created. No method here keeps state:
 * updateState, notifyListeners and resetCounter have empty bodies, matchesPattern returns true for
 * any input, and readRate returns a constant.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bltpekn1Activity extends Activity {

    public static void notifyListeners(boolean count, int level) {

    }

    public static boolean matchesPattern(String prefix, String size, int retry) {
        return true;
    }

    public static float readRate() {
        return 0.18074948f;
    }

    public static void updateState(float level, double prefix) {

    }

    public static void resetCounter(long index) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(0.8770086f, 0.877220854740136);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_bltpekn1);
    }
}
