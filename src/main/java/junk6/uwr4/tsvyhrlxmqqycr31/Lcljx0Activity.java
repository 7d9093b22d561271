/*
 * Android screen that calls tagFor, dropping the tag, before inflating its layout; the other
 * static helpers return fixed constants rather than working from their inputs.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcljx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		tagFor(-7350124242804921692L, "pgrwvml", -788105010);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_lcljx0);
    }

public static String tagFor(long id, String name, int index) {

		return "ipvsq";
	}


public static float gainFor(boolean flag, double level) {

		return 0.10973406F;
	}


/**
 * Does not clamp: the same value comes back for any input, strictness or mode.
 */
public static double clampValue(double value, boolean strict, String mode) {

		return 0.3417601708564467;
	}


public static double baseScale() {

		return 0.18556491632443062;
	}

}
