/*
 * Activity that calls resolveCode and then sets its layout; findIndex, readTicks and resolveCode
 * each ignore their arguments and return a fixed int or long.
 */
package junk3.wkrn3.kbtlgpc10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(0.6315606551973503d, "lebrcm", -2332243264661603859L);

        setContentView(R.layout.junk3_wkrn3_kbtlgpc10_activity_hamdqmnx1);
    }

    public static int findIndex(long time, java.lang.String text, float amount)
    {
        return -218366324;
    }

    public static long readTicks(double value, float amount)
    {
        return -8020271287906154413L;
    }

    /**
     * Same code for every value, text and time; a null text is never dereferenced.
     */
    public static int resolveCode(double value, java.lang.String text, long time)
    {
        return 247029017;
    }
}
