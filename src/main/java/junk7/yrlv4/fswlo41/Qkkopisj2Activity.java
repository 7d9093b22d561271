/*
 * Activity that calls a bonus helper with literal floats before inflating the qkkopisj2 layout.
 * That helper returns a fixed int for any input.
 */
package junk7.yrlv4.fswlo41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkkopisj2Activity extends Activity {

    public static int calculateBonus(float f, double d) {
        return -545233862;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateBonus(0.43365055f, 0.04156366998857042);
        setContentView(R.layout.junk7_yrlv4_fswlo41_activity_qkkopisj2);

    }
}
