/*
 * Shows one Android screen: onCreate calls scaleLong, ignores the result, then inflates its
 * layout. Both static helpers return constants that do not depend on their inputs.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleLongActivity extends Activity {
    public static float rateFloat(long seed, int count) { return 0.46694553f; }
    public static long scaleLong(double limit) { return 3764806895206220490L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any limit, including NaN or infinity, yields the same long.
        scaleLong(0.5740419164959164D);
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_yedrxg0);
    }

}
