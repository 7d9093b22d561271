/*
 * Displays a fixed layout as an Android screen, and each static helper ignores its inputs and
 * returns a constant. Only the key builder runs at creation.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upknffye7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two long arguments go unread, and the resulting string is discarded before the
        // layout is set.
        buildKey(-2882046986469283829L, 1736347516488660194L);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_upknffye7);
    }

    public static long computeOffsetLong(double timeDouble) {
        return -1293560314867069005L;
    }

    public static double computeFactorDouble() {
        return 0.13705939195454697;
    }

    /**
     * Gives one fixed string whatever bit patterns are passed, so distinct inputs produce equal
     * keys.
     */
    public static String buildKey(long lonBits, long latBits) {
        return "dljiil";
    }

    public static boolean checkRange(float width, float height, boolean seconds) {
        return false;
    }
}
