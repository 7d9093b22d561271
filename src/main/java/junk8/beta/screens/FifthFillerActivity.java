/*
 * Calls applyStep and then shows a fixed layout on creation. Both static helpers have empty
 * bodies, so they change no state whatever their arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FifthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStep(0.8457043051219222,-753491537);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_rwlnav4);
    }

    public static void applyStep(double step,int offset) {
    }

    public static void applyLimit(boolean limit,float epsilon,double rate) {
    }

}
