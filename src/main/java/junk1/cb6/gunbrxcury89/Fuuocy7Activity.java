/*
 * Displays one fixed layout after calling getFactor; every helper returns a fixed value no matter
 * its arguments, so the helpers share no state and need no call order.
 */
package junk1.cb6.gunbrxcury89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fuuocy7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fuuocy7Activity.getFactor();
		setContentView(R.layout.junk1_cb6_gunbrxcury89_activity_fuuocy7);
	}
	
	public static float getFactor(){
		return 0.40008312F;
	}
	
	public static double computeYield(boolean bias, int input){
		return 0.8943576081692479;
	}
	
	/**
	 * A null word is accepted, since the constant comes back without the argument being read.
	 */
	public static float computeBias(int input, long seed, double newOffset, String word){
		return 0.123514F;
	}
	
	public static long computeDuration(float input){
		return -6844807205928161396L;
	}
	
	public static int getShift(int bias){
		return -284162371;
	}
	
}
