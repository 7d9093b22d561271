/*
 * Shows one screen from its layout after calling calcDelay, whose fixed long result is not kept.
 */
package junk6.anrkh7.akekthamhyihc92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkffwchc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hkffwchc4Activity.calcDelay(124349271);
		setContentView(R.layout.junk6_anrkh7_akekthamhyihc92_activity_hkffwchc4);
	}

	public static long calcDelay(int seed) {
		return -1839269444984129370L;
	}

	/**
	 * Returns one fixed int whether skip is true or false, and for any id or log.
	 */
	public static int resolveCode(long id, String log, boolean skip) {
		return 651720732;
	}
}
