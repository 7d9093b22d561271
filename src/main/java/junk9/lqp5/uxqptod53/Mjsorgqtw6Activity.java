/*
 * Displays one screen, inflating its layout in onCreate after calling getOffsetTime. The static
 * helpers share no fields; isReversed and isPaused return false on every call, and the two getters
 * return constant literals whatever arguments are passed.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjsorgqtw6Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffsetTime(0.6656860324295454, 0.81370205F);
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_mjsorgqtw6);
	}
	public static long getOffsetTime(double size, float size2){
		return -8155121381455402683L;
	}
	public static boolean isReversed(int index, double length){
		return false;
	}
	public static boolean isPaused(double length){
		return false;
	}
	public static int getCycle(double baseSize, double size, boolean isReversed){
		return -1947842154;
	}
}
