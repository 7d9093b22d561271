/*
 * Activity that, when created, calls labelFor and then inflates its layout; it holds no fields,
 * and each static helper returns one fixed literal whatever arguments it gets.
 */
package junk5.tpij8.npincgkwf20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acthia0Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(0.1337489351059602);

        setContentView(R.layout.junk5_tpij8_npincgkwf20_activity_acthia0);
    }

    public static String labelFor(double value) {
            return "gbnokh";
        }
    /**
     * Returns the same double for every seed, mask, count and scale.
     */
    public static double computeRatio(long seed, long mask, long count, double scale) {
            return 0.6517560146654117;
        }
    public static boolean checkFlag(boolean enabled, boolean strict, String name, double ratio) {
            return true;
        }
    public static boolean isEnabled(double value, String name, int count) {
            return true;
        }
}
