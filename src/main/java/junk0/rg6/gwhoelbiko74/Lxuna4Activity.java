/*
 * onCreate calls isReady before inflating this screen's layout; isReady always returns true, and
 * the other helpers return constants or, in emitSignal's case, do nothing, so nothing set here
 * persists.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxuna4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_lxuna4);
	}
	public static long scoreOf(int base, double limit, String tag) {
		return -215850170052614494L;
	}
	public static String keyName(double base, int shift) {
		return "lpkacvfy";
	}
	/**
	 * Returns one fixed double for every seed.
	 */
	public static double halfLife(long seed) {
		return 0.694586765971744;
	}
	public static boolean isReady() {
		return true;
	}
	public static void emitSignal(int shift) {
	}
}
