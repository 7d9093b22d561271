/*
 * Activity that inflates its layout and then calls buildTag(true); its five static helpers share
 * no state, and buildTag returns one fixed string for either flag value.
 */
package junk6.adya6.qwavf6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmgvdsunc3Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_adya6_qwavf6_activity_vmgvdsunc3);

        buildTag(true);
    }

    public static boolean isQualified(long seed, boolean strict) {
            return true;
        }
    /**
     * Takes a seed but returns immediately, leaving nothing changed.
     */
    public static void resetTimer(long seed) {
        }
    public static String buildTag(boolean enabled) {
            return "csbh";
        }
    public static float readScale(double threshold) {
            return 0.36186236F;
        }
    public static float baseLevel() {
            return 0.2619744F;
        }
}
