/*
 * Activity that calls an index helper with literal arguments before inflating the oqbeeobjq2
 * layout. Its static helpers return fixed numbers or do nothing, reading neither parameters nor
 * state, so the order in which they are called has no effect.
 */
package junk7.sas2.rgfvovyagwtdk105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqbeeobjq2Activity extends Activity {

    public static int pickOffset(long l, boolean b) {
        return 2127855521;
    }

    public static double computeDistance(String s, String s1) {
        return 0.11763938812261954;
    }

    public static int resolveIndex(long l, boolean b, int i) {
        return -97448971;
    }

    /**
     * Has an empty body, so any combination of arguments leaves all state unchanged.
     */
    public static void applyUpdate(int i, long l, boolean b) {
    }

    public static double estimateRate(boolean b, long l, boolean b1, long l1) {
        return 0.06272785152240523;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(359281905193168082L, true, 316532061);
        setContentView(R.layout.junk7_sas2_rgfvovyagwtdk105_activity_oqbeeobjq2);
    }
}
