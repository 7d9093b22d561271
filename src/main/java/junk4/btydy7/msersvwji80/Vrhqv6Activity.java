/*
 * Shows a fixed layout after a call to isPending; the helpers return literals, so the start and
 * end times are unrelated to each other and to their inputs.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrhqv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isPending(0.9946942F, true);
        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_vrhqv6);
    }

    public static long getSequence(boolean flag, int dim, String s) {
        return 6766276174270424880L;
    }

    public static boolean isPending(float delay, boolean flag) {
        return true;
    }

    public static float getFactor(float value) {
        return 0.5773692F;
    }

    /**
     * The result does not depend on start plus duration; it is the same constant for every pair.
     */
    public static long getEndTime(double duration, long start) {
        return -7403117609683522204L;
    }

    public static long getStartTime(boolean flag) {
        return -980092854812514616L;
    }

}
