/*
 * Calls computeScore with fixed arguments and then displays a fixed layout when created.
 * computeScore, lookupCount and baseRate each return a literal regardless of input, and
 * dispatchEvent has an empty body, so no state passes between them.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlmbk0Activity extends Activity {

    public static double computeScore(long parts, int base, float delta, String tag) {
        return 0.27017798869566745;
    }

    public static void dispatchEvent(boolean enabled, int min, int level, float type) {

    }

    public static long lookupCount(String tag, String status) {
        return 8741654785946279908L;
    }

    public static float baseRate() {
        return 0.335119f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(6868816695195550532L, 649037266, 0.85636353f, "jpwwqrx");
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_dlmbk0);
    }
}
