/*
 * Calls configure and then shows a fixed layout on creation. configure has an empty body, so its
 * arguments are discarded. The other helpers hold no state between calls: reset does nothing, and
 * each value-returning method yields a literal.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txxsmx5Activity extends Activity {

    public static int countItems() {
        return -1999317124;
    }

    public static long computeDuration(float duration, int flag) {
        return -4665397341794397639L;
    }

    public static long computeLimit() {
        return -1621310216940542698L;
    }

    public static void reset() {

    }

    public static void configure(String scope, int level, double type, double status) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("fxy", 867052074, 0.8744159692352492, 0.14303161039175294);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_txxsmx5);
    }
}
