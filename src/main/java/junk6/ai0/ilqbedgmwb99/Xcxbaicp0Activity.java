/*
 * Shows one screen from its layout. retryCount always returns the same int, and isEnabled always
 * returns true.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcxbaicp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no side effect, so moving this call after setContentView would not change the
		// screen.
		Xcxbaicp0Activity.retryCount();
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_xcxbaicp0);
	}

	public static int retryCount() {
		return 859463028;
	}

	public static boolean isEnabled(boolean flag) {
		return true;
	}
}
