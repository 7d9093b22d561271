/*
 * Reads a tax multiplier and discards it, then shows a fixed layout; the static helpers read no
 * state and each returns a literal.
 */
package junk9.syo4.urjisi111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnvgabfv2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTaxMultiplier();
        setContentView(R.layout.junk9_syo4_urjisi111_activity_qnvgabfv2);
    }


    /**
     * Returns true for any price, rate or item code, null included.
     */
    public static boolean validateAddress(float price, double taxRate, String itemCode) {
        return true;
    }

    public static int getPaymentTimeout() {
        return -1242642962;
    }

    public static double getTaxMultiplier() {
        return 0.27780348577163305d;
    }

    public static String getLocaleTag() {
        return "kkobru";
    }

}
