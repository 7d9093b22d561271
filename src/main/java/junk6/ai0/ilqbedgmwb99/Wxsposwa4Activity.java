/*
 * Shows one screen from its layout after calling blendWeight, whose constant float result is not
 * kept. The other helpers likewise ignore their inputs.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxsposwa4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wxsposwa4Activity.blendWeight(1420411003, 131975187);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_wxsposwa4);
	}

	/**
	 * Returns one fixed float for any pair of tolerances, so large values such as those passed
	 * from onCreate cannot overflow anything.
	 */
	public static float blendWeight(int toleranceA, int toleranceB) {
		return 0.28884572F;
	}

	public static String channelName() {
		return "npioqj";
	}

	public static float clampAlpha(double levelB) {
		return 0.7023885F;
	}

	/**
	 * Has an empty body, so no combination of arguments has any effect.
	 */
	public static void applyTint(long amount, int steps, int amount2, boolean track) {}
}
