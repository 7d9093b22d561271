/*
 * Activity that calls checkEnabled(false) before inflating its layout; each of the four static
 * helpers returns a constant and reads none of its parameters.
 */
package junk5.xbqo4.imhoydb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhmvdvhr5Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkEnabled(false);
        setContentView(R.layout.junk5_xbqo4_imhoydb107_activity_hhmvdvhr5);
    }

    public static boolean isActive() {
            return false;
        }
    public static float averageValue(int seed, int count) {
            return 0.45021725F;
        }
    /**
     * Returns true even for the false passed by onCreate, since the enabled argument does not
     * affect the result.
     */
    public static boolean checkEnabled(boolean enabled) {
            return true;
        }
    public static double scoreRisk(double seed, int count, boolean payloadId, int seed2) {
            return 0.6271818416768545;
        }
}
