/*
 * Activity whose onCreate only sets a layout; none of the four static helpers is called from here,
 * and each returns its own fixed double without reading its arguments.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_yabrc5);
    }

    public static double getAlpha()
    {
        return 0.993993487882289d;
    }

    /**
     * Returns the same constant for any pair, so blending 0 and 1 still yields the fixed value.
     */
    public static double blendValues(double first, double second)
    {
        return 0.3320096276130766d;
    }

    public static double computeSpeed(float amount, long start, long end)
    {
        return 0.29548173037939085d;
    }

    public static double getScore(float amount, double first, double second)
    {
        return 0.9523708789514252d;
    }
}
