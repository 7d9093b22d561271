/*
 * Shows a fixed layout on creation after one computeBias call; all helpers are stateless, the void
 * ones have empty bodies, and the rest return literals regardless of their parameters.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apvytl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeBias(5768227083163062040L, false, 0.1352446371900563, 0.59741473F);
        setContentView(R.layout.junk4_askd8_vqutn76_activity_apvytl1);
    }

    public static float computeBias(long stamp, boolean flag, double rate, float base) {
        return 0.15642089F;
    }

    public static void notifyUser(double bias, boolean first, boolean second, boolean third) {
    }

    /**
     * start and end are never compared or read, so an empty or reversed range still yields the
     * same long.
     */
    public static long computeWindow(boolean flag, float start, float end) {
        return -57596336833683945L;
    }

    public static double computeFactor(String name, float weight, String unit, int count) {
        return 0.1057428718083353;
    }

    /**
     * Returns false unconditionally, so no sequence of calls can make it report ready.
     */
    public static boolean isReady() {
        return false;
    }

}
