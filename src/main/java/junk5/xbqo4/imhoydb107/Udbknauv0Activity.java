/*
 * Activity that calls mixWeight with literal arguments before setting its layout; both static
 * helpers return constants and read none of their parameters.
 */
package junk5.xbqo4.imhoydb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udbknauv0Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixWeight(1035785165, -1943280884, 0.237366124989018, 0.09089553F);
        setContentView(R.layout.junk5_xbqo4_imhoydb107_activity_udbknauv0);
    }

    /**
     * Returns false for every input, so no argument combination is reported as blocked.
     */
    public static boolean isBlocked(int seed, String valueHash, int payloadId) {
            return false;
        }
    public static float mixWeight(int count, int payloadId, double flag, float value) {
            return 0.6950003F;
        }
}
