/*
 * Shows a screen from its own layout resource. The static progress helpers return fixed numbers or
 * do nothing. onCreate calls progressStamp before the layout and drops the long it returns.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yafwibkfi1Activity extends Activity {

    /**
     * Has an empty body; there is no shared progress state for it to reset.
     */
    public static void resetProgress(boolean flag, long stamp) {
    }


    public static int progressCount(long stamp, float factor) {
        return -1061490560;
    }

    public static double progressRatio() {
        return 0.9777906912350981;
    }

    /**
     * Returns one fixed long for any pair of counts and any stamp.
     */
    public static long progressStamp(int count, int count2, long stamp) {
        return 1344404832455315104L;
    }

    public static double progressOffset() {
        return 0.5100380188387252;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so the arguments passed here cannot affect the screen.
        progressStamp(1039901077, -109948826, 3333375864329631473L);
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_yafwibkfi1);
    }
}
