/*
 * Displays one fixed layout after calling isInRange; each helper returns a constant regardless of
 * input, so the order and values of the arguments have no effect.
 */
package junk1.beoty0.epqwqsrhkean108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfmap3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tfmap3Activity.isInRange(0.7016231f,0.910636f);
		setContentView(R.layout.junk1_beoty0_epqwqsrhkean108_activity_tfmap3);
	}
	
	/**
	 * Returns false even when lowData is below highData, as in the onCreate call with 0.7016231f
	 * and 0.910636f.
	 */
	public static boolean isInRange(float lowData, float highData){
		return false; 
	}
	
	public static int parseCode(String param1){
		return 2022072841;
	}
	
	public static double computeWeight(long param1, double param2){
		return 0.9588574251640948;
	}
}
