/*
 * Displays one screen by inflating its layout in onCreate after a call to measure. The static
 * methods share no state; each returns the same literal on every call, regardless of the name,
 * limits or flags passed in.
 */
package junk9.lqp5.uxqptod53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkoaarscw5Activity extends Activity {
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measure("oeoan", 4573587036168724081L, 0.07753818990463801);
		this.setContentView(R.layout.junk9_lqp5_uxqptod53_activity_hkoaarscw5);
	}
	public static int getCount(){
		return 1287233356;
	}
	public static boolean isFull(float max, boolean isMax, boolean isMin){
		return false;
	}
	public static double getRate(double limit){
		return 0.5758566559853922;
	}
	public static float measure(String name, long end, double limit){
		return 0.5865815F;
	}
}
