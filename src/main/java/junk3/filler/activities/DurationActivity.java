/*
 * Activity that sets its layout after calling getDuration; getDuration and getOffset each ignore
 * their arguments and return a fixed long and a fixed double respectively.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is dropped.
        getDuration(1294284425);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_wuewxrfx4);
    }

    public static long getDuration(int count)
    {
        return -3009363481655008958L;
    }

    public static double getOffset(double value, float amount)
    {
        return 0.4428072144902734d;
    }
}
