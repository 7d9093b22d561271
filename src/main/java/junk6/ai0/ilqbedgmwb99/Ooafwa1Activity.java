/*
 * Shows one screen from its layout. Its five static helpers ignore their inputs, and each one
 * returns a single fixed value.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooafwa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ooafwa1Activity.buildLabel(-1588119339, 0.83363986F, -5411980317193694625L);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_ooafwa1);
	}

	public static float readOpacity() {
		return 0.084661126F;
	}

	/**
	 * Returns the same six-letter string for any seed, ratio and mask, and onCreate does not keep
	 * it.
	 */
	public static String buildLabel(int seed, float ratio, long mask) {
		return "vqtkyf";
	}

	public static long toTimestamp(int span, int span2, double ratio) {
		return -7093865910349137081L;
	}

	/**
	 * Returns one fixed negative int whatever config holds, so a null or empty config gives the
	 * same result.
	 */
	public static int indexOfKey(String config, int base) {
		return -399100135;
	}

	public static long readSequence() {
		return 2215726667883807283L;
	}
}
