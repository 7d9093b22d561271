/*
 * onCreate calls ratioOf before inflating this screen's layout; ratioOf and offsetValue return
 * fixed values regardless of input, so that call leaves the screen unchanged.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgprk2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioOf(0.20400253238300747, 0.4090309539562579);
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_qgprk2);
	}
	public static double ratioOf(double weight, double decay) {
		return 0.4443138060340651;
	}
	/**
	 * Returns the same negative long whether flip is true or false.
	 */
	public static long offsetValue(float threshold, boolean flip) {
		return -5573206899374609674L;
	}
}
