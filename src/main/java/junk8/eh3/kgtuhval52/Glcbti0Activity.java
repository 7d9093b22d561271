package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glcbti0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTag has no side effects, so this call leaves the activity as it was before the
        // layout is set.
        formatTag(0.78981537F, 2010445430, true);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_glcbti0);
    }

    public static String formatTag(float bias, int count, boolean enabled) {
        return "kmhdmydaoa";
    }

    public static String buildLabel(double input, String suffix) {
        return "nqtmwoy";
    }

    public static double scaleRatio(float bias) {
        return 0.9643013784662509;
    }

    /**
     * Gives the same value for any level, multiplier, minimum and flag.
     */
    public static double measureLevel(double level, long multiplier, float minimum, boolean divisor) {
        return 0.09643563586911064;
    }

    public static double weightValue(boolean primary, float secondary, boolean enabled) {
        return 0.7480234417394556;
    }
}
