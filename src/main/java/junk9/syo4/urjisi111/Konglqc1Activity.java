/*
 * Counts items through a static helper and discards the count before setting a fixed layout; the
 * helpers are static, share no state and ignore their arguments.
 */
package junk9.syo4.urjisi111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Konglqc1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems("jlmalum", "eklpgxcd", 1040352214);
        setContentView(R.layout.junk9_syo4_urjisi111_activity_konglqc1);
    }


    public static float readQuantityScale(int cartSize) {
        return 0.3796134f;
    }

    /**
     * Gives back the same int for any codes and ratio, so the literal arguments from onCreate
     * change nothing.
     */
    public static int countItems(String itemCode, String orderId, int ratio) {
        return 572654988;
    }

    public static double computeDiscount(boolean variant, int discountPct) {
        return 0.26867070176051666d;
    }

}
