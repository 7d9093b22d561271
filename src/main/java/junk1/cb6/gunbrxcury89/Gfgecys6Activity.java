/*
 * Displays one fixed layout after calling computeMetric, which returns one constant for any
 * numbers and string.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfgecys6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMetric(1942396100,0.15046012f,-280940472,"yvbnpq");
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_gfgecys6);
	}
	
	public static double computeMetric(int num_param, float flt_param, int num_com, String link){
		return 0.48094603208221587;
	}
	
	/**
	 * Returns the same int for every index, including negative ones.
	 */
	public static int getShift(int index){
		return -403334729;
	}
}
