/*
 * Activity that calls blendLevels and then inflates its layout. blendLevels returns one fixed
 * float whatever levels, weight or seed it is given, so creation depends only on the layout
 * resource.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axedxr4Activity extends Activity {

    public static float blendLevels(double first, double second, float weight, long seed) {
        return 0.5355887F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendLevels(0.9337753901204394, 0.4386863128901388, 0.5040892F, -4651858967307191363L);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_axedxr4);
    }
}
