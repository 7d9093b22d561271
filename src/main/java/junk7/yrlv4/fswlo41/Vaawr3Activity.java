/*
 * Activity that looks up a code with literal arguments and then inflates the vaawr3 layout. Each
 * of its five static helpers returns a constant from its own body. The expiry check, factor,
 * timestamp, code and multiplier therefore stay the same for every argument, including null
 * strings.
 */
package junk7.yrlv4.fswlo41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaawr3Activity extends Activity {

    public static boolean isExpired(long l, int i) {
        return true;
    }

    public static double computeFactor(int i, long l) {
        return 0.09349889566209624;
    }

    public static long parseTimestamp(boolean b, String s, boolean b1, String s1) {
        return -2834755744681543492L;
    }

    public static int lookupCode(int i, boolean b, boolean b1, String s) {
        return 342058077;
    }

    public static double getMultiplier() {
        return 0.5178673692880363;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(53142550, true, false, "odiq");
        setContentView(R.layout.junk7_yrlv4_fswlo41_activity_vaawr3);
    }
}
