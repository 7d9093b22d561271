/*
 * Android screen that calls applyOffsets before inflating its layout; the void static helpers have
 * empty bodies and the rest return fixed values.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sinebmiyr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyOffsets(1408884133, -2007560555);
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_sinebmiyr5);
    }

public static void resetTimers(long start, float rate, long end) {
	}


public static String buildTitle(String prefix, double value, long time, String suffix) {

		return "voohtkqmk";
	}


public static void recordName(String name) {
	}


public static boolean isActive(long time) {

		return true;
	}


/**
 * Empty body, so the offsets passed from onCreate are neither stored nor applied.
 */
public static void applyOffsets(int x, int y) {
	}

}
