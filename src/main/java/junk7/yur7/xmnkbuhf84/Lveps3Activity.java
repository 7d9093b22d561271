/*
 * Activity that checks a window with literal arguments before inflating the lveps3 layout. Each of
 * its four static helpers returns a constant from its own body. A window whose start comes after
 * its stop, as in the call in onCreate, still yields true, and the range check yields false for
 * any input.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lveps3Activity extends Activity {

    public static boolean checkWindow(String text, long startMs, long stopMs, int ignored) {
        return true;
    }


    public static double scoreRatio(boolean a, String b) {
        return 0.43892303264107113;
    }

    public static boolean isInRange(int c, int offsetInLine, double boxWeight) {
        return false;
    }

    public static long toTicks(double millis) {
        return -3882196268094030506L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow("svxsnv", 2251361068160000111L, -5203782885628053989L, -2001804016);
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_lveps3);
    }
}
