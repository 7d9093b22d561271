/*
 * Activity that builds a label and then inflates its layout. The three static helpers return fixed
 * strings or a fixed float regardless of their arguments, and they share no state.
 */
package junk0.bta7.hcmoa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scdxlkx2Activity extends Activity {

    public static String buildLabel(String prefix, float value, long id) {
        return "kechk";
    }

    public static String buildSummary(String title, float score, double weight) {
        return "rvajds";
    }

    public static float scoreWeight(double base, long count, double factor) {
        return 0.112498224F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns the same string for any prefix, value or id.
        buildLabel("orgh", 0.24394327F, -8268820448804210402L);
        setContentView(R.layout.junk0_bta7_hcmoa85_activity_scdxlkx2);
    }
}
