/*
 * Inflates this screen's layout in onCreate, then calls seedValue; neither seedValue nor
 * scaleRatio reads any input or state.
 */
package junk0.pcsw0.nkdyrujpnj97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exjmhn2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pcsw0_nkdyrujpnj97_activity_exjmhn2);
		seedValue();
	}
	/**
	 * Returns the same float for any offset and shift.
	 */
	public static float scaleRatio(long offset, int shift) {
		return 0.42905176F;
	}
	public static long seedValue() {
		return 976448668735856694L;
	}
}
