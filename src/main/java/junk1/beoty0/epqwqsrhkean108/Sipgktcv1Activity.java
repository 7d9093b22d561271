/*
 * Displays one fixed layout after calling logStatus, which returns at once and records nothing;
 * the other helpers return fixed values and share no state.
 */
package junk1.beoty0.epqwqsrhkean108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sipgktcv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sipgktcv1Activity.logStatus("hwpbmheuh",1033869379,false);
		setContentView(R.layout.junk1_beoty0_epqwqsrhkean108_activity_sipgktcv1);
	}

	public static void logStatus(String newTag, int newTar, boolean setting){
		return;
	}
	
	public static long getSeed(){
		return 1507194636984461690L;
	}
	
	public static long getToken(){
		return -6260746354674795560l;
	}
	
	/**
	 * Returns one fixed float, so a zero or negative rate or seedValue changes nothing.
	 */
	public static float computeRatio(double currentRatio, double rate, long seedValue){
		return 0.04046136F;
	}
}
