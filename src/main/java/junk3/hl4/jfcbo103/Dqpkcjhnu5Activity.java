/*
 * Shows one screen inflated from a layout resource. Its static helpers ignore their arguments and
 * either return constants or do nothing, so the call to applyOffset in onCreate changes no state
 * before the layout is set.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqpkcjhnu5Activity extends Activity {
    public static double getRatio(String label, float scale) {
        return 0.8622743597139894;
    }

    public static boolean isReady(int count, double ratio) {
        return false;
    }

    public static int computeCode(int base, long start, long end) {
        return 180204764;
    }

    public static double getFactor(String label, float scale, long stamp) {
        return 0.13403641845544978;
    }

    public static void applyOffset(double ratio, int offset) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first, and the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        applyOffset(0.7633047002994834, -585924540);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_dqpkcjhnu5);
    }
}
