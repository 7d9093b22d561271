/*
 * Activity that sets its layout and then calls reload, whose body is empty; computeTax returns one
 * fixed double for any amount.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReloadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_ylekkkhy5);

        // Runs after the layout is set.
        reload();
    }

    public static double computeTax(double amount)
    {
        return 0.8174716397758434d;
    }

    public static void reload() {
    }
}
