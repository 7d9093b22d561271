/*
 * Activity that inflates one fixed layout; its static helpers return constants regardless of
 * arguments, and onCreate calls scaleFor before setContentView.
 */
package junk8.xayb0.vjfnmedajpoq4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqmclg3Activity extends Activity {

    public static float scaleFor(int i) {
        return 0.5026725f;
    }

    public static float computeRatio(double d, String s) {
        return 0.38780415f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so this call has no effect on the layout.
        scaleFor(1037086211);
        setContentView(R.layout.junk8_xayb0_vjfnmedajpoq4_activity_gqmclg3);
    }
}
