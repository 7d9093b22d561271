/*
 * Activity that inflates a fixed layout and then calls adjustRate. Three helpers have empty bodies
 * and getUnitPrice returns a constant, so no price state exists.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriceActivity extends Activity {

    public static void applyQuantity(int count, boolean enabled, double scale, float offset) {
    }

    public static void applyDiscount(double scale, boolean enabled, float offset) {
    }

    /**
     * The body is empty, so the rate passed from onCreate changes nothing.
     */
    public static void adjustRate(float rate) {
    }

    public static double getUnitPrice(String label, long id) {
        return 0.8257924153226296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_msarvtl0);
        adjustRate(0.6807552F);
    }
}
