/*
 * Activity that calls evictAllowed before inflating its layout; isEvictionEnabled and evictAllowed
 * both return true for every input, and the other helpers return constants.
 */
package junk8.yfcp8.drfpmqohpaem56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trcmv2Activity extends Activity {

    public static String evictLabel(float pitch, float height) {
        return "fjdrtbsj";
    }

    /**
     * Returns the same double for any theta, hash, target or ip, null strings included, since none
     * is read.
     */
    public static double evictScore(int theta, int hash, String target, String ip) {
        return 0.25334650351164023;
    }

    public static boolean isEvictionEnabled() { return true; }

    public static boolean evictAllowed(boolean done, long state, long a, float b) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evictAllowed(true, -4009067655385464889L, -3490068869068012718L, 0.67154205f);
        setContentView(R.layout.junk8_yfcp8_drfpmqohpaem56_activity_trcmv2);
    }
}
