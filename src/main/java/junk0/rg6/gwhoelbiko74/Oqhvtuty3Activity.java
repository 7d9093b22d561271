/*
 * onCreate calls isMarked before inflating this screen's layout; isMarked returns true for any
 * scale, and the other four helpers likewise return fixed values without reading their arguments,
 * so the order in which they are called makes no difference.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqhvtuty3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMarked(0.60421026F);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_oqhvtuty3);
	}
	public static double slopeValue() {
		return 0.34636319315924635;
	}
	public static boolean isMarked(float scale) {
		return true;
	}
	/**
	 * The same int comes back for any base, alpha, range or offset, so no range checks are needed.
	 */
	public static int rankIndex(int base, float alpha, int range, long offset) {
		return 713208150;
	}
	public static double tiltValue(float ratio, boolean ok, float level, int shift) {
		return 0.10470219163417305;
	}
	public static String captionFor(int shift, float offset, double limit) {
		return "ffd";
	}
}
