/*
 * Android screen that inflates its layout and then calls applyScale; the static helpers ignore
 * their arguments, with the void ones empty and the others returning fixed constants.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjnfnk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_tjnfnk4);
		applyScale(0.7283966515555356);
    }

public static void adjustRange(double min, int steps, double max, boolean inclusive) {
	
	}


public static int codeFor(String key, long seed) {

		return 678757843;
	}


public static float weightOf(int index) {

		return 0.74781585F;
	}


/**
 * Empty, so the scale passed after setContentView leaves the layout untouched.
 */
public static void applyScale(double scale) {
	
	}


public static long hashKey(String key) {

		return -6227309353469450929L;
	}

}
