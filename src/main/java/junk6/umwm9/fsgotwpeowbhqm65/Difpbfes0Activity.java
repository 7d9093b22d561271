/*
 * Android screen that calls an empty logging hook before inflating its layout; its other static
 * helpers ignore their arguments and return fixed constants.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Difpbfes0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("yvmufsuemw", "alattet");
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_difpbfes0);
    }

    /**
     * Empty body, so the call from onCreate records nothing.
     */
    public static void logEvent(String event, String value) {
    }

	public static long offsetValue(int key, double seed) {
		return 6418954293708590129L;
	}

	public static double computeRatio(String t, int i, long offset) {
		return 0.8824474808554049;
	}
}
