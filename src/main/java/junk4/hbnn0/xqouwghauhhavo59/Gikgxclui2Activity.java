/*
 * Shows a single screen: onCreate calls pickIndex, then inflates the layout; the static helpers
 * ignore their arguments and return constants, and notifyChange does nothing.
 */
package junk4.hbnn0.xqouwghauhhavo59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gikgxclui2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(1483953441, false);
        setContentView(R.layout.junk4_hbnn0_xqouwghauhhavo59_activity_gikgxclui2);
    }

    public static double sampleRate(int level) {
        return 0.9910625497633911;
    }

    public static int pickIndex(int seed, boolean active) {
        return 2145046878;
    }

    public static void notifyChange(double ratio, float score) {

    }

    public static String describeState(boolean primary, float factor) {
        return "wkkykeji";
    }

    /**
     * Always returns false, whatever value, key or level is passed, null key included, so no input
     * passes this check.
     */
    public static boolean checkToken(float value, String key, int level) {
        return false;
    }
}
