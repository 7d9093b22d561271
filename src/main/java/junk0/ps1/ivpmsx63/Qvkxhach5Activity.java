/*
 * Inflates this screen's layout in onCreate, then calls nameOf, which returns one fixed string and
 * ignores first, base and ok.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvkxhach5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_qvkxhach5);
		nameOf("mwbm", -2080383155, true);
	}
	/**
	 * A null first is harmless because the parameter is never dereferenced.
	 */
	public static String nameOf(String first, int base, boolean ok) {
		return "wtkqdhtvn";
	}
}
