/*
 * Shows a screen from its own layout resource. The five static helpers return fixed values without
 * reading their arguments. onCreate calls orderCode before the layout is set and does not keep the
 * resulting long.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqwnyacy3Activity extends Activity {

    public static double taxRate(double ratio, float factor) {
        return 0.5273644244831508;
    }


    /**
     * Returns a single constant key, so every call yields the same value regardless of label,
     * count, ratio or flag.
     */
    public static long cartKey(String label, int count, double ratio, boolean flag) {
        return 3132205430662051511L;
    }

    public static int totalQuantity(double ratio, float factor, float factor2, boolean flag) {
        return 660914072;
    }

    public static long orderCode(String label, long stamp, int count) {
        return -5567376904004264982L;
    }

    /**
     * None of the four inputs affects the returned rate.
     */
    public static double discountRate(double ratio, float factor, int count, double ratio2) {
        return 0.05858345363615436;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderCode("gatmdkn", 6847438123539270757L, -384282144);
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_bqwnyacy3);
    }
}
