/*
 * Displays one fixed layout and then calls computeFactor; all three helpers return constants, so
 * the call after setContentView leaves the screen as it was set.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpeiimmoc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_gpeiimmoc5);
		computeFactor("mxlwunkb");
	}

	public static long getStamp(boolean fuck){
		return 466241947274424874l;
	}
	
	/**
	 * Returns the same string for both true and false.
	 */
	public static String getTag(boolean rule_type){
		return "eacfvbq";
	}
	
	public static double computeFactor(String tag){
		return 0.018174273170894373;
	}
}
