/*
 * Displays one Android screen whose onCreate runs the base setup and inflates its layout. Of the
 * static helpers, applyFlag has an empty body and ratioDouble returns a constant whatever its
 * inputs.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutOnlyActivity extends Activity {
    public static void applyFlag(float limit, boolean visible) { }
    public static double ratioDouble(float value, float weight) { return 0.7361545762974876D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_siwuwhnof5);
    }

}
