/*
 * Shows one screen from its layout. sampleRate returns the same double for every rate and flag, so
 * the call before setContentView changes nothing.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yppbvlthd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yppbvlthd0Activity.sampleRate(1516594708, false, true);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_yppbvlthd0);
	}

	public static double sampleRate(int rate, boolean mode, boolean lock) {
		return 0.4782960862039253;
	}
}
