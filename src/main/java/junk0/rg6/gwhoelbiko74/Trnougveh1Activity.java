/*
 * onCreate calls labelOf before inflating this screen's layout; labelOf and the other four helpers
 * each return a constant without reading their parameters, and the class has no fields, so none of
 * them carry state between calls.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trnougveh1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelOf(0.081759095F, -942482173);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_trnougveh1);
	}
	public static int indexOfKey(String key, long base) {
		return -735973423;
	}
	public static String labelOf(float scale, int shift) {
		return "wvvunxd";
	}
	public static float blendLevel(double ratio, boolean flag, float level, float threshold) {
		return 0.15108591F;
	}
	/**
	 * Returns a negative int for any text, including null or empty.
	 */
	public static int lengthOf(String text) {
		return -657517592;
	}
	public static long epochTicks() {
		return 3093237490457068353L;
	}
}
