/*
 * Passes a fixed double through toScale and drops the float, then sets the layout; toScale returns
 * one constant for any input, NaN included.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucdeyeypw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(0.894576425114239);
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_ucdeyeypw4);
    }

    public static float toScale(double input) {
        return 0.59542173F;
    }
}
