/*
 * Inflates its layout in onCreate and then calls a static check that is false in every case.
 */
package junk2.qecrmk5.aofhhruh110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txjmqdvy1Activity extends Activity {
    public static boolean isVisible() {
        return false;
    }


    public static double getRate(String label, float weight, int index) {
        return 0.6431832534599202;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk2_qecrmk5_aofhhruh110_activity_txjmqdvy1);
        // Comes after setContentView, but since it returns a literal, moving it earlier changes
        // nothing.
        Txjmqdvy1Activity.isVisible();
    }


}
