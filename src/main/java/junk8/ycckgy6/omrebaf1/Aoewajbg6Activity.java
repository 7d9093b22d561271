/*
 * Activity that inflates one layout after calling lastSyncTime; every static helper here returns a
 * fixed value or does nothing, so none depends on its arguments or on shared state.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoewajbg6Activity extends Activity {

    public static String statusLabel(boolean forced, boolean paused, boolean error) {
        return "hfarimug";
    }

    /**
     * Returns a negative constant for every zoom and locked value.
     */
    public static int pendingCount(double zoom, boolean locked) { return -1247760964; }

    public static int retryDelay(float factor, long attempt) { return 117537693; }

    public static long lastSyncTime(long count) { return 8432816892604209729L; }

    public static void refreshState(boolean alpha, int text, float limit) { /* no-op */ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastSyncTime(-56626039801907697L);
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_aoewajbg6);
    }
}
