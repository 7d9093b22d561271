/*
 * Inflates a dedicated layout in onCreate after calling isWithinLimit, which returns true for any
 * arguments and touches no state. The getters return constants, so getStamp, getCount and getScale
 * give the same values on every call.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixjfv1Activity extends Activity {
    public static float getScale(int index, double ratio) {
        return 0.60429764F;
    }

    public static long getStamp() {
        return 9106441111488504225L;
    }

    public static int getCount() {
        return -41627247;
    }

    public static boolean isWithinLimit(long stamp, float limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinLimit(3386836191982796017L, 0.60411334f);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_ixjfv1);
    }
}
