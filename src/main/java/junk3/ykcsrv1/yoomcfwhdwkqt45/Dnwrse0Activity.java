/*
 * Shows a fixed layout on creation; every static helper ignores its arguments and returns a
 * constant, so the helper call in onCreate leaves the screen unchanged.
 */
package junk3.ykcsrv1.yoomcfwhdwkqt45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnwrse0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs first because Android throws SuperNotCalledException if an Activity's onCreate does
        // not call through to the superclass.
        super.onCreate(savedInstanceState);

        computeToken(-731042210, true, -3165106307509910544L);
        setContentView(R.layout.junk3_ykcsrv1_yoomcfwhdwkqt45_activity_dnwrse0);
    }

    public static boolean isExpired(long val, long timestamp) {
        return false;
    }

    public static float getScale() {
        return 0.5803572F;
    }

    public static double computeDelta(String str, long first, float factor, long second) {
        return 0.8754284476612396;
    }

    public static long computeToken(int val, boolean flag, long seed) {
        return -5417864501755525298L;
    }

}
