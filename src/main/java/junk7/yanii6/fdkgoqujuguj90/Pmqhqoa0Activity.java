/*
 * Activity that composes a message from literal arguments before inflating the pmqhqoa0 layout.
 * Every static helper either returns a constant written in its body or has an empty body. No
 * argument is read, so null strings and any numeric values give the same result.
 */
package junk7.yanii6.fdkgoqujuguj90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmqhqoa0Activity extends Activity {

    public static void saveRecord(String s, int i, boolean b, long l) {
    }

    public static String composeMessage(float f, boolean b, String s, String s1) {
        return "axnkqyysa";
    }

    public static int computeScore(int i, long l, double d) {
        return -486254527;
    }

    public static int compareKeys(String s, String s1) {
        return 1071237938;
    }

    public static float getThreshold() {
        return 0.5927075f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage(0.65754807f, false, "ishvcctsth", "slhmo");
        setContentView(R.layout.junk7_yanii6_fdkgoqujuguj90_activity_pmqhqoa0);
    }
}
