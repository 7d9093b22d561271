/*
 * Shows one screen from its own layout. Both static helpers ignore their arguments and return
 * fixed booleans.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdcig5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_jdcig5);
		Jdcig5Activity.checkBudget(-1210767417, false, 2797833025415804839L, 0.19260418F);
	}

	/**
	 * Returns false for any total, flush, offset and ratio, so the call in onCreate after
	 * setContentView always yields false.
	 */
	public static boolean checkBudget(int total, boolean flush, long offset, float ratio) {
		return false;
	}

	public static boolean checkWindow(double min, boolean span, double max) {
		return true;
	}
}
