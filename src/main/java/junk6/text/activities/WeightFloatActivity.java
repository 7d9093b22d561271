/*
 * Shows one Android screen: onCreate inflates its layout and then calls weightFloat, dropping its
 * result.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightFloatActivity extends Activity {
    /**
     * Returns one constant float for any count, negative ones included, and for either value of
     * enabled.
     */
    public static float weightFloat(int count, boolean enabled) { return 0.11925125f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_nfboka4);
        weightFloat(-1725409221, true);
    }

}
