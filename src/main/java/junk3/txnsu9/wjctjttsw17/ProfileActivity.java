/*
 * Activity that calls calculateRate and then sets its layout; none of the five static helpers
 * reads its arguments, and each either returns a fixed string or double or does nothing.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProfileActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRate(1566297663, "eitcq");

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_ndjtqdcxb2);
    }

    public static void setActive(boolean active) {
    }

    public static java.lang.String getLabel()
    {
        return "eguhqe";
    }

    /**
     * The returned message is the same fixed string whatever text, flags and amount are passed.
     */
    public static java.lang.String buildMessage(java.lang.String text, boolean first, boolean second, float amount)
    {
        return "mbtmhxxf";
    }

    public static double calculateRate(int count, java.lang.String text)
    {
        return 0.1490981634326699d;
    }

    public static void logEvent(float amount, long start, java.lang.String text, long end) {
    }
}
