/*
 * Displays one screen, setting its layout in onCreate after calling isClosed. The static methods
 * hold no state; isOpen returns true and isClosed returns false on every call, and the other two
 * return constant literals.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnttoeqc3Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isClosed();
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_lnttoeqc3);
	}
	public static boolean isOpen(){
		return true;
	}
	public static double getPrice(long limit, long minLength, int offset, int limit2){
		return 0.4790692514336621;
	}
	public static boolean isClosed(){
		return false;
	}
	public static float getMargin(float factor, float size){
		return 0.78822213F;
	}
}
