/*
 * Displays one layout resource: onCreate runs super, calls stubFloat and discards its result, then
 * inflates the layout. The static helpers return fixed values whatever they are passed.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FloatStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubFloat(-4943326812836766208L, -5463632769909644861L, -8386904964303369409L);
        setContentView(R.layout.junk7_alpha_screens_activity_float_stub);
    }

    /**
     * Ignores all three longs and returns one constant.
     */
    public static float stubFloat(long first, long second, long third) {
        return 0.032149434F;
    }

    public static void stubVoid(boolean flag) {}

    public static int stubInt(int intValue, boolean flag, boolean otherFlag, String text) {
        return 1694248543;
    }
}
