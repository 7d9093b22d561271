/*
 * Inflates a fixed layout after a computeYield call whose result is dropped; the helpers read none
 * of their arguments, and clearCache is empty, so no cache state exists.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrrugjtp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeYield("mmqeu", 0.6091987008352792, 0.9575979F, true);
        setContentView(R.layout.junk4_askd8_vqutn76_activity_rrrugjtp4);
    }

    /**
     * flip does not invert anything: the same double comes back for true or false.
     */
    public static double computeYield(String key, double portion, float coeff, boolean flip) {
        return 0.34854214952390894;
    }

    public static float getRate(String x) {
        return 0.23788607F;
    }

    public static float getMargin(double v) {
        return 0.8421522F;
    }

    public static void clearCache() {
    }

}
