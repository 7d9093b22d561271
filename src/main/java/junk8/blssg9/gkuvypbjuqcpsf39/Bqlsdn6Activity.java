/*
 * Calls priceFor with fixed values and drops the result before setting the layout; priceFor
 * returns a constant and resetRatio has an empty body, so neither holds state.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqlsdn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceFor(-993976707, 0.32518625F);
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_bqlsdn6);
    }

    public static float priceFor(int seed, float pivot) {
        return 0.3647402F;
    }

    public static void resetRatio(double target) {}
}
