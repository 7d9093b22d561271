/*
 * Shows a fixed layout on creation after reading getAlpha, whose value is not applied to any view;
 * the other helpers return constants or, in the case of logMetrics, do nothing.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Majmwffvl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getAlpha();
        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_majmwffvl0);
    }

    public static float getAlpha() {
        return 0.4185953F;
    }

    /**
     * delta is not read in the body, so the long returned is identical for every input.
     */
    public static long getDuration(int delta) {
        return -5152537002421599433L;
    }

    public static void logMetrics(long metrics, double dx, double dy) {
    }

    public static String getHeadline(int count, long x) {
        return "hcmiercxf";
    }

}
