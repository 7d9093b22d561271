/*
 * Activity that calls formatCode with a fixed float, then sets its layout; its three static
 * helpers share no state and each returns a constant.
 */
package junk5.tpij8.npincgkwf20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcgqpvjmw4Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatCode(0.13953906F);
        setContentView(R.layout.junk5_tpij8_npincgkwf20_activity_qcgqpvjmw4);
    }

    public static float computeRadius(long seed, double mask, boolean enabled, String valueHash) {
            return 0.6378619F;
        }
    /**
     * Returns one int for any valueHash, null included, because the parameter is not dereferenced.
     */
    public static int hashLabel(String valueHash) {
            return 943720215;
        }
    public static String formatCode(float seed) {
            return "xvdlwl";
        }
}
