/*
 * Android screen that calls isPending, ignoring its answer, then inflates its layout; its static
 * helpers return fixed values.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Majvbv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isPending(-6325451793496454100L, 0.4325387F);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_majvbv5);
    }

/**
 * No division is done, so a zero parts count still gives the fixed result.
 */
public static double fractionOf(long total, int parts) {

		return 0.6116755092082661;
	}


public static String titleText() {

		return "wqkphllvf";
	}


public static boolean isPending(long time, float progress) {

		return false;
	}

}
