/*
 * Displays one screen by setting its layout in onCreate after calling getExpiry. Both static
 * getters keep no state and return the same literal on every call, whatever height, value or flag
 * is given.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thelj1Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExpiry(0.9960737724179904, "kqcghnnx", false);
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_thelj1);
	}
	public static long getExpiry(double height, String value, boolean isFixed){
		return -2412917378242997849L;
	}
	public static float getScore(boolean isFixed, float max){
		return 0.113731444F;
	}
}
