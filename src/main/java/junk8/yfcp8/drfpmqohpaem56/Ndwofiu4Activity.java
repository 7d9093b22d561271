/*
 * Activity that inflates one layout and then calls preloadKey, which does nothing; the warmup
 * helpers return constants regardless of their arguments.
 */
package junk8.yfcp8.drfpmqohpaem56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndwofiu4Activity extends Activity {

    public static void preloadKey(String key, boolean limit) { /* no-op */ }

    public static String warmupTag(boolean factor, long timeout, long group) { return "ekolwy"; }

    public static double warmupWeight(long availability, String extra, double scale) {
        return 0.017643121913571314;
    }

    /**
     * Returns a negative constant for any zoom and amount.
     */
    public static int warmupCount(double zoom, double amount) { return -1080562976; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yfcp8_drfpmqohpaem56_activity_ndwofiu4);
        // Runs after setContentView and leaves no state behind.
        preloadKey("hrera", false);
    }
}
