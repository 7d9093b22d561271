/*
 * Inflates this screen's layout in onCreate, then calls stampValue; each of the three static
 * helpers returns a fixed value and keeps no state, so the screen shows only the layout.
 */
package junk0.pcsw0.nkdyrujpnj97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owdwaxg1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pcsw0_nkdyrujpnj97_activity_owdwaxg1);
		stampValue();
	}
	/**
	 * The text argument is never read, so null or empty input gives the same result.
	 */
	public static long hashName(String text) {
		return -3150259095326215098L;
	}
	public static long stampValue() {
		return 3609795729627497797L;
	}
	public static float scaleFactor(int shift, double scale) {
		return 0.4413402F;
	}
}
