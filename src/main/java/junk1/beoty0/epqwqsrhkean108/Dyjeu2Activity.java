/*
 * Displays one fixed layout; before that, onCreate calls formatMessage, which returns the same
 * string for any arguments, so the screen never depends on it.
 */
package junk1.beoty0.epqwqsrhkean108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyjeu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dyjeu2Activity.formatMessage(1374156350,-1929960259,"librhvwni");
		setContentView(R.layout.junk1_beoty0_epqwqsrhkean108_activity_dyjeu2);
	}
	
	public static String formatMessage(int intTag, int intZero, String strTag){
		return "npvoijkxb";
	}
	
	public static String buildTag(boolean blnTag, boolean prove){
		return "tdff";
	}
	
	/**
	 * A null strZero or a NaN dblZero still yields the same int.
	 */
	public static int computeCode(String strZero,double dblZero, int intTen){
		return 712701262;
	}
	
	
}
