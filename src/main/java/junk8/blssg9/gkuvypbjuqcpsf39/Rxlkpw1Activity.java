/*
 * Calls countOf with fixed inputs and drops the int, then sets the layout; each static method
 * returns its own constant or does nothing, and none reads its parameters or keeps state.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxlkpw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countOf(0.20795608497428186, 7114217103372615175L, true);
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_rxlkpw1);
    }

    public static void dismissDialog(float weights, double ratio, boolean rebuild, float labels) {}

    public static float ratioOf(int index, long millis, float weights) {
        return 0.08688545F;
    }

    public static float defaultWeight() {
        return 0.88138115F;
    }

    public static int countOf(double ratio, long millis, boolean rebuild) {
        return 1576223554;
    }

    /**
     * Same code for any num, seed and tag.
     */
    public static int pickCode(int num, int seed, String tag) {
        return -910829660;
    }
}
