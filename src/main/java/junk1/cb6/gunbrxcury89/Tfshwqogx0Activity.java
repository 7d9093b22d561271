/*
 * Displays one fixed layout after calling getBaseRate, which returns one double for any bias, so
 * the call has no effect on the screen.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfshwqogx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseRate(-3450538769348380347l);
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_tfshwqogx0);
	}
	
	public static double getBaseRate(long bias){
		return 0.6728488356145683;
	}
	
	/**
	 * A null valueB is accepted, and the result is fixed for any arguments.
	 */
	public static double computeRate(String valueB, float score, long rate, int valueA){
		return 0.558157506032857;
	}
}
