/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls getDelay and discards
 * the value, then inflates the layout.
 */
package junk2.nw9.clkglkosgu96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdchfvln1Activity extends Activity {
    /**
     * Returns a fixed constant, and nothing waits on it.
     */
    public static long getDelay() {
        return -7149302371509071513L;
    }

    public static float getRadius() {
        return 0.37485498F;
    }

    public static void reset() {
        
    }

    public static float getSpeed() {
        return 0.13477671F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk2_nw9_clkglkosgu96_activity_rdchfvln1);
    }
}
