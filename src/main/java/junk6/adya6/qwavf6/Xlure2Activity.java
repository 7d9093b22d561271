/*
 * Activity that calls computeSpan(false, false) before setting its layout; computeSpan returns one
 * long constant for all four flag combinations, and isWithin answers false for any pair of floats.
 */
package junk6.adya6.qwavf6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlure2Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpan(false, false);
        setContentView(R.layout.junk6_adya6_qwavf6_activity_xlure2);
    }

    public static long computeSpan(boolean strict, boolean flag) {
            return -504263048135200721L;
        }
    public static boolean isWithin(float seed, float threshold) {
            return false;
        }
}
