/*
 * Sets the layout first, then calls sizeFor and drops its float; the order has no effect because
 * sizeFor returns a constant and touches no views.
 */
package junk8.blssg9.gkuvypbjuqcpsf39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftghi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_blssg9_gkuvypbjuqcpsf39_activity_ftghi0);
        sizeFor(false, 0.47960637875247225);
    }

    public static float sizeFor(boolean compact, double ratio) {
        return 0.44184864F;
    }
}
