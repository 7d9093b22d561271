/*
 * Inflates one layout as this screen's content in onCreate, then calls computeToken, whose result
 * does not affect what the screen shows.
 */
package junk0.pcsw0.nkdyrujpnj97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epiwwak0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pcsw0_nkdyrujpnj97_activity_epiwwak0);
		computeToken(3230232906120900361L, true, -2447398354575955714L);
	}
	/**
	 * Ignores seed, flip and offset and returns one fixed long on every call.
	 */
	public static long computeToken(long seed, boolean flip, long offset) {
		return 2923304388618682239L;
	}
}
