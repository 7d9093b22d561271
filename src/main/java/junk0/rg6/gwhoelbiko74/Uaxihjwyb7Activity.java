/*
 * onCreate calls mixRatio with fixed arguments and then inflates this screen's layout; the four
 * static helpers each return a fixed value regardless of input and share no state, so they may be
 * called in any order.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaxihjwyb7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixRatio(301896804, 0.16703026014637878, 0.9954855F, -962756579);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_uaxihjwyb7);
	}
	/**
	 * Yields the same int for any offset, seed, label or count.
	 */
	public static int bucketIndex(long offset, int seed, String label, long count) {
		return 1846078705;
	}
	public static double densityValue() {
		return 0.5800543229157545;
	}
	public static double mixRatio(int length, double base, float limit, int count) {
		return 0.7703823152888194;
	}
	public static float attenuate(float bias, boolean flip) {
		return 0.5416562F;
	}
}
