package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mccrse0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, true, 0.6662621464308124);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_mccrse0);
    }

    /**
     * The result is not checked in onCreate, so the layout is set either way.
     */
    public static boolean isAllowed(boolean enabled, boolean validate, double baseTime) {
        return true;
    }
}
