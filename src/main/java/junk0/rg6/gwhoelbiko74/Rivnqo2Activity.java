/*
 * Inflates this screen's layout in onCreate, then calls gainLevel with fixed arguments; each of
 * the four static helpers returns a constant and the class has no fields, so results never depend
 * on prior calls.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rivnqo2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_rivnqo2);
		gainLevel(false, 0.5147122265567773);
	}
	public static double phaseValue(long ticks) {
		return 0.8158118630165911;
	}
	/**
	 * Returns false for any weight.
	 */
	public static boolean isActive(float weight) {
		return false;
	}
	public static float gainLevel(boolean flip, double limit) {
		return 0.9439948F;
	}
	public static String modeName(boolean flag, float offset, long ticks, int count) {
		return "snoryvra";
	}
}
