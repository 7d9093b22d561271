/*
 * Calls a filter reset with fixed arguments before showing its layout; every static helper here
 * either returns a literal or has an empty body, and none touches shared state.
 */
package junk9.syo4.urjisi111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnuwtwptk3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetFilters(0.9781619f, 0.05223934696662491d, -5800639211406800771L, -2128559873);
        setContentView(R.layout.junk9_syo4_urjisi111_activity_qnuwtwptk3);
    }


    public static float computeMinPrice(double discount, float relevance) {
        return 0.7853244f;
    }

    public static float readMaxPrice(boolean ignoreMin) {
        return 0.3567536f;
    }

    public static void applyPriceFilter(float minPrice) {
    }

    /**
     * Empty, so all four arguments, including the long user id, are dropped.
     */
    public static void resetFilters(float minPrice, double taxRate, long userId, int resultCount) {
    }

}
