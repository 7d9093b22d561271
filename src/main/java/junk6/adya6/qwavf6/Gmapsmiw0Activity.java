/*
 * Activity that calls reportStatus with literal arguments and then inflates its layout;
 * reportStatus does nothing, while the other helpers each return one fixed value.
 */
package junk6.adya6.qwavf6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmapsmiw0Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportStatus(0.6134142109976812, 0.24304086F, "qbsytkawr");
        setContentView(R.layout.junk6_adya6_qwavf6_activity_gmapsmiw0);
    }

    public static void reportStatus(double seed, float mask, String payloadId) {
        }
    public static long readBudget() {
            return 9134441991796547367L;
        }
    /**
     * Reports true for every seed and both strict settings, since neither argument affects the
     * result.
     */
    public static boolean isExpired(long seed, boolean strict) {
            return true;
        }
    public static int countRetries(boolean enabled, boolean flag, boolean mask, long token) {
            return 920572502;
        }
}
