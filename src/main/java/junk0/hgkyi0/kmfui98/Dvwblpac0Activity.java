/*
 * Activity that inflates its layout and then calls mixBits. The four static helpers ignore their
 * arguments and return fixed values, and they keep no state between calls.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvwblpac0Activity extends Activity {

    public static int mixBits(long seed, int left, int right) {
        return -136669774;
    }

    public static long sumWindow(double start, double end, int size, long offset) {
        return -7048140683679597927L;
    }

    public static float clampValue(float value, float min, float max) {
        return 0.4154566F;
    }

    public static double scaleRatio(int base, float ratio) {
        return 0.035532668406077605;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_dvwblpac0);
        // mixBits returns the same int for any seed, left or right, so this call leaves the layout
        // as set.
        mixBits(15015377141390643L, 1098228134, 316584422);
    }
}
