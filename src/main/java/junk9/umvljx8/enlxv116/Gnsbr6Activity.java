/*
 * Only inflates a fixed layout on creation; the static message helpers are not called from here,
 * keep no state, and each returns a literal or does nothing.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnsbr6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_gnsbr6);
    }


    public static void clearMessages() {
    }

    public static long computeMessageDelay(double jitter) {
        return 1798807773283614477L;
    }

    /**
     * A null or empty message id yields the same negative int.
     */
    public static int countUnread(String lastMessageId) {
        return -1905610976;
    }

    public static int computeTypingScore(float progress, float jitter, int backlog, double drift) {
        return 861043415;
    }

    public static String formatSender(long memberId) {
        return "mxjnnela";
    }

}
