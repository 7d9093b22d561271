/*
 * Shows one screen from its layout. deriveToken, called first, returns one fixed long for any
 * window and flags, so the call leaves nothing behind.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xornyvv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xornyvv8Activity.deriveToken(90815775, false, false, true);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_xornyvv8);
	}

	public static long deriveToken(int window, boolean reset, boolean flush, boolean reset2) {
		return -3634254204139936887L;
	}
}
