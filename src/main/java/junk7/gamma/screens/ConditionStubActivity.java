/*
 * Calls stubBoolean with four literal arguments and discards its false result before inflating one
 * layout; each static helper returns a fixed string or boolean without reading its parameters.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConditionStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubBoolean(0.09483135F, 0.5167260774910574, true, -2059103590);
        setContentView(R.layout.junk7_gamma_screens_activity_condition_stub);
    }

    public static String stubString() {
        return "rjrd";
    }

    public static boolean stubBoolean(float floatValue, double doubleValue, boolean flag, int intValue) {
        return false;
    }

    /**
     * Returns false for any inputs, including a null text.
     */
    public static boolean stubMixedBoolean(long longValue, double doubleValue, String text) {
        return false;
    }

    public static boolean stubPlainBoolean() {
        return true;
    }
}
