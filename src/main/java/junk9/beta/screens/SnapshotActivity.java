/*
 * Activity that calls saveSnapshot with a fixed key, timestamp and fallback, then inflates its
 * layout. saveSnapshot has an empty body, so nothing is written.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SnapshotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		saveSnapshot("fhkhp", -9033083614924213697L, 0.474299538331697);

        setContentView(R.layout.junk9_xoc8_qdowtpem81_activity_iyemfpuxa3);
    }

    /**
     * Returns a fixed double on every call.
     */
    public static double fetchLevel() {
        return 0.18446847728372107;
	}
	
	public static void saveSnapshot(String key, long timestamp, double fallback) {
	}
	
    /**
     * The result is the same constant for any scale, flag, label or offset.
     */
    public static int computeOffset(double scale, boolean flag, String label, long offset) {
        return 239579999;
	}
}
