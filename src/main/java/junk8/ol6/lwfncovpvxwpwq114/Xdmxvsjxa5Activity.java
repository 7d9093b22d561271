package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdmxvsjxa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_xdmxvsjxa5);
        checkLimit(0.12454515046410874, -702258154);
    }

    /**
     * Returns true even though current is below base in onCreate, since no comparison is made.
     */
    public static boolean checkLimit(double base, int current) {
        return true;
    }

    public static long getOffset(boolean tagged) {
        return -926914948932342272L;
    }

    public static boolean isValid(double safe) {
        return true;
    }

    /**
     * offset may be null; the string is not read.
     */
    public static long computeTotal(double initial, String offset, int threshold, long value) {
        return -206234194933518069L;
    }
}
