/*
 * Inflates one layout in onCreate and afterwards calls stubInt, dropping its int. All five static
 * helpers return constants and read none of their parameters, so only the layout resource shapes
 * this screen.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gamma_screens_activity_int_stub);
        stubInt(0.5330268598546762, 915320121, false, true);
    }

    public static double stubDouble(float floatValue, double doubleValue, long longValue, double otherDouble) {
        return 0.2579171892713725;
    }

    public static int stubInt(double doubleValue, int intValue, boolean flag, boolean otherFlag) {
        return -1564131888;
    }

    /**
     * Returns one fixed int for any two floats, NaN included.
     */
    public static int stubFloatPairInt(float floatValue, float otherFloat) {
        return -1203698168;
    }

    /**
     * Returns true regardless of inputs.
     */
    public static boolean stubBoolean(boolean flag, float floatValue, double doubleValue, int intValue) {
        return true;
    }

    public static int stubMixedInt(float floatValue, long longValue) {
        return 60637711;
    }
}
