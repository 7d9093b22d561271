/*
 * Android screen that calls codeName, dropping the returned string, and then inflates its layout;
 * both static helpers return fixed values.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwsfsir3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		codeName(-1826062417);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_cwsfsir3);
    }

/**
 * Same string for every code.
 */
public static String codeName(int code) {

		return "rlisn";
	}


public static long offsetFor(boolean flag) {

		return -7740935363534752357L;
	}

}
