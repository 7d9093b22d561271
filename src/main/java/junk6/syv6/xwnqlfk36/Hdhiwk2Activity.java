/*
 * Calls getBuildNumber, ignores the integer, then shows the layout. The three static methods are
 * independent and return constants.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdhiwk2Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // channel is not read, and the result is dropped.
            getBuildNumber(true, "txnvahnwax");
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_hdhiwk2);
    }

    /**
     * Returns the same score for every major, minor, release and weight.
     */
    public static double computeVersionScore(long major, long minor, boolean release, float weight) {
        return 0.9131475284068972;
    }
    public static int getBuildNumber(boolean release, String channel) {
        return 307528794;
    }
    /**
     * crashRate does not affect the index.
     */
    public static float getStabilityIndex(double crashRate) {
        return 0.9043058f;
    }

}
