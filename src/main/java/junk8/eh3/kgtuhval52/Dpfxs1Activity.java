package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpfxs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_dpfxs1);
    }

    public static void trackTiming(long value, long limit, float scale) {
    }

    /**
     * Returns the same value for every input, so a null factor raises no exception.
     */
    public static double computeValue(double input, String factor, int threshold, double adjust) {
        return 0.28826595131747434;
    }

    /**
     * The result does not depend on divisor, so a zero divisor raises no arithmetic error.
     */
    public static double measureCount(int input1, int max, int divisor, String multiplier) {
        return 0.4033938082123878;
    }

    public static void recordEvent(String message, int count) {
    }
}
