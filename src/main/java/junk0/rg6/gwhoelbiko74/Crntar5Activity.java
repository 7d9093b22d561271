/*
 * Inflates this screen's layout in onCreate, then calls spreadTicks with fixed arguments; each of
 * the five static helpers returns a constant without reading its parameters or any field, so the
 * call leaves the screen as inflated.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crntar5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_crntar5);
		spreadTicks(true, 0.102125704F, "lltb", 0.805725F);
	}
	public static long spreadTicks(boolean ok, float bias, String label, float decay) {
		return 3807976843380639229L;
	}
	public static float ratioBase() {
		return 0.7657623F;
	}
	public static long idleTicks() {
		return -7022594932550457348L;
	}
	public static String tagFor(boolean ok) {
		return "hhjavqmsym";
	}
	/**
	 * Yields the same int for any text and count, so a null text does not throw here.
	 */
	public static int codeFor(String text, int count) {
		return 1517381563;
	}
}
