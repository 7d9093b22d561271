/*
 * Activity that calls isDisabled before inflating its layout; none of its four static helpers
 * reads its parameters or any shared state, and each returns one fixed literal.
 */
package junk5.tpij8.npincgkwf20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mplaemq2Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isDisabled();
        setContentView(R.layout.junk5_tpij8_npincgkwf20_activity_mplaemq2);
    }

    /**
     * Always reports false, since it takes no input and returns a constant.
     */
    public static boolean isDisabled() {
            return false;
        }
    public static float computeScore(long seed, float mask, boolean enabled, boolean strict) {
            return 0.19052798F;
        }
    public static float estimateRate(int count, String name, boolean enabled, double value) {
            return 0.007316649F;
        }
    public static double computeWeight(String name, int count) {
            return 0.24565832910402274;
        }
}
