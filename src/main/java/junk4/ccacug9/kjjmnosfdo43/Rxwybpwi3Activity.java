/*
 * Shows a single screen: onCreate calls toWeight and then inflates the layout; each static method
 * returns a fixed constant except publishValue, which does nothing.
 */
package junk4.ccacug9.kjjmnosfdo43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxwybpwi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toWeight(0.7151520388417096);
        setContentView(R.layout.junk4_ccacug9_kjjmnosfdo43_activity_rxwybpwi3);
    }

    public static float toWeight(double factor) {
        return 0.41518003f;
    }

    public static float measureSpan(double offset, boolean enabled, boolean visible) {
        return 0.15448964f;
    }

    /**
     * Returns the same string for all combinations of flags and for any level, negative or zero
     * included.
     */
    public static String formatTitle(boolean primary, boolean visible, boolean active, int level) {
        return "vmjany";
    }

    public static void publishValue(double value) {

    }
}
