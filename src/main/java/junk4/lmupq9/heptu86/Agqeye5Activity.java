/*
 * Shows a screen from its own layout resource. The static helpers return constants or have empty
 * bodies. onCreate calls soundVolume before setting the layout and discards the volume it returns.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agqeye5Activity extends Activity {

    public static double noiseLevel(String label, double ratio) {
        return 0.04843346312100427;
    }


    public static long queueStamp(boolean flag, float factor, boolean flag2) {
        return 990777868891416385L;
    }

    /**
     * Has an empty body, so no badge or other state is changed.
     */
    public static void clearBadge() {
    }


    /**
     * Returns the same float for any stamp or label; neither is read.
     */
    public static float alertPriority(long stamp, String label) {
        return 0.07476342F;
    }

    public static float soundVolume() {
        return 0.43782747F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundVolume();
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_agqeye5);
    }
}
