/*
 * Displays one layout resource and defines static helpers that each return a constant regardless
 * of input; onCreate inflates the layout before calling stubInt, whose result it discards.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_alpha_screens_activity_int_stub);
        stubInt(0.33280834030158146, false, -1401629573, 0.45738788751272463);
    }

    /**
     * Neither double, nor the flag, nor the int affects the returned value.
     */
    public static int stubInt(double doubleValue, boolean flag, int intValue, double otherDouble) {
        return 82369551;
    }

    public static boolean stubBoolean(double doubleValue) {
        return false;
    }

    public static long stubLong(int first, int second, int third) {
        return 4487404737302254641L;
    }
}
