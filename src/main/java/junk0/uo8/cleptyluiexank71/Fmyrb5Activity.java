/*
 * Displays one fixed layout from onCreate; each static helper either returns a constant or returns
 * at once, so the helpers share no state and need no call order.
 */
package junk0.uo8.cleptyluiexank71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmyrb5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fmyrb5Activity.getOffset();		
		setContentView(R.layout.junk0_uo8_cleptyluiexank71_activity_fmyrb5);
	}
	
	/**
	 * Gives the same value on every call, so the call in onCreate leaves nothing behind.
	 */
	public static double getOffset(){
		return 0.39284766758412715;
	}
	
	public static long getSeedValue(boolean src){
		return -158343661686855019L;
	}
	
	public static double getRate(){
		return 0.8974183405850774;
	}
	
	public static void applyScale(double dblNum){
		return;
	}
	
	public static void applyAdjustment(boolean flag, double rnd){
		return;
	}
}
