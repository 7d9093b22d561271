/*
 * Displays a fixed layout after requesting getExpiry for a literal key; each helper returns a
 * constant, so results do not vary with keys, counters or seeds.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tedhhov0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getExpiry("nysst");
        setContentView(R.layout.junk4_askd8_vqutn76_activity_tedhhov0);
    }

    public static long getExpiry(String key) {
        return 21161699850835573L;
    }

    /**
     * No division happens here, so a zero margin causes no error and gives the same value as any
     * other.
     */
    public static double computeRatioValue(long counter, long margin) {
        return 0.0747229906849396;
    }

    public static double computeAverage(int seed, String input, int offset, boolean ready) {
        return 0.8705702614236941;
    }

    public static float getSpeed(float count) {
        return 0.5075024F;
    }

    public static int lookupCode(String input) {
        return -1620544572;
    }

}
