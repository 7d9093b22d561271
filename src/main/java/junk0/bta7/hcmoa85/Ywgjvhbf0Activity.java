/*
 * Activity that calls isReady and then inflates its layout. The five static helpers keep no state;
 * each returns a fixed value whatever its arguments.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywgjvhbf0Activity extends Activity {

    public static float scaleFactor(float factor) {
        return 0.4263628F;
    }

    public static boolean isReady(String name, boolean primed, double progress, boolean forced) {
        return true;
    }

    public static int getMaxRetries() {
        return -204155520;
    }

    public static String formatTag(float value, boolean upper) {
        return "qjamcgn";
    }

    public static float measureText(String text) {
        return 0.91757596F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isReady returns true for any arguments and changes no state, so the layout step below
        // runs the same either way.
        isReady("iofc", true, 0.4401077350851812, false);
        setContentView(R.layout.junk0_bta7_hcmoa85_activity_ywgjvhbf0);
    }
}
