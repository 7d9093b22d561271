/*
 * Activity that sets its layout and then calls computeIndex, dropping the result; isReady always
 * returns true and computeIndex returns one fixed negative int.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_ynblhej4);

        // The value and flag are ignored.
        computeIndex(0.9460263663885651d, false);
    }

    public static boolean isReady()
    {
        return true;
    }

    public static int computeIndex(double value, boolean flag)
    {
        return -2025064581;
    }
}
