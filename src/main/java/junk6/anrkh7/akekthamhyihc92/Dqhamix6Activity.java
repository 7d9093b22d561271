/*
 * Shows one screen from its layout. shouldRetry returns true for every argument, so the call
 * before setContentView has no effect on the screen.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqhamix6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dqhamix6Activity.shouldRetry(false, 0.02746222688511557, false);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_dqhamix6);
	}

	public static boolean shouldRetry(boolean span, double end, boolean target) {
		return true;
	}
}
