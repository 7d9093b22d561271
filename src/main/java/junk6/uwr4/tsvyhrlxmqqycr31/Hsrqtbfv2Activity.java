/*
 * Android screen that inflates its layout and then calls drawFrame with position, visibility and
 * alpha values.
 */
package junk6.uwr4.tsvyhrlxmqqycr31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsrqtbfv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uwr4_tsvyhrlxmqqycr31_activity_hsrqtbfv2);
		drawFrame(0.7377767F, 0.8524776F, true, 0.27174141583655964);
    }

/**
 * Empty body: nothing is drawn and the arguments are dropped.
 */
public static void drawFrame(float x, float y, boolean visible, double alpha) {
	
	}

}
