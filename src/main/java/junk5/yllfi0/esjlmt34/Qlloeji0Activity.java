/*
 * Activity that inflates its layout first and then calls isPending; its three static boolean
 * helpers each return one fixed answer, ignoring every argument.
 */
package junk5.yllfi0.esjlmt34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlloeji0Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yllfi0_esjlmt34_activity_qlloeji0);

        isPending(471439593, true, "xwlinoy", 1682398820790573419L);
    }

    public static boolean isPending(int count, boolean enabled, String valueHash, long payloadId) {
            return false;
        }
    /**
     * Unlike isPending and isStale, which answer false, this returns true for any threshold, mask,
     * count and delta.
     */
    public static boolean isReachable(double threshold, boolean mask, int count, int delta) {
            return true;
        }
    public static boolean isStale(long seed, String valueHash, double mask) {
            return false;
        }
}
