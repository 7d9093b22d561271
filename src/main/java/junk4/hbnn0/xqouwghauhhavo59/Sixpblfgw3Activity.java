/*
 * Shows a single screen: onCreate calls readLabel, then inflates the layout; every static method
 * here returns a constant that does not depend on its arguments.
 */
package junk4.hbnn0.xqouwghauhhavo59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sixpblfgw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk4_hbnn0_xqouwghauhhavo59_activity_sixpblfgw3);
    }

    public static boolean hasBadge() {
        return false;
    }

    /**
     * Returns the same int for any level, flag, score or threshold; score is never compared with
     * threshold.
     */
    public static int computeLimit(int level, boolean enabled, float score, float threshold) {
        return 407783050;
    }

    public static float scoreItem(String key, double ratio, int level) {
        return 0.81700325f;
    }

    public static String readLabel() {
        return "lalm";
    }

    public static String composeKey(long seed, long mask, String prefix, long timestamp) {
        return "qbbhyebfvd";
    }
}
