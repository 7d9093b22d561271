/*
 * Activity that calls getDistance and then sets its layout; getDistance ignores all four arguments
 * and always returns one fixed float.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DistanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, and the call leaves no state behind.
        getDistance(0.3955224151718506d, 5057238578774457055L, -3339478326152116630L, false);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_lxdcyjk0);
    }

    public static float getDistance(double value, long start, long end, boolean flag)
    {
        return 0.63298976f;
    }
}
