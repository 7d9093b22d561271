/*
 * Activity that calls a static state check with fixed arguments, ignores the boolean it returns,
 * and then inflates its layout. Its helpers return constants regardless of input.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		checkState(220007687, false, false);
		
        setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_wtjdmmmyn4);
    }
	
    public static float estimateRatio(long limit, float factor, double scale) {		
        return 0.5712331F;
    }
	
	/**
	 * The result does not depend on base, limit, factor or scale; every call yields the same int.
	 */
	public static int computeChecksum(int base, long limit, float factor, double scale) {		
		return 546056781;
	}
	
	/**
	 * Returns false for any state and flag combination, so the call in onCreate always gets false.
	 */
	public static boolean checkState(int state, boolean strict, boolean verbose) {		
		return false;
	}

}
