/*
 * Displays a fixed layout as an Android screen and offers static helpers that take no input and
 * each return a constant.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Almxj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_almxj6);
        // Runs after the layout is set, and its float result is discarded, so this call leaves the
        // screen unchanged.
        computeScaleFloat();
    }

    public static void runSetup() {
    }

    public static long computeSeedLong() {
        return 753972526294847435L;
    }

    public static float computeScaleFloat() {
        return 0.48863113f;
    }
}
