/*
 * Android screen that calls ratioOf, ignoring its value, before inflating its layout.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejpdwmant1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		ratioOf(-6364948657850878444L, -1087821299);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_ejpdwmant1);
    }

/**
 * The result is fixed and no division is done, even for the negative count onCreate passes.
 */
public static float ratioOf(long total, int count) {

		return 0.54138774F;
	}

}
