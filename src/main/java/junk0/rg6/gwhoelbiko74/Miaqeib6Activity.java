/*
 * Inflates this screen's layout in onCreate, then calls pingCount; pingCount and checkFlag return
 * constants and read no inputs or fields.
 */
package junk0.rg6.gwhoelbiko74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miaqeib6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rg6_gwhoelbiko74_activity_miaqeib6);
		pingCount();
	}
	public static long pingCount() {
		return 2163872847444823361L;
	}
	/**
	 * Returns false for every threshold and length.
	 */
	public static boolean checkFlag(double threshold, int length) {
		return false;
	}
}
