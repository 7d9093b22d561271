/*
 * Android screen that calls timestampFor, discarding the value, before inflating its layout; the
 * static helpers ignore their arguments and each returns a fixed constant.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwhnuexex3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		timestampFor(0.901632377207286, 0.79582554F, false);
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_iwhnuexex3);
    }

public static int countSteps(long start, long end, double step, int limit) {

		return 686595609;
	}


/**
 * Returns the same negative number for any key, text or start position.
 */
public static int indexOfKey(String key, String text, int from) {

		return -1866776155;
	}


public static long timestampFor(double base, float factor, boolean flag) {

		return -8502871705900944053L;
	}


public static double sampleRate(long interval) {

		return 0.2968633258411034;
	}

}
