/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls loadScale and discards
 * its value, then inflates the layout.
 */
package junk2.nw9.clkglkosgu96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnxqsljt2Activity extends Activity {
    public static int getHeight() {
        return -1801535681;
    }

    public static boolean isOpen(int level) {
        return true;
    }

    public static void notifyUpdate(long span, double factor, String key, long span2) {
        
    }

    /**
     * Loads nothing and returns one constant on every call.
     */
    public static float loadScale() {
        return 0.42453527F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadScale();
        setContentView(R.layout.junk2_nw9_clkglkosgu96_activity_dnxqsljt2);
    }
}
