/*
 * Displays a fixed layout as an Android screen. It has an empty reset method and a stamp helper
 * returning a constant long.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgbsmfvy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. The height argument is ignored and the long result is
        // discarded.
        computeStampLong(0.5326122f);
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_kgbsmfvy3);
    }

    public static void resetBuffer(float total) {
    }

    public static long computeStampLong(float height) {
        return -4868273133067448836L;
    }
}
