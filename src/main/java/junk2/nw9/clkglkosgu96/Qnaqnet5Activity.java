/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls getTag and ignores the
 * returned string, then inflates the layout.
 */
package junk2.nw9.clkglkosgu96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnaqnet5Activity extends Activity {
    public static float getScale(int index) {
        return 0.036785603F;
    }

    public static String getTag() {
        return "xyyq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk2_nw9_clkglkosgu96_activity_qnaqnet5);
    }
}
