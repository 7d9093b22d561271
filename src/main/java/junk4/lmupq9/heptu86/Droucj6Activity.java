/*
 * Shows a screen from its own layout resource. The three static helpers return constants. onCreate
 * calls isExpedited before setting the layout and ignores its answer.
 */
package junk4.lmupq9.heptu86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Droucj6Activity extends Activity {

    public static long paymentStamp(double ratio) {
        return -5614421589485807059L;
    }

    /**
     * Returns true for any stamps, factor and label, null label included, because no parameter is
     * read.
     */
    public static boolean isExpedited(long stamp, long stamp2, float factor, String label) {
        return true;
    }

    public static int shippingCost(int count, double ratio, float factor, float factor2) {
        return 1197123062;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpedited(-8236003748546479571L, 8291984447263114152L, 0.25502712F, "bymhim");
        setContentView(R.layout.junk4_lmupq9_heptu86_activity_droucj6);
    }
}
