/*
 * Activity that sets its layout and then calls buildTitle, discarding the string; every helper
 * here returns a fixed float, double or string without reading its arguments.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_qtvxuwv3);

        buildTitle(0.6075716163840305d, 1484839792, "hgrmklrb");
    }

    public static float getOpacity()
    {
        return 0.8968592f;
    }

    public static double measureDelay(long time, java.lang.String text, int first, int second)
    {
        return 0.4962233380622758d;
    }

    /**
     * Any factor, for example 2.0f with either flag, yields the same fixed float.
     */
    public static float scaleFactor(float factor, boolean flag, double value)
    {
        return 0.7558099f;
    }

    public static java.lang.String buildTitle(double value, int count, java.lang.String text)
    {
        return "osswyndtw";
    }
}
