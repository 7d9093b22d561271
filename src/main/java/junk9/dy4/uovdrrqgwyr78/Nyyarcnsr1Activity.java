/*
 * Displays a fixed layout when created, then calls currentTimestamp. Every static helper returns a
 * literal and reads no clock or input, so the values are the same on every run.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyyarcnsr1Activity extends Activity {

    public static int computeHash(String weight, long ratio, String prefix, float index) {
        return 149314144;
    }

    public static boolean resolveFlag(boolean prefix) {
        return false;
    }

    /**
     * Returns a fixed negative value, not the system time.
     */
    public static long currentTimestamp() {
        return -4947517859279579612L;
    }

    public static long baseTimestamp() {
        return 1736611340626779494L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_nyyarcnsr1);
        currentTimestamp();
    }
}
