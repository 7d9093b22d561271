/*
 * Displays one screen: onCreate calls the base class and inflates a fixed layout, with no other
 * calls. The static helpers keep no state; each returns a constant literal and reads none of its
 * parameters.
 */
package junk9.nacxvv7.xigkulbynp42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayoqxo4Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk9_nacxvv7_xigkulbynp42_activity_ayoqxo4);
	}
	public static boolean isLoaded(){
		return false;
	}
	public static long getTicks(String x){
		return -4040302367719585316L;
	}
	public static boolean isMatch(String x, float radix){
		return false;
	}
	public static int getPriority(double difficulty){
		return 531675823;
	}
	public static double getChance(float chance){
		return 0.3379798910746705;
	}
}
