/*
 * Calls a refresh-rate getter, discards the double, then sets a fixed layout; the static helpers
 * share no state, each returning a literal or doing nothing, so they can be called in any order.
 */
package junk9.ptf2.nsbjmdkkdtx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcjbaewh1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRefreshRate();
        setContentView(R.layout.junk9_ptf2_nsbjmdkkdtx69_activity_vcjbaewh1);
    }


    public static float readBannerAlpha(int itemCount) {
        return 0.4141369f;
    }

    public static long computeFeedDelay(int attempt, float ratio, double factor) {
        return 910569564222258111L;
    }

    public static double getRefreshRate() {
        return 0.23631098704741693d;
    }

    public static void trackBanner(String action, float progress, int lastSeen, String channel) {
    }

    /**
     * Answers true for every priority, speed and flag.
     */
    public static boolean isFeedVisible(int priority, double speed, boolean bursty) {
        return true;
    }

}
