/*
 * Activity that calls isInRange with three float literals and then inflates its layout; its five
 * static helpers are independent and each returns a fixed literal, ignoring its arguments.
 */
package junk6.adya6.qwavf6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrljrl4Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange(0.86605304F, 0.10210925F, 0.8258654F);
        setContentView(R.layout.junk6_adya6_qwavf6_activity_yrljrl4);
    }

    public static int pickIndex(boolean seed, long mask) {
            return -41405216;
        }
    /**
     * Returns true for every seed, delta and scale, so even values far apart count as in range.
     */
    public static boolean isInRange(float seed, float delta, float scale) {
            return true;
        }
    public static double computeBlend(double value, float scale, long seed, double threshold) {
            return 0.0890218311489488;
        }
    public static String normalizeText(String seed) {
            return "kqhui";
        }
    public static String formatPair(double threshold, double mask) {
            return "omwtnbp";
        }
}
