/*
 * Shows a single screen: onCreate calls readWeight, then inflates the layout; each static method
 * returns a fixed value.
 */
package junk4.immh1.dcbluypvp0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfbubatv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(1701595480, true);
        setContentView(R.layout.junk4_immh1_dcbluypvp0_activity_bfbubatv0);
    }

    public static float readWeight(int limit, boolean trim) {
        return 0.63062f;
    }

    /**
     * Returns the same long for any key and value string, null included, since neither argument is
     * read.
     */
    public static long deriveStamp(long key, String value) {
        return 6652488310089274765L;
    }

    public static float computeScale(long timeout, String suffix, boolean visible) {
        return 0.93690956f;
    }
}
