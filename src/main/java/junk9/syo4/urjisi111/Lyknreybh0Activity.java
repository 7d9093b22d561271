/*
 * Calls a score-scaling helper, ignores its float, then shows a fixed layout; the five static
 * helpers read no fields, so each returns its own literal or does nothing regardless of call
 * order.
 */
package junk9.syo4.urjisi111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyknreybh0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleResults(0.8785679f);
        setContentView(R.layout.junk9_syo4_urjisi111_activity_lyknreybh0);
    }


    /**
     * The input score does not affect the result; 0.8785679 and any other float give the same
     * value.
     */
    public static float scaleResults(float score) {
        return 0.507929f;
    }

    public static float computeRelevance(int matchCount, double decay, double boost) {
        return 0.58577365f;
    }

    public static boolean isHistoryEnabled() {
        return false;
    }

    public static void logSearch(int matchCount, float score, int total) {
    }

    public static float readThreshold() {
        return 0.007986426f;
    }

}
