/*
 * Activity whose onCreate only sets a layout; none of its helpers is called here, and each returns
 * a constant: both checks false, formatValue one fixed string, getWeight one fixed double.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_jpjgqnxq1);
    }

    /**
     * False for every input, null included.
     */
    public static boolean validateInput(java.lang.String input)
    {
        return false;
    }

    public static java.lang.String formatValue(double value)
    {
        return "ktbshhyl";
    }

    public static boolean checkThreshold(float value, int limit)
    {
        return false;
    }

    public static double getWeight()
    {
        return 0.5456834668927767d;
    }
}
