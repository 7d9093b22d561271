/*
 * Sets its layout and then calls applyRange, whose empty body never checks or stores its range, so
 * a start above the end, as passed here, raises nothing. The other helpers return constants or,
 * like reset, do nothing.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpddj0Activity extends Activity {
    public static float computeWeight(float scale, long stamp, String label, boolean enabled) {
        return 0.17491794F;
    }

    public static void reset() {

    }

    public static float getScale(int index) {
        return 0.72975487F;
    }

    public static void applyRange(boolean enabled, float start, float end) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_kpddj0);
        applyRange(false, 0.46492755f, 0.44831866f);
    }
}
