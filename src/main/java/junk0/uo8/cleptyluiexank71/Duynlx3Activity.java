/*
 * Displays one fixed layout; onCreate first calls computeFlag, which keeps no state, so that call
 * cannot change what is shown.
 */
package junk0.uo8.cleptyluiexank71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duynlx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Duynlx3Activity.computeFlag((float) 0.13502109);
		setContentView(R.layout.junk0_uo8_cleptyluiexank71_activity_duynlx3);
	}

	/**
	 * Returns false for every float, including NaN.
	 */
	public static boolean computeFlag(float input){
		return false;
	}
}
