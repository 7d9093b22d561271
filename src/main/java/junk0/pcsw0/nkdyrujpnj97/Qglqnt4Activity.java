/*
 * onCreate calls pickIndex before inflating this screen's layout; pickIndex and measureGap each
 * return a constant regardless of their arguments, so the call leaves the screen unchanged.
 */
package junk0.pcsw0.nkdyrujpnj97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qglqnt4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(0.03129655F, 512489428, 0.9012136F);
		setContentView(R.layout.junk0_pcsw0_nkdyrujpnj97_activity_qglqnt4);
	}
	public static int pickIndex(float ratio, int base, float scale) {
		return -1819086758;
	}
	/**
	 * Does not read text, so passing null cannot fail here.
	 */
	public static float measureGap(String text, double weight, int shift) {
		return 0.0784443F;
	}
}
