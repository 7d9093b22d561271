/*
 * Displays one fixed layout after calling updateLevel, which returns at once; none of the helpers
 * here keeps state between calls.
 */
package junk0.uo8.cleptyluiexank71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ourgiya2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ourgiya2Activity.updateLevel(0.93159133F,true,0.2079668F,0.7216356343009122);
		setContentView(R.layout.junk0_uo8_cleptyluiexank71_activity_ourgiya2);
	}
	
	public static void updateLevel(float fltL,boolean blnL,float fltM,double dblM){
		return;
	}
	
	/**
	 * Returns one fixed long, and a null strL is accepted because no argument is read.
	 */
	public static long computeTotal(String strL,int intL,float fltL, double dblL){
		return 5802343521583777592L;
	}
	
	public static boolean isReady(long lngL,long lngL0){
		return false;
	}
}
