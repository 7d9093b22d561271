/*
 * Activity that runs a bounds check with fixed arguments, ignores its result, and then inflates
 * its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BoundsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isWithinBounds(0.1637899122167671, 0.58111614F, false, 812997242);
		
		setContentView(R.layout.junk9_xwytuh9_okstmpkkw22_activity_shykygox5);
	}
    
    /**
     * Returns true for every input, so any value counts as within bounds.
     */
    public static boolean isWithinBounds(double scale, float value, boolean strict, int threshold) {
        return true;
    }
    
}
