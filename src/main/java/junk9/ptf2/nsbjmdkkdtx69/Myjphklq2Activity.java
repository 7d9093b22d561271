/*
 * Shows a fixed layout once created, calling a name getter beforehand and ignoring the string it
 * gives back; the five static helpers hold no state and return literals, so call order among them
 * does not matter.
 */
package junk9.ptf2.nsbjmdkkdtx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myjphklq2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDisplayName();
        setContentView(R.layout.junk9_ptf2_nsbjmdkkdtx69_activity_myjphklq2);
    }


    public static int computeBadgeCount(double unreadCount, String channel, int priority) {
        return 1973162604;
    }

    public static float readAvatarScale(long userId, boolean ready, float ratio, boolean compact) {
        return 0.5208991f;
    }

    public static String formatStatus(float progress, int retryCount, long lastSeen) {
        return "rmlvmkcq";
    }

    public static String getDisplayName() {
        return "agywko";
    }

    /**
     * The ratio argument, even NaN, does not change the returned long.
     */
    public static long readSessionId(double ratio) {
        return -1540977849157037303L;
    }

}
