/*
 * onCreate calls startIndex before inflating this screen's layout; startIndex and spanTicks return
 * constants, while recordStep and flushBuffer have empty bodies, so none of them change state.
 */
package junk0.ps1.ivpmsx63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xliplbmx0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startIndex();
		setContentView(R.layout.junk0_ps1_ivpmsx63_activity_xliplbmx0);
	}
	public static int startIndex() {
		return 1898827129;
	}
	public static long spanTicks(float weight, long base, double limit) {
		return 5069540437386517846L;
	}
	public static void recordStep(int length, String label, double weight) {
	}
	/**
	 * Returns at once for any level or text and writes nothing anywhere.
	 */
	public static void flushBuffer(float level, String text) {
	}
}
