/*
 * Android screen that calls stampOf, ignoring the result, then inflates its layout; isVisible
 * returns false, warmUp is empty, and no state is shared.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfpdequj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		stampOf("vfa", -7497306485806441978L, -2305831289316037070L, -156327817);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_lfpdequj6);
    }

public static boolean isVisible(boolean flag) {

		return false;
	}


/**
 * Fixed result whatever the key, start, end or count.
 */
public static long stampOf(String key, long start, long end, int count) {

		return 3946099055753573901L;
	}


public static void warmUp() {
	
	}

}
