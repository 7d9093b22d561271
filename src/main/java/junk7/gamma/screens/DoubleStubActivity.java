/*
 * Calls stubDouble and ignores its result, then inflates one layout; the three static helpers
 * return fixed doubles or booleans with no dependence on their arguments.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DoubleStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubDouble();
        setContentView(R.layout.junk7_gamma_screens_activity_double_stub);
    }

    public static boolean stubBoolean(boolean flag, boolean otherFlag, double doubleValue) {
        return false;
    }

    /**
     * Returns true for any combination of its four arguments.
     */
    public static boolean stubMixedBoolean(int intValue, double doubleValue, boolean flag, long longValue) {
        return true;
    }

    public static double stubDouble() {
        return 0.8250697732073243;
    }
}
