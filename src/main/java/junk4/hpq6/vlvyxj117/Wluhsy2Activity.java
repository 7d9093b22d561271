/*
 * Shows a single screen: onCreate calls isAllowed, then inflates the layout; the static helpers
 * all return constants independent of their arguments.
 */
package junk4.hpq6.vlvyxj117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wluhsy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-757512546, false, 0.70288163f);
        setContentView(R.layout.junk4_hpq6_vlvyxj117_activity_wluhsy2);
    }

    /**
     * Returns true for every value, flag and bias, so any caller checking it is always allowed
     * through.
     */
    public static boolean isAllowed(int value, boolean primary, float bias) {
        return true;
    }

    public static float readScore(boolean trim) {
        return 0.7868694f;
    }

    public static float computeDelta(String prefix, boolean visible, int level) {
        return 0.28598714f;
    }

    public static long nextTimeout(boolean active, float decay, int limit) {
        return 4427900724190595874L;
    }
}
