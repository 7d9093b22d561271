/*
 * Activity that scales a literal angle before inflating the nhgvnen6 layout. The scaling helper
 * returns the same double for any input, so the argument has no effect on the result.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhgvnen6Activity extends Activity {

    public static double scaleRate(double depAngle) {
        return 0.058039245018439156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRate(0.6056853583234986);
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_nhgvnen6);
    }
}
