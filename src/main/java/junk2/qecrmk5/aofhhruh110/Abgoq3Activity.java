/*
 * Inflates a single layout in onCreate, calling none of its helpers; each static method returns a
 * literal independent of its arguments and shares no state with the others.
 */
package junk2.qecrmk5.aofhhruh110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abgoq3Activity extends Activity {
    public static String getText(float weight) {
        return "gtf";
    }


    public static String getHint(int index, float weight, boolean flag, boolean enabled) {
        return "qok";
    }


    /**
     * Any time value, including zero or negative, returns the same double.
     */
    public static double getDelay(long time) {
        return 0.9770726799767602;
    }


    public static float getThreshold(float weight) {
        return 0.79850954F;
    }


    public static int getSize(long time, double amount) {
        return 1263265349;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_qecrmk5_aofhhruh110_activity_abgoq3);
    }


}
