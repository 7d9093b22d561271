/*
 * Shows one screen from its layout after calling normalizeValue, which returns a fixed double. The
 * other helpers also ignore their arguments.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywsbj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ywsbj3Activity.normalizeValue(0.22778389403676313);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_ywsbj3);
	}

	public static int findOffset(String config, int offset) {
		return -1507168340;
	}

	public static long mixTicks(long id, long alpha, int total) {
		return -9151782272414185644L;
	}

	/**
	 * Does not scale rate, because any input, such as the 0.23 passed from onCreate, gives the
	 * same result.
	 */
	public static double normalizeValue(double rate) {
		return 0.047577768729524905;
	}

	/**
	 * Returns a fixed string for any channel, before, delay and seed.
	 */
	public static String composeCaption(String channel, double before, double delay, int seed) {
		return "saxl";
	}

	public static float readWeight() {
		return 0.38844568F;
	}
}
