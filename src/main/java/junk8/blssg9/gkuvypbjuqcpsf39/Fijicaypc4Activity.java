/*
 * Calls an empty showNotice with a fixed tag and scale, then sets the layout; the other static
 * methods return constants and read none of their arguments.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fijicaypc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("wyukgi", 0.6045143F);
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_fijicaypc4);
    }

    public static long durationFor(int code) {
        return -6766640514838230590L;
    }

    public static int indexFor(int code, long ms) {
        return -610114988;
    }

    public static void showNotice(String tag, float scale) {}

    /**
     * Reports true even when scale is below min or tag is null.
     */
    public static boolean checkReady(boolean flag, float scale, float min, String tag) {
        return true;
    }
}
