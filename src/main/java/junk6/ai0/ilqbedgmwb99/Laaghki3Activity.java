/*
 * Shows one screen from its layout. Each static helper either returns a constant or does nothing,
 * so none of them reads or changes any state.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Laaghki3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Laaghki3Activity.isInRange(0.5310778201774962);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_laaghki3);
	}

	public static float measureRatio(String path, String token, boolean sync) {
		return 0.19809961F;
	}

	public static float weightFactor(boolean migrate, float scaleA, boolean scaleB, long id) {
		return 0.38052237F;
	}

	/**
	 * Returns false for any prob, including the 0.53 passed from onCreate, so no range test takes
	 * place.
	 */
	public static boolean isInRange(double prob) {
		return false;
	}

	public static int defaultLimit() {
		return 576335700;
	}

	/**
	 * Has an empty body, so calling it with any strings, null included, does nothing.
	 */
	public static void logEntry(String event, boolean target, boolean bump, String flag) {}
}
