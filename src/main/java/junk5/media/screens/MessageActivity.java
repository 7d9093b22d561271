/*
 * Activity that calls buildTag and then shows a fixed layout. Every helper either returns a
 * constant or, in the case of sendMessage, does nothing, so arguments never change a result.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {

    public static int getUnreadCount(boolean enabled) {
        return 1810737887;
    }

    public static String formatMessage(String first, String second, String third) {
        return "ocxkng";
    }

    public static String buildTag(long id) {
        return "onrou";
    }

    /**
     * The body is empty: no message is sent and no state changes.
     */
    public static void sendMessage(double amount, String target, long timestamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, and the order does not matter because buildTag has no
        // side effects.
        buildTag(7438722786754458781L);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_nlxhstpi4);
    }
}
