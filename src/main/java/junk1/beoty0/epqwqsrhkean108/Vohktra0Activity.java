/*
 * Displays one fixed layout, then calls computeThreshold; because that method returns a constant
 * and keeps no state, calling it after setContentView changes nothing on screen.
 */
package junk1.beoty0.epqwqsrhkean108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vohktra0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_beoty0_epqwqsrhkean108_activity_vohktra0);
		computeThreshold(false);
	}
	
	public static float computeThreshold(boolean blnDef){
		return 0.8632134F;
	}
}
