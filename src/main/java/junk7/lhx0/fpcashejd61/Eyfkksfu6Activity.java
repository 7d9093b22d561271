/*
 * Displays a fixed layout as an Android screen, and each of its two static helpers returns a
 * constant regardless of its input.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyfkksfu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string argument is ignored and the double result dropped, so this call has no effect
        // before the layout is shown.
        computeLabelDouble("yymb");
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_eyfkksfu6);
    }

    public static float computeRateFloat(boolean isDone, float originalHeight) {
        return 0.91359085f;
    }

    public static double computeLabelDouble(String categoryIdString) {
        return 0.7933712224045255;
    }
}
