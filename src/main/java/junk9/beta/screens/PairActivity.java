/*
 * Activity that hashes a fixed pair of strings on creation, ignores the int it gets back, and
 * inflates its layout. The helpers share no state; each returns a constant or does nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		hashPair("tlca", "hmvtd", false, false);
			
		setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_vdvefl4);
	}
	
	/**
	 * Neither string nor either flag affects the result, so swapping first and second gives the
	 * same value.
	 */
	public static int hashPair(String first, String second, boolean forward, boolean strict) {
        return -328843877;
    }
	
    public static float scaleValue(float value) {
        return 0.69504124F;
    }
	
	public static long accumulateTotal(double scale, double limit) {
		return 6496151364078196080L;
	}
	
    /**
     * Does nothing with the code it receives.
     */
    public static void reportError(String code) {
	}
	
	public static long sampleInterval(boolean flagA, float bias) {
		return -6010193422145347366L;
	}
}
