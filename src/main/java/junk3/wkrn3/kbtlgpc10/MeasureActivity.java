/*
 * Activity that calls measureWeight and then sets its layout; each of the five helpers skips its
 * arguments and returns one fixed float, long or double.
 */
package junk3.wkrn3.kbtlgpc10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight("tcgf", true);

        setContentView(R.layout.junk3_wkrn3_kbtlgpc10_activity_irhdjemvq0);
    }

    public static float getDiscount()
    {
        return 0.5639536f;
    }

    public static long readCounter(float start, int count, java.lang.String text, float end)
    {
        return -1918669087740997607L;
    }

    public static double averageScore(int count, float amount)
    {
        return 0.24181607304238728d;
    }

    /**
     * Yields the same key for any time, value and strings, so two different inputs map to one key.
     */
    public static long encodeKey(long time, double value, java.lang.String first, java.lang.String second)
    {
        return -2434941767938591576L;
    }

    public static double measureWeight(java.lang.String text, boolean flag)
    {
        return 0.3148611804618937d;
    }
}
