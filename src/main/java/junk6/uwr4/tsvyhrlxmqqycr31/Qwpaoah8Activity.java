/*
 * Android screen that calls composeKey, discarding the key, and then inflates its layout; each
 * static helper ignores its arguments and returns a fixed value.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwpaoah8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		composeKey(-5505205114058899536L, "lyt", 0.5729927F, 0.32777359041295906);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_qwpaoah8);
    }

public static float defaultOpacity() {

		return 0.2901038F;
	}


public static String composeKey(long id, String name, float weight, double ratio) {

		return "offnefmaxb";
	}


/**
 * The case flag is not read; the same prefix comes back either way.
 */
public static String prefixFor(String text, boolean upper) {

		return "xqiuovw";
	}

}
