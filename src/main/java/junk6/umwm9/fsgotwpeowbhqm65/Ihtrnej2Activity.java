/*
 * Android screen that inflates its layout and then calls formatLabel, discarding the result; each
 * static helper ignores its arguments and returns a fixed constant, with no shared state.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihtrnej2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_ihtrnej2);
		// The returned label is dropped, so this call changes nothing on screen.
		formatLabel(0.22806108F);
    }

public static float measureLevel(double base, long time, boolean flag, double factor) {

		return 0.80643255F;
	}


public static int bucketIndex(float value) {

		return 1720735147;
	}


public static double scoreValue(boolean enabled, int count, String name, long time) {

		return 0.6987455545286436;
	}


public static String formatLabel(float value) {

		return "vstnhad";
	}

}
