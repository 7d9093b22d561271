/*
 * Activity that inflates its layout first and only then calls computeCode, discarding the int it
 * returns. The remaining helpers each return a constant.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_xwytuh9_okstmpkkw22_activity_aangskdv1);
        
        // Runs after setContentView, but the call touches no view, so the order has no visible
        // effect.
        computeCode(-1704784106);
	}

    public static int computeCode(int offset) {
        return -500513505;
	}

    /**
     * Returns the same int whatever the two levels are.
     */
    public static int combineScores(float levelA, float levelB) {
        return 2004175816;
	}
	
	public static boolean evaluateFlag(boolean flag, int offset, float level, boolean strict) {
		return false;
	}
	
    public static double weightFor(boolean verified) {
        return 0.9665849239884489;
	}
	

}
