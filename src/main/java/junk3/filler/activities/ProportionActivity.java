/*
 * Activity that sets its layout first and then calls getRatio, discarding the result; getRatio and
 * getTimestamp return fixed constants whatever arguments they receive.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProportionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_fsbdcxlha2);

        // Runs after setContentView, but touches no views.
        getRatio(1975116512, 0.8870532f, true);
    }

    public static double getRatio(int count, float amount, boolean flag)
    {
        return 0.5414230032987818d;
    }

    public static long getTimestamp(int count, boolean flag)
    {
        return -3801013909400018596L;
    }
}
