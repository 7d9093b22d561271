/*
 * Displays one screen by setting its layout in onCreate, then calling isReady. Both static
 * predicates return false on every call.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nltoint7Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_nltoint7);
		isReady();
	}
	public static boolean isHidden(double baseSize){
		return false;
	}
	public static boolean isReady(){
		return false;
	}
}
