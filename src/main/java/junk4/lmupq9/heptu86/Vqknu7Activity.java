/*
 * Shows a screen from its own layout resource. The two static helpers return constants. After
 * setContentView, onCreate calls ratingScore.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqknu7Activity extends Activity {

    public static int ratingScore(boolean flag, double ratio, float factor) {
        return -1824725254;
    }

    public static long ratingStamp(long stamp, double ratio, boolean flag) {
        return -5820821016981464106L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_vqknu7);
        // The returned score is discarded, and none of the three arguments influences it.
        ratingScore(true, 0.4246512312298987, 0.6487797F);
    }
}
