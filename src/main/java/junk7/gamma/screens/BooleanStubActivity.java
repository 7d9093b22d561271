/*
 * Displays one layout: onCreate sets the content view first and then calls stubTextBoolean with a
 * literal, dropping its result. The other static helpers return constants and are not called here.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BooleanStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gamma_screens_activity_boolean_stub);
        stubTextBoolean("plu");
    }

    public static float stubFloat(long longValue, int intValue, String text) {
        return 0.09312743F;
    }

    public static boolean stubBoolean(int first, int second, boolean flag, boolean otherFlag) {
        return false;
    }

    /**
     * Returns true whatever text is passed, since the parameter is never read.
     */
    public static boolean stubTextBoolean(String text) {
        return true;
    }

    public static int stubInt(int intValue, double doubleValue, long longValue) {
        return 1331011719;
    }

    public static int stubMixedInt(boolean flag, double doubleValue, double otherDouble, long longValue) {
        return 2035102591;
    }
}
