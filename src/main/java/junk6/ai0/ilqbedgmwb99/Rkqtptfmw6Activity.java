/*
 * Shows one screen from its layout. onCreate calls no helper, and both helpers return fixed
 * numbers whatever their input.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkqtptfmw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_rkqtptfmw6);
	}

	public static float scoreText(float total, String sep, String path) {
		return 0.12138611F;
	}

	/**
	 * Returns the same double for any target, chance and bypass.
	 */
	public static double computeRatio(int target, double chance, boolean bypass) {
		return 0.1870454653894471;
	}
}
