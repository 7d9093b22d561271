/*
 * onCreate calls applyState, whose body is empty, before inflating this screen's layout;
 * decayValue just returns a fixed double.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rysfw0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyState(1079604653, -2412896688987042938L);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_rysfw0);
	}
	/**
	 * Neither offset nor count is read, so any values pass.
	 */
	public static void applyState(int offset, long count) {
	}
	public static double decayValue() {
		return 0.6546311649364256;
	}
}
