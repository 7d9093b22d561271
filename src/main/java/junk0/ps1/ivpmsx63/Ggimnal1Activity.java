/*
 * onCreate calls blendAmount with fixed arguments, then inflates this screen's layout;
 * blendAmount, weighStrings and levelOf each return a constant and share no state, so calling them
 * in any order yields the same values.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggimnal1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendAmount(0.508708273401748, "cnulgais", 237714489, 371378108);
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_ggimnal1);
	}
	public static double blendAmount(double weight, String label, int base, int limit) {
		return 0.639321367369339;
	}
	/**
	 * Neither the string nor the numeric inputs are read; the same double comes back for any call.
	 */
	public static double weighStrings(String first, int length, double base, float weight) {
		return 0.6124577827357971;
	}
	public static float levelOf(long offset) {
		return 0.42853022F;
	}
}
