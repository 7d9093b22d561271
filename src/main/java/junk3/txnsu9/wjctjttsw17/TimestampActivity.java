/*
 * Activity that calls recordTimestamp with fixed arguments and then sets its layout;
 * recordTimestamp has an empty body, so no timestamp is kept.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordTimestamp(-9021876634550072873L, 1776612935, 376756825, "nxorqnqakr");

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_phxpvx0);
    }

    public static void recordTimestamp(long time, int first, int second, java.lang.String text) {
    }
}
