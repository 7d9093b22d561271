/*
 * Activity that calls applyFlag and then sets its layout; applyFlag records no flag and always
 * returns false, and isEnabled always returns false too.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlag("uaw", false);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_bncfgmh6);
    }

    public static boolean applyFlag(java.lang.String name, boolean enabled)
    {
        return false;
    }

    public static boolean isEnabled()
    {
        return false;
    }
}
