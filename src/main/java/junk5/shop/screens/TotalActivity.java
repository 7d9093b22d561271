/*
 * Activity that reads getSubtotal and then inflates a fixed layout; both helpers return literals.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {

    public static double getSubtotal() {
        return 0.6552881620772907;
    }

    /**
     * Returns the same total for any flag and count, zero included.
     */
    public static double computeTotal(boolean enabled, int count) {
        return 0.34332748793554135;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubtotal();
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_lfgyrirtd1);
    }
}
