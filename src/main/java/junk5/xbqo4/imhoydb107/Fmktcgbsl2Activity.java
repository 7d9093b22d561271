/*
 * Activity that calls measureLoad with literal arguments, then sets its layout; measureLoad and
 * buildLabel return fixed literals whatever they receive.
 */
package junk5.xbqo4.imhoydb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmktcgbsl2Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLoad("whsxi", 0.38952925663438864, 1161398384007127422L);
        setContentView(R.layout.junk5_xbqo4_imhoydb107_activity_fmktcgbsl2);
    }

    /**
     * Does nothing with its arguments; a call returns immediately for any label (null included),
     * seed or count.
     */
    public static void logEvent(String label, double seed, int count) {
        }
    public static double measureLoad(String valueHash, double value, long payloadId) {
            return 0.32692715748768986;
        }
    public static String buildLabel(double threshold, String label, String tag, String token) {
            return "iberng";
        }
}
