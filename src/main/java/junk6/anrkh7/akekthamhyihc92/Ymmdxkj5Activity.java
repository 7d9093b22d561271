/*
 * Shows one screen from its layout. parseStamp, called first, returns a fixed long and does not
 * read label or total.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymmdxkj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ymmdxkj5Activity.parseStamp("xbnvmr", 0.9290655F);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_ymmdxkj5);
	}

	/**
	 * Returns the same double for any rate, target, window and enabled.
	 */
	public static double computeScale(float rate, int target, long window, boolean enabled) {
		return 0.5619274256313543;
	}

	public static long parseStamp(String label, float total) {
		return -6566960116557192262L;
	}

	/**
	 * Returns one fixed string, even when start is later than end.
	 */
	public static String describeSpan(boolean reset, double rate, long start, long end) {
		return "yytrxryoma";
	}
}
