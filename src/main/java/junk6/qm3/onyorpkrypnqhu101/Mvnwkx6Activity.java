/*
 * Sets its layout on creation and calls none of its static methods. Each of the four ignores every
 * argument and returns a fixed literal, so none can overflow or fail on any input.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvnwkx6Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_mvnwkx6);
    }

    /**
     * Returns the same string for any amount, rate or discount.
     */
    public static String formatPrice(float amount, double rate, double discount) {
        return "sifkniiaka";
    }
    /**
     * Returns the constant whatever cached or fallback hold; fallback is never used.
     */
    public static long readTimestamp(boolean utc, String source, long fallback, boolean cached) {
        return 7246171175595594099L;
    }
    public static double measureWeight(long itemId, int count, long start, long end) {
        return 0.276290679444147;
    }
    public static int getSampleCount(float rate, boolean enabled) {
        return 1498275267;
    }

}
