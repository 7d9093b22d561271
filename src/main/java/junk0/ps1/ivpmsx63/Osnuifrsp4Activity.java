/*
 * Inflates this screen's layout in onCreate, then calls pickLabel; the class has no fields, and
 * its four static helpers either return a constant or do nothing.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osnuifrsp4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_osnuifrsp4);
		pickLabel("oasbctrlhj", false);
	}
	public static boolean isEnabled() {
		return true;
	}
	public static double sumMetric(double limit, long offset, double scale, float decay) {
		return 0.35190151688428817;
	}
	/**
	 * Has an empty body, so it records nothing and returns immediately for any offset, tag or
	 * length.
	 */
	public static void logEvent(long offset, String tag, int length) {
	}
	public static String pickLabel(String text, boolean flip) {
		return "aidvtjyd";
	}
}
