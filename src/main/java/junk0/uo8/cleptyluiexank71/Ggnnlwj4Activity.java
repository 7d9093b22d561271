/*
 * Displays one fixed layout; onCreate calls getCount before setContentView, and because every
 * helper returns a constant or nothing, that order has no effect.
 */
package junk0.uo8.cleptyluiexank71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggnnlwj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(R.layout.junk0_uo8_cleptyluiexank71_activity_ggnnlwj4);
	}
	
	public static int getCount(){
		return -1508223995;
	}
	
	public static int getLevel(){
		return -260423337;
	}
	
	public static void recordMetrics(double dblZero, long lngZero, int intZero,long lngFull){
		return;
	}
	
	/**
	 * Returns the same string for any ints and flag.
	 */
	public static String describeCode(int intZero, int intTen, boolean prove){
		return "eagygxc";
	}
	
	public static boolean isActive(boolean prove){
		return false;
	}
}
