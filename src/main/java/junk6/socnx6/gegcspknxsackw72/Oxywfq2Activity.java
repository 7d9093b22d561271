/*
 * Calls the empty applyDiscount and then sets the layout. The other four static methods are unused
 * here and return literals without reading their parameters.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxywfq2Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // No effect, because applyDiscount's body is empty.
            applyDiscount(577828705992581842L, -763302113, -870030134, 0.4949891F);
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_oxywfq2);
    }

    public static void applyDiscount(long orderId, int code, int quantity, float rate) {}
    /**
     * Returns false for every paymentId.
     */
    public static boolean isPaymentValid(long paymentId) {
        return false;
    }
    /**
     * Template and copies are ignored, so the literal comes back even for a null template.
     */
    public static String formatReceipt(String template, int copies) {
        return "tjiigd";
    }
    public static long computeTotal(double subtotal, float rate, long orderId, int quantity) {
        return 630748250260523013L;
    }
    /**
     * The result does not change with amount or rate.
     */
    public static double computeTax(long amount, float rate) {
        return 0.2240709768450827;
    }

}
