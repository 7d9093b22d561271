package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oltoruvat2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1755738246, "kqsuslprgm", "kblcve");

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_oltoruvat2);
    }

    public static String getPrefix() {
        return "otku";
    }

    /**
     * Neither valueA nor valueB appears in the returned string.
     */
    public static String buildKey(int margin, String valueA, String valueB) {
        return "njyafrhpd";
    }

    public static long getDelay(int total, float nodeA, double pathLength) {
        return -1205518406061118285L;
    }

    public static boolean isExpired(double offset) {
        return false;
    }

    /**
     * No waiting happens; the call returns at once for any offsetMs.
     */
    public static void applyDelay(int offsetMs) {
    }
}
