/*
 * Calls scoreBase before inflating the layout in onCreate; since scoreBase only returns a
 * constant, swapping that order changes nothing on screen.
 */
package junk0.pcsw0.nkdyrujpnj97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtcntm3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreBase();
		setContentView(R.layout.junk0_pcsw0_nkdyrujpnj97_activity_mtcntm3);
	}
	/**
	 * Returns one fixed string whatever flag and seed hold.
	 */
	public static String labelFor(boolean flag, long seed) {
		return "rmlcw";
	}
	public static double scoreBase() {
		return 0.20518360413007708;
	}
}
