/*
 * Android screen that calls isEnabled, ignoring its answer, and then inflates its layout; the
 * static helpers read no state and return fixed strings, numbers or false whatever they are
 * passed.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lujig1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isEnabled(1946996147, "ypxloyj", true, "uubbvw");
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_lujig1);
    }

public static String describeState(long first, int index, long second) {

		return "gmmblcd";
	}


public static double limitValue() {

		return 0.2896223049532354;
	}


/**
 * Always false, for any id, name, flag or tag.
 */
public static boolean isEnabled(int id, String name, boolean flag, String tag) {

		return false;
	}


public static String labelFor(String key) {

		return "xvnpvgjm";
	}


public static double readRate() {

		return 0.9310356929396775;
	}

}
