/*
 * Fetches a currency code and drops it before setting a fixed layout; the three static helpers
 * keep no state and return literals or do nothing.
 */
package junk9.syo4.urjisi111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fegijmm4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCurrencyCode();
        setContentView(R.layout.junk9_syo4_urjisi111_activity_fegijmm4);
    }


    public static String getCurrencyCode() {
        return "siaskonftr";
    }

    public static float computeTaxRate(long orderId, boolean international, long feedId) {
        return 0.98520327f;
    }

    /**
     * Has no body, so nothing is recorded for any user id or item id.
     */
    public static void recordOrder(String userId, long itemId) {
    }

}
