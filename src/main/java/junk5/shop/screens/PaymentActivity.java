/*
 * Activity that calls getPaymentCode before inflating its fixed layout. Every helper returns a
 * literal, so codes, receipts and fees never vary with amount or id.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PaymentActivity extends Activity {

    public static int getPaymentCode(double amount) {
        return 812641615;
    }

    public static String formatReceipt(int count, long id) {
        return "mdtvaoq";
    }

    public static int getTransactionCode(long id, float scale) {
        return -30201645;
    }

    /**
     * The fee is the same for any amount, including zero or a negative value.
     */
    public static double computeFee(double amount, long id, String first, String second) {
        return 0.7160102464229579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPaymentCode(0.006680921282595342);
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_orppanop5);
    }
}
