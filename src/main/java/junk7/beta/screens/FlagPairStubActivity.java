/*
 * Inflates one layout, then calls stubString(false, true) and drops the string; the static helpers
 * return constants or do nothing, and none reads its arguments.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagPairStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_beta_screens_activity_flag_pair_stub);
        stubString(false, true);
    }

    public static String stubString(boolean flag, boolean otherFlag) {
        return "phybaqck";
    }

    public static long stubLong() {
        return 1784462917185950089L;
    }

    /**
     * Empty body: calling it with any values, including a null text, changes nothing.
     */
    public static void stubVoid(float floatValue, String text, float otherFloat) {}
}
