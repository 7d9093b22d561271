/*
 * Sets the layout, then calls describeState and drops the string; the other static methods either
 * return constants or have empty bodies, and the class keeps no fields, so no recorded metric is
 * retained.
 */
package junk8.cjytit4.hpbgfbd16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufawndx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cjytit4_hpbgfbd16_activity_ufawndx6);
        describeState(true, 0.5050824405446186);
    }

    public static void applyBadge(boolean large, int count) {}

    public static void recordMetric(double score, long ts, String key, String trace) {}

    public static float coefficientOf(String tag, double mix, float base, String fallback) {
        return 0.4830112F;
    }

    /**
     * The same token comes back for every seed.
     */
    public static long tokenFor(int seed) {
        return -2719929353818074070L;
    }

    public static String describeState(boolean isActive, double salt) {
        return "lndt";
    }
}
