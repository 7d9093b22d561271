/*
 * Shows one screen from its layout. Each of the four static helpers returns a fixed value and
 * ignores every argument.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fceblq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fceblq2Activity.countMatches(0.24127493404602318, "mwviyyjv", 1305603988);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_fceblq2);
	}

	/**
	 * Returns the same negative int for any delay, flag and total, so it counts nothing. A null
	 * flag is accepted because it is never read.
	 */
	public static int countMatches(double delay, String flag, int total) {
		return -1139337514;
	}

	public static int hashKey(long weight, String event, int target) {
		return 1213744248;
	}

	public static int maxItems() {
		return 2018207043;
	}

	public static String formatEntry(double rate, String token, int span) {
		return "rmxjqxvs";
	}
}
