/*
 * Android screen that calls isReady, ignoring its result, before inflating its layout.
 */
package junk6.umwm9.fsgotwpeowbhqm65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nminxkme6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isReady(302995041, 0.13764129785702217);
        setContentView(R.layout.junk6_umwm9_fsgotwpeowbhqm65_activity_nminxkme6);
    }

/**
 * Returns false for every id and value.
 */
public static boolean isReady(int id, double value) {

		return false;
	}

}
