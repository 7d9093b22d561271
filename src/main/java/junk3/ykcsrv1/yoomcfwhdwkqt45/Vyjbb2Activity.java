/*
 * Displays a fixed layout after a checkLimit call whose result is ignored; every helper returns a
 * constant without reading its arguments.
 */
package junk3.ykcsrv1.yoomcfwhdwkqt45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyjbb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkLimit(2926776572813409366L, 0.34903634F);
        setContentView(R.layout.junk3_ykcsrv1_yoomcfwhdwkqt45_activity_vyjbb2);
    }

    public static boolean isEnabled(int value) {
        return true;
    }

    public static int countItems(String str, long length, double width) {
        return -2115906909;
    }

    /**
     * Returns true for any limit and amount, so a caller branching on it always takes the true
     * path.
     */
    public static boolean checkLimit(long limit, float amount) {
        return true;
    }

}
