/*
 * Evaluates isThresholdMet, which answers false for every limit, delta, flag and count, then sets
 * the layout. The answer is not kept, so the screen does not depend on it.
 */
package junk3.hqajsr3.pfbujepcff64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqcljyjb5Activity extends Activity {
    public static boolean isThresholdMet(float limit, double delta, boolean enabled, long count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.35548294f, 0.19387459218272574, false, -1695909905520258446L);
        setContentView(R.layout.junk3_hqajsr3_pfbujepcff64_activity_kqcljyjb5);
    }
}
