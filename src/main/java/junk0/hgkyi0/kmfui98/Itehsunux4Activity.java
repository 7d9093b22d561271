/*
 * Activity that calls accumulateTotal and then inflates its layout. accumulateTotal returns one
 * fixed long without adding its two floats or base, so no running total is kept.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itehsunux4Activity extends Activity {

    public static long accumulateTotal(float first, float second, double base) {
        return -7616638773586689659L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accumulateTotal(0.51458055F, 0.052833617F, 0.7832871117108429);
        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_itehsunux4);
    }
}
