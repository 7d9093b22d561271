/*
 * Shows one screen from its layout, then calls trackEvent, which has an empty body. The other
 * helpers return constants or do nothing.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhbac1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_uhbac1);
		// Runs after setContentView, but because trackEvent does nothing, neither its position nor
		// its arguments make any difference.
		Uhbac1Activity.trackEvent(4064385729131964015L, "yriltjvvy", 0.7815507110928486);
	}

	public static long buildKey(float levelA, float levelB, String token) {
		return 4759128874997533339L;
	}

	public static void applyFlag(int offset, boolean bump) {}

	public static float readThreshold() {
		return 0.16732967F;
	}

	/**
	 * Has an empty body, so token, code and limit are never read.
	 */
	public static void trackEvent(long token, String code, double limit) {}

	public static void recordNote(String flag, float before) {}
}
