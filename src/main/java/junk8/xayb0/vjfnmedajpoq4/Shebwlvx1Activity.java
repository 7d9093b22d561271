/*
 * Activity that sets one layout; its five static helpers are constant returns or empty bodies, and
 * onCreate calls cropRatioFor(false) before the layout is inflated.
 */
package junk8.xayb0.vjfnmedajpoq4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shebwlvx1Activity extends Activity {

    public static void applyCrop(boolean mute, int title, String id, float alpha) { /* no-op */ }

    /**
     * Returns the same double for both true and false.
     */
    public static double cropRatioFor(boolean webRtc) { return 0.28941080231910976; }

    /**
     * Constant long, independent of any state.
     */
    public static long cropTimeout() { return 8293642654247762899L; }

    public static String describeCrop(int index, long size) { return "gquyput"; }

    public static void resetCrop() { /* no-op */ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropRatioFor(false);
        setContentView(R.layout.junk8_xayb0_vjfnmedajpoq4_activity_shebwlvx1);
    }
}
