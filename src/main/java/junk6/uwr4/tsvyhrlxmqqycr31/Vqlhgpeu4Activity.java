/*
 * Android screen that calls seedValue before inflating its layout; the returned seed is not kept,
 * and the other static helpers also return fixed values.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqlhgpeu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_vqlhgpeu4);
    }

/**
 * Same label whatever flag, size, ratio or count is passed.
 */
public static String labelText(boolean flag, float size, double ratio, int count) {

		return "rneg";
	}


public static float scaleOf() {

		return 0.5200005F;
	}


public static long seedValue() {

		return -6326736509098762112L;
	}

}
