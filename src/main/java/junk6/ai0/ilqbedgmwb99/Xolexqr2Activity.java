/*
 * Shows one screen from its layout without calling any helper. The helpers return fixed strings or
 * floats, or do nothing.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xolexqr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_xolexqr2);
	}

	public static String formatPair(float levelA, float afterB) {
		return "biufpq";
	}

	/**
	 * Returns the same small float for any beforeA, including NaN or infinity.
	 */
	public static float toPercent(float beforeA) {
		return 0.022233605F;
	}

	public static String describeLevel(float rate, int weight, double chance) {
		return "pxyryg";
	}

	/**
	 * Has an empty body, so both flags are ignored.
	 */
	public static void applyStyle(boolean reverse, boolean strict) {}
}
