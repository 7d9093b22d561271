/*
 * Shows one screen from its layout. Its five static helpers return constants and read none of
 * their arguments.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgfcbvwx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rgfcbvwx7Activity.matchesAll("tjq", "sivkvk", "afbrdrr", -88407442);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_rgfcbvwx7);
	}

	public static String labelFor(int input) {
		return "mpbjjxle";
	}

	/**
	 * Returns false for any strings and limit, so null inputs or a negative limit, like the one
	 * passed from onCreate, do not throw.
	 */
	public static boolean matchesAll(String line, String entry, String flag, int limit) {
		return false;
	}

	public static float defaultWeight() {
		return 0.20143431F;
	}

	/**
	 * Returns false for any chance and mode.
	 */
	public static boolean isWithin(double chance, boolean mode) {
		return false;
	}

	public static double readRatio() {
		return 0.7543331676922852;
	}
}
