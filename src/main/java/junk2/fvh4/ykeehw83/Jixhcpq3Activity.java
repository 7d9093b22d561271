/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls the empty
 * applySettings, then inflates the layout.
 */
package junk2.fvh4.ykeehw83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jixhcpq3Activity extends Activity {
    /**
     * Has no body, so the call in onCreate changes no state.
     */
    public static void applySettings(double factor, int level, boolean flag, int div) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.005754443208150883, -964991821, false, 840580589);
        setContentView(R.layout.junk2_fvh4_ykeehw83_activity_jixhcpq3);
    }
}
