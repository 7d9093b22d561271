/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls getWidth and drops its
 * result, then inflates the layout.
 */
package junk2.nw9.clkglkosgu96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbuqre3Activity extends Activity {
    public static float getWidth(float base, int count, boolean flag) {
        return 0.13142562F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth(0.6356503F, 343402838, true);
        setContentView(R.layout.junk2_nw9_clkglkosgu96_activity_pbuqre3);
    }
}
