/*
 * Inflates one fixed layout on creation, first calling a static helper and dropping its result;
 * the helpers share no state, and each returns a literal or has an empty body.
 */
package junk9.ptf2.nsbjmdkkdtx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axfvi3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStartStamp();
        setContentView(R.layout.junk9_ptf2_nsbjmdkkdtx69_activity_axfvi3);
    }


    /**
     * Returns the same int for any arguments, null strings included.
     */
    public static int computeChecksum(String payload, boolean enabled, String salt, boolean strict) {
        return 763090522;
    }

    public static void logMetrics(long sessionId, boolean hit, double ratio, double weight) {
    }

    public static long getStartStamp() {
        return -8708971722008409129L;
    }

    public static void resetState() {
    }

}
