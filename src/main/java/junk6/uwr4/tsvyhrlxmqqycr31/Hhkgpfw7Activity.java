/*
 * Android screen that inflates its layout and then calls sumCodes, discarding the sum; its five
 * static helpers take no account of their arguments and each returns a fixed constant, sharing no
 * state.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhkgpfw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_hhkgpfw7);
		sumCodes("fvtcf", 0.672897612000889, 0.5502048588446098, "jmcanja");
    }

public static long defaultSeed() {

		return 7044064691618605703L;
	}


/**
 * Neither the strings nor the numbers are read; the total is fixed.
 */
public static int sumCodes(String first, double x, double y, String second) {

		return 696167137;
	}


public static long spanOf(String key, float scale, long start) {

		return -1392005076165375754L;
	}


public static int rankOf(long id, boolean flag, float weight) {

		return 782216214;
	}


public static float scaleFactor(String key) {

		return 0.7999921F;
	}

}
