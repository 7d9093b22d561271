/*
 * onCreate calls mixDelta with fixed arguments and then inflates this screen's layout; the five
 * static helpers share no state and each returns a constant, so their results never depend on call
 * order or input.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdjenios3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixDelta(0.7373635F, 145368304452014037L, -1762790107, 0.12687838F);
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_tdjenios3);
	}
	public static int countFor(double weight) {
		return -1490460407;
	}
	/**
	 * Returns the same long for any key, including null or empty.
	 */
	public static long lookupWeight(String key, boolean flip) {
		return -7921355508134540694L;
	}
	public static long mixDelta(float ratio, long offset, int base, float decay) {
		return 5835670159888472266L;
	}
	public static String nameCode() {
		return "qvt";
	}
	public static double baseRate() {
		return 0.5409882104187437;
	}
}
